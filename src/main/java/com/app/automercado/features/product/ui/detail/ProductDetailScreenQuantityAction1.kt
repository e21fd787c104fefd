/*
 * Binds a quantity callback to a product state holder as a no-argument action.
 */
package com.app.automercado.features.product.ui.detail

import androidx.compose.runtime.MutableState

import com.app.automercado.core.data.models.product.Product

private class ProductDetailScreenQuantityAction1(
    private val onAlterQuantity: (Product) -> Unit,
    private val productState: MutableState<Product>
) : () -> Unit {
    override fun invoke() {
        // Reads the state on each call, not once at construction.
        onAlterQuantity(productState.value)
    }
}
