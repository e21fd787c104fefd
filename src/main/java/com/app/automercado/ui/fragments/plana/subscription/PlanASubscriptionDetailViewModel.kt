/*
 * A thin AndroidViewModel that builds a PlanARepository from the application and forwards detail
 * requests with the caller's callback unchanged, keeping no result state.
 */
package com.app.automercado.ui.fragments.plana.subscription

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.app.automercado.models.ErrorResponse
import com.app.automercado.models.PlanAView
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.repositories.PlanARepository

class PlanASubscriptionDetailViewModel(application: Application) : AndroidViewModel(application) {

    // Repository.
    private val planARepository = PlanARepository(application)

    fun getSubscriptionPlanDetail(callback: ApiResponse<PlanAView, ErrorResponse>? = null) {
        return planARepository.getSubscriptionPlanDetail(callback)
    }
}
