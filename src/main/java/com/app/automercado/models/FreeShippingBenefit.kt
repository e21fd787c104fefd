/*
 * Describes the free-shipping benefit: amounts, messages, a trial dialog and nested membership
 * details, all nullable.
 */
package com.app.automercado.models

class FreeShippingBenefit{
    val benefit:Boolean? = null
    val minimunAmount:Int? = null
    val missingAmount:Int? = null
    val messageMissingAmount:String? = null
    val textMissingAmount:String? = null
    val freeTrialModal:Dialog? = null
    val membershipDetails: PlanASubscriptionMembershipDetail? = null

    class PlanASubscriptionMembershipDetail{
        val trialTime: String? = null
        val amount: String? = null
        val cost: String? = null
        val tax: String? = null
        val order: String? = null
        val paymentStartDate: String? = null
    }

    fun hasPlanASubscription():Boolean{
        // A null benefit counts as no subscription, the same as false.
        return benefit == true
    }
}
