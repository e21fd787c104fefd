/*
 * Holds the subscription screen's terms-accepted flag and forwards each subscription request to
 * one PlanARepository built from the application. Each caller's callback is passed through
 * unchanged. The view model stores no request results, so outcomes reach the caller only through
 * the ApiResponse callbacks, and each callback defaults to null.
 */
package com.app.automercado.ui.fragments.plana.subscription

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.app.automercado.models.Card
import com.app.automercado.models.ErrorResponse
import com.app.automercado.models.PlanAView
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.repositories.PlanARepository

class PlanASubscriptionViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Created once per view model, so all three requests share the same repository instance.
     */
    private val planARepository = PlanARepository(application)

    //is term accepted
    var isTermAccepted: MutableLiveData<Boolean> = MutableLiveData(false)

    fun getSubscriptionPlanDetail(callback: ApiResponse<PlanAView, ErrorResponse>? = null) {
        planARepository.getSubscriptionPlanDetail(callback)
    }

    fun createSuscriptionPlan(
        card: Card?,
        isElectronicInvoice: Boolean?,
        callback: ApiResponse<String, ErrorResponse>? = null
    ) {
        planARepository.createSuscriptionPlan(
            card = card,
            isElectronicInvoice = isElectronicInvoice,
            callback = callback
        )
    }

    fun setSuscriptionPlanCard(card: Card, callback: ApiResponse<String, ErrorResponse>? = null) {
        planARepository.setSuscriptionPlanCard(
            card = card, callback = callback
        )
    }
}
