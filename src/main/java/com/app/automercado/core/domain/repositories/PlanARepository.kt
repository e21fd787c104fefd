/*
 * Declares subscription plan operations: fetching landing, detail and benefit views, then creating
 * and cancelling a subscription or changing its card or electronic invoice setting.
 */
package com.app.automercado.core.domain.repositories

import com.app.automercado.core.common.ResponseResult
import com.app.automercado.core.data.models.Card
import com.app.automercado.core.data.models.plana.PlanABenefit
import com.app.automercado.core.data.models.plana.PlanAView

interface PlanARepository {
    suspend fun getSubscriptionLanding(): ResponseResult<PlanAView, String>

    suspend fun getSubscriptionPlanDetail(): ResponseResult<PlanAView, String>

    suspend fun getSubscriptionBenefits(): ResponseResult<PlanABenefit, String>

    /**
     * The changing calls return a nullable String on success, so a success may carry no text.
     */
    suspend fun createSubscription(
        card: Card,
        isElectronicInvoice: Boolean
    ): ResponseResult<String?, String>

    suspend fun cancelSubscription(): ResponseResult<String?, String>

    suspend fun setSubscriptionCard(card: Card): ResponseResult<String?, String>

    suspend fun setSubscriptionElectronicInvoice(status: Boolean): ResponseResult<String?, String>
}
