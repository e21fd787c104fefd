/*
 * Zero-argument action for the decrease button: it calls onDecreaseQuantity with the product and
 * the debouncer read from the state at call time; a null product or callback does nothing.
 */
package com.app.automercado.features.shoppinglist.ui.components

import androidx.compose.runtime.MutableState
import com.app.automercado.core.data.models.product.Product

internal class DecreaseQuantityAction(
    private val product: Product?,
    private val onDecreaseQuantity: ((Product, (() -> Unit) -> Unit) -> Unit)?,
    private val debounceAlterQuantityState: MutableState<(() -> Unit) -> Unit>
) : () -> Unit {
    override fun invoke() {
        product?.let { onDecreaseQuantity?.invoke(it, debounceAlterQuantityState.value) }
    }
}
