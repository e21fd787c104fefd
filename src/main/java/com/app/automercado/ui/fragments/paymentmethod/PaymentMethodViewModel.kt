/*
 * Holds the user's saved cards as observable state plus the card last chosen. getCards stores
 * fetched data in cards, then hands it to the caller. deleteCard only forwards to UserRepository.
 * onSelected changes the selected flag in place and re-posts the list.
 */
package com.app.automercado.ui.fragments.paymentmethod

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.app.automercado.models.Card
import com.app.automercado.models.ErrorResponse
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.repositories.UserRepository

class PaymentMethodViewModel(application: Application) : AndroidViewModel(application) {

    private val userRepository = UserRepository(application)
    var cards : MutableLiveData<List<Card>> = MutableLiveData(emptyList())
    var card : Card? = null

    fun getCards(callback: ApiResponse<List<Card>, ErrorResponse>) {
        userRepository.getCards(object : ApiResponse<List<Card>, ErrorResponse> {
            override fun onSuccess(data: List<Card>) {
                // The list is stored before the callback runs, so the caller already sees the new
                // cards.
                cards.value = data
                callback.onSuccess(data)
            }

            override fun onError(exception: ErrorResponse) {
                callback.onError(exception)
            }
        })
    }

    fun deleteCard(
        card : Card,
        callback: ApiResponse<Any, ErrorResponse>? = null,
    ){
        userRepository.deleteCard(card, callback)
    }

    fun onSelected(card : Card, position: Int){
        cards.value?.forEach {
            it.selected = false
        }
        // A position past the list's end throws here.
        cards.value?.get(position)?.selected = true
        card.selected = true
        this.card = card
        // Setting the same list again makes LiveData notify observers, because the in-place flag
        // changes alone do not.
        cards.value = cards.value
    }
}
