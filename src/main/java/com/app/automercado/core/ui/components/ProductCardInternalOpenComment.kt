/*
 * Binds one product to a comment-navigation callback, so each parameterless invoke passes that
 * same fixed product.
 */
package com.app.automercado.core.ui.components

import com.app.automercado.core.data.models.product.Product

private class ProductCardInternalOpenComment(
    private val navigateToProductComment: (Product) -> Unit,
    private val product: Product,
) : () -> Unit {
    override fun invoke() {
        navigateToProductComment(product)
    }
}
