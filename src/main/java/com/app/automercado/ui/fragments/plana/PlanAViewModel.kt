/*
 * Thin AndroidViewModel that forwards the landing and benefits requests to a PlanARepository built
 * from the application. Each method passes the caller's callback through unchanged, and the
 * callback defaults to null.
 */
package com.app.automercado.ui.fragments.plana

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.app.automercado.models.ErrorResponse
import com.app.automercado.models.FreeShippingBenefit
import com.app.automercado.models.PlanAView
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.repositories.PlanARepository

class PlanAViewModel(application: Application) : AndroidViewModel(application) {
    //region Properties
    private val planARepository = PlanARepository(application)
    //endregion

    //region Methods
    fun getSubscriptionLanding(callback: ApiResponse<PlanAView, ErrorResponse>? = null) {
        planARepository.getSubscriptionLanding(callback = callback)
    } // getSubscriptionLanding

    fun getSubscriptionBenefits(callback: ApiResponse<FreeShippingBenefit, ErrorResponse>? = null) {
        planARepository.getSubscriptionBenefits(callback = callback)
    } // getSubscriptionBenefits
    //endregion
} // PlanAViewModel
