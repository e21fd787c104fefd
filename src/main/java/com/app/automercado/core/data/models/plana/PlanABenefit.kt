/*
 * Holds a subscription benefit result whose fields are all nullable and default to null.
 */
package com.app.automercado.core.data.models.plana

import com.app.automercado.core.data.models.Modal

data class PlanABenefit(
    val benefit: Boolean? = null,
    val missingAmount: Int? = null,
    val minimunAmount: Int? = null,
    val textMissingAmount: String? = null,
    val messageMissingAmount: String? = null,
    val freeTrialModal: Modal? = null,
    val membershipDetails: PlanASubscriptionMembershipDetail? = null
){
    /**
     * Treats a missing benefit flag as no subscription.
     */
    fun hasPlanASubscription() : Boolean = benefit ?: false
}
