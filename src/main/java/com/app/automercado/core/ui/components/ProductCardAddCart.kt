/*
 * Binds one product to an add-to-cart callback, so a parameterless click passes that fixed
 * product.
 */
package com.app.automercado.core.ui.components

import com.app.automercado.core.data.models.product.Product

private class ProductCardAddCart(
    private val onAddCart: (Product) -> Unit,
    private val product: Product,
) : () -> Unit {
    override fun invoke() {
        onAddCart(product)
    }
}
