/*
 * Binds a product and a state holding a block runner to a decrease-quantity callback, producing a
 * parameterless click handler.
 */
package com.app.automercado.core.ui.components

import androidx.compose.runtime.MutableState
import com.app.automercado.core.data.models.product.Product

private class ProductCardDecreaseQuantity(
    private val onDecreaseQuantity: (Product, (() -> Unit) -> Unit) -> Unit,
    private val product: Product,
    private val debounceAlterQuantity: MutableState<(() -> Unit) -> Unit>,
) : () -> Unit {
    /**
     * The state is read at click time, so a runner swapped in later is the one passed.
     */
    override fun invoke() {
        onDecreaseQuantity(
            product,
            debounceAlterQuantity.value,
        )
    }
}
