/*
 * Keeps the dialog's state as one immutable WouldYouLikeSomethingState in LiveData. Creating the
 * view model starts a single repository request. Its callbacks copy the current state, clear
 * isLoading, and add either the products or the error.
 */
package com.app.automercado.ui.fragments.cart.components.dialogs

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.automercado.models.ErrorResponse
import com.app.automercado.models.Product2
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.repositories.CartRepository

class WouldYouLikeSomethingDialogViewModel(application: Application) : AndroidViewModel(application) {
    data class WouldYouLikeSomethingState(
        val isLoading: Boolean = true,
        val products: List<Product2> = emptyList(),
        val exception: ErrorResponse? = null
    )

    val repository = CartRepository(application)

    /**
     * Starts from the defaults, so observers first see isLoading true with an empty product list
     * and no error.
     */
    private val _state = MutableLiveData(WouldYouLikeSomethingState())

    val state: LiveData<WouldYouLikeSomethingState>
        get() = _state

    init {
        getProducts()
    }

    private fun getProducts() {
        repository.getWouldYouLikeSomeProducts(object : ApiResponse<List<Product2>, ErrorResponse> {
            override fun onSuccess(data: List<Product2>?) {
                // A null payload becomes an empty list, so the grid clears. Writing through value
                // is only allowed on the main thread under LiveData's rules.
                _state.value = _state.value?.copy(isLoading = false, products = data ?: emptyList())
            }

            override fun onError(exception: ErrorResponse) {
                // Loading ends with the error. products keep their previous values.
                _state.value = _state.value?.copy(isLoading = false, exception = exception)
            }
        })
    }
}
