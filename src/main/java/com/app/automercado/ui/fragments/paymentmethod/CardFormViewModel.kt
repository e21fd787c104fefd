/*
 * Saves a payment card by turning it into JSON and passing that string through RSACipher.encrypt.
 * The result is sent under the "data" key through UserRepository.saveCard with the optional
 * callback.
 */
package com.app.automercado.ui.fragments.paymentmethod

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.app.automercado.models.Card
import com.app.automercado.models.ErrorResponse
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.repositories.UserRepository
import com.app.automercado.utils.RSACipher

import java.util.HashMap

class CardFormViewModel(application: Application) : AndroidViewModel(application) {
    val userRepository = UserRepository(application)

    fun saveCard(card: Card, innerCallback: ApiResponse<Card, ErrorResponse>? = null) {
        val body = HashMap<String, Any>()

        val cardString = card.toJson()

        // If encrypt returns null, the map stays empty and is still sent.
        RSACipher.encrypt(this.getApplication(), cardString)?.let {
            body["data"] = it
        }

        userRepository.saveCard(body, innerCallback)
    }
}
