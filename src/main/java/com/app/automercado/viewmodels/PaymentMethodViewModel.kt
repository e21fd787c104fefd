/*
 * Loads and deletes payment methods through a repository and tracks which one the user selected.
 * paymentMethods is the repository's own MutableLiveData, so selection flags set here change the
 * same list instances the repository published.
 */
package com.app.automercado.viewmodels

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.app.automercado.models.ErrorMessage
import com.app.automercado.models.ErrorResponse
import com.app.automercado.models.PaymentMethod
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.repositories.PaymentMethodRepository

class PaymentMethodViewModel(application: Application) :
    AndroidViewModel(application) {

    private val repository: PaymentMethodRepository = PaymentMethodRepository(application)

    val paymentMethods: MutableLiveData<List<PaymentMethod>> =
        repository.paymentMethodsLiveData

    val paymentResponseError: LiveData<ErrorMessage> = repository.paymentResponseError

    var paymentMethodSelected: PaymentMethod? = null

    fun getPaymentMethods() = repository.getPaymentMethods()

    fun deletePaymentMethod(paymentMethod: PaymentMethod,
                            callback: ApiResponse<Any, ErrorResponse>? = null) =
        repository.deletePaymentMethod(paymentMethod, callback as ApiResponse<Any?, ErrorResponse>?)

    /**
     * Clears every selected flag, then sets the flag at position. For example, with three methods
     * and index 0 selected, onSelected(m, 2) leaves only index 2 selected. position must be in
     * range, or get throws, and nothing checks that it matches paymentMethod.
     */
    fun onSelected(paymentMethod: PaymentMethod, position: Int) {
        paymentMethods.value?.forEach { p -> p.selected = false }
        paymentMethods.value?.get(position)?.selected = true
        paymentMethodSelected = paymentMethod
        // Re-post the same list so observers refresh the selection
        paymentMethods.value = paymentMethods.value
    }
}
