/*
 * Turns a product state into a parameterless handler for a quantity-change callback.
 */
package com.app.automercado.core.ui.components

import androidx.compose.runtime.MutableState
import com.app.automercado.core.data.models.product.Product

private class ProductCardQuantityChange2(
    private val onAlterQuantity: (Product) -> Unit,
    private val itemState: MutableState<Product>,
) : () -> Unit {
    /**
     * The state is read on each call, so the latest product is passed, not the one held at
     * construction.
     */
    override fun invoke() {
        onAlterQuantity(itemState.value)
    }
}
