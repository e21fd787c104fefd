/*
 * Declares the callbacks that product views raise for quantity changes, deletion, adding to the
 * cart with its outcome, errors and comments.
 */
package com.app.automercado.core.domain

import com.app.automercado.core.data.models.product.Product

interface ProductEvent {
    /**
     * When onDebounce is given, it receives the action to run and decides when to invoke it.
     */
    fun onIncreaseQuantity(product: Product, onDebounce: ((() -> Unit) -> Unit)? = null)

    fun onDecreaseQuantity(product: Product, onDebounce: ((() -> Unit) -> Unit)? = null)

    fun onDelete(product: Product)

    fun onAddCart(product: Product)

    fun onAddCartSuccess()

    fun onAddCartError(errorMessage: String)

    fun onAlterProductQuantityError(errorMessage: String)

    fun onComment(product: Product)
}
