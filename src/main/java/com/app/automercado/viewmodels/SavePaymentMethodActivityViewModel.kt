/*
 * Saves a payment card by encrypting its JSON with RSACipher and sending the result through the
 * repository, and it forwards progress display to the repository. showProgress is the repository's
 * LiveData.
 */
package com.app.automercado.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.app.automercado.models.ErrorMessage
import com.app.automercado.models.PaymentMethod
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.repositories.SavePaymentMethodRepository
import com.app.automercado.utils.RSACipher

class SavePaymentMethodActivityViewModel(application: Application) :
    AndroidViewModel(application) {
    private val repository: SavePaymentMethodRepository
    val showProgress: LiveData<Boolean?>

    fun getSessionData(params: HashMap<String, Any>) {
        repository.getSessionData(params)
    }

    fun showProgress(show: Boolean) {
        repository.showProgress(show)
    }

    @JvmOverloads
    fun saveCard(creditCard: PaymentMethod, callback: ApiResponse<Any, ErrorMessage?>? = null) {
        // This mutates the caller's PaymentMethod before it is serialized.
        creditCard.selected = null
        val encryptedCard = HashMap<String, Any>()
        val creditCardJson = creditCard.toJson()
        val encryptCard: String? =
            RSACipher.encrypt(getApplication(), creditCardJson)
        // If encryption returns null, the request goes out as an empty map with no "data" key.
        if (encryptCard != null) {
            encryptedCard["data"] = encryptCard
        }
        // Unchecked generic cast: the same callback object is passed on.
        repository.saveCard(encryptedCard, callback as ApiResponse<Any, ErrorMessage>?)
    }

    //region Constructor
    init {
        repository = SavePaymentMethodRepository(application)
        showProgress = repository.showProgress
    }
}
