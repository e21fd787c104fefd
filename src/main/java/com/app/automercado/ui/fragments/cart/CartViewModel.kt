/*
 * Gives the cart screen one operation, emptying the cart, which it hands to CartRepository.
 */
package com.app.automercado.ui.fragments.cart

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.app.automercado.models.ErrorResponse
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.repositories.CartRepository

class CartViewModel(application: Application) : AndroidViewModel(application) {
    private val cartRepository = CartRepository(application)

    /**
     * The optional callback goes to the repository unchanged and defaults to null.
     */
    fun removeAllCartItems(callback: ApiResponse<Unit, ErrorResponse>? = null) {
        cartRepository.removeAllCartItems(callback)
    }
}
