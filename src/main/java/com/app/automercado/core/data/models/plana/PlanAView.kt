/*
 * Gathers status flags, display texts, a card, purchase history and nested plan models into one
 * value whose read-only properties all have defaults.
 */
package com.app.automercado.core.data.models.plana

import com.app.automercado.core.data.models.Card

/**
 * The six non-null flags default to false; everything else, including the nullable
 * isElectronicInvoice, defaults to null.
 */
data class PlanAView(
    val isNew: Boolean = false,
    val trial: Boolean = false,
    val isExpiredTrial: Boolean = false,
    val isNewUser: Boolean = false,
    val isExpired: Boolean = false,
    val isCancelled: Boolean = false,
    val bannerApp: String? = null,
    val planFeatures: PlanAFeatures? = null,
    val planData: PlanInfo? = null,
    val type: String? = null,
    val message: String? = null,
    val valueInfo: String? = null,
    val renovation: String? = null,
    val terms: String? = null,
    val purchaseHistory: List<PlanAPurchaseHistory>? = null,
    val card: Card? = null,
    val isElectronicInvoice: Boolean? = null,
    val bannerSuscriptionApp: String? = null,
    val bannerCongratulationApp: String? = null,
    val tutorial: PlanATutorial? = null,
    val infoInvitation: PlanAInfoInvitation? = null,
)
