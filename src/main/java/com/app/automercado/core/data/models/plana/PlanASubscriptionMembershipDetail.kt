/*
 * Holds membership details as nullable strings, each defaulting to null when not supplied.
 */
package com.app.automercado.core.data.models.plana

data class PlanASubscriptionMembershipDetail(
    val order: String? = null,
    val trialTime: String? = null,
    val paymentStartDate: String? = null,
    val cost: String? = null,
    val tax: String? = null,
    val amount: String? = null
)
