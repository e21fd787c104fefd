/*
 * Zero-argument action for the increase button: it calls onIncreaseQuantity with the product and
 * the debouncer read from the state at call time; a null product or callback does nothing.
 */
package com.app.automercado.features.shoppinglist.ui.components

import androidx.compose.runtime.MutableState
import com.app.automercado.core.data.models.product.Product

internal class IncreaseQuantityAction(
    private val product: Product?,
    private val onIncreaseQuantity: ((Product, (() -> Unit) -> Unit) -> Unit)?,
    private val debounceAlterQuantityState: MutableState<(() -> Unit) -> Unit>
) : () -> Unit {
    override fun invoke() {
        product?.let { onIncreaseQuantity?.invoke(it, debounceAlterQuantityState.value) }
    }
}
