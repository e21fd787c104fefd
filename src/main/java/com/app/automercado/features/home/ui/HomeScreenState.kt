/*
 * Holds the immutable home screen UI state, plus two values computed on each read from the user
 * and shipping fields; callers make new states with copy.
 */
package com.app.automercado.features.home.ui

import com.app.automercado.core.data.models.ShippingMethod
import com.app.automercado.core.data.models.ShippingMethodType
import com.app.automercado.core.data.models.Store
import com.app.automercado.core.data.models.User
import com.app.automercado.core.data.models.order.Order
import com.app.automercado.core.data.models.product.Product
import com.app.automercado.features.home.data.models.HomeResponse

/**
 * Defaults describe the first frame: empty lists, no user or store, and isLoading true until a
 * load finishes.
 */
data class HomeScreenState(
    val stores: List<Store> = emptyList(),
    val store: Store? = null,
    val orders: List<Order> = emptyList(),
    val sections: List<HomeResponse> = emptyList(),
    val currentUser: User? = null,
    val products: List<Product> = emptyList(),
    val isLoading: Boolean = true,
    val errorMessage: String? = null,
    val shippingInfo: ShippingMethod? = null,
) {
    /**
     * True only when a user exists and is flagged as guest; a null user gives false.
     */
    val isGuess: Boolean
        get() = currentUser?.isGuest == true
    val shippingMethodType: ShippingMethodType
        get() = ShippingMethodType.shippingMethodTypeOrDefault(shippingInfo?.method)
}
