/*
 * Turns a product state holder and callback into a no-argument quantity trigger.
 */
package com.app.automercado.features.product.ui.detail

import androidx.compose.runtime.MutableState

import com.app.automercado.core.data.models.product.Product

private class ProductDetailScreenQuantityAction2(
    private val onAlterQuantity: (Product) -> Unit,
    private val productState: MutableState<Product>
) : () -> Unit {
    override fun invoke() {
        // Passes whatever product the state holds when the action fires.
        onAlterQuantity(productState.value)
    }
}
