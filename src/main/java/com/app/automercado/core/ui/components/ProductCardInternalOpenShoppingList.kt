/*
 * Binds one product to a shopping-list navigation callback, so each parameterless invoke passes
 * that same fixed product.
 */
package com.app.automercado.core.ui.components

import com.app.automercado.core.data.models.product.Product

private class ProductCardInternalOpenShoppingList(
    private val navigateToShoppingList: (Product) -> Unit,
    private val product: Product,
) : () -> Unit {
    override fun invoke() {
        navigateToShoppingList(product)
    }
}
