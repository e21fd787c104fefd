/*
 * Binds a product and a state holding a block runner to an increase-quantity callback, producing a
 * parameterless click handler.
 */
package com.app.automercado.core.ui.components

import androidx.compose.runtime.MutableState
import com.app.automercado.core.data.models.product.Product

private class ProductCardIncreaseQuantity(
    private val onIncreaseQuantity: (Product, (() -> Unit) -> Unit) -> Unit,
    private val product: Product,
    private val debounceAlterQuantity: MutableState<(() -> Unit) -> Unit>,
) : () -> Unit {
    /**
     * The state is read at click time, so a runner swapped in later is the one passed.
     */
    override fun invoke() {
        onIncreaseQuantity(
            product,
            debounceAlterQuantity.value,
        )
    }
}
