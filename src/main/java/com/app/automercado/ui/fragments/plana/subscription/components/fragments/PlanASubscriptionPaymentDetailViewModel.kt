/*
 * Gives the payment detail screen one saved card taken from UserRepository's full card list.
 */
package com.app.automercado.ui.fragments.plana.subscription.components.fragments

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.app.automercado.models.Card
import com.app.automercado.models.ErrorResponse
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.repositories.UserRepository

class PlanASubscriptionPaymentDetailViewModel(application: Application) :
    AndroidViewModel(application) {
    private val userRepository: UserRepository = UserRepository(application)

    /**
     * Forwards the first card, or null for an empty or null list; cards [A, B] yield A. Errors
     * pass through unchanged.
     */
    fun getFirstCard(callback: ApiResponse<Card?, ErrorResponse?>) {
        userRepository.getCards(object : ApiResponse<List<Card>, ErrorResponse> {
            override fun onSuccess(data: List<Card>?) {
                callback.onSuccess(data?.firstOrNull())
            }
            override fun onError(exception: ErrorResponse?) {
                callback.onError(exception)
            }
        })
    }
}
