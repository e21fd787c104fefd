/*
 * Binds one product to the fragment so a row's decrease control can call decreaseQuantity with it,
 * taking no arguments.
 */
package com.app.automercado.ui.fragments.shoppinglist

import com.app.automercado.models.Product2

// Top-Level Class: ShoppingListItem's decrease action
internal class ShoppingListItemDecreaseAction(
    private val fragment: ShoppingListDetailFragment,
    private val product: Product2
) : Function0<Unit> {

    override fun invoke() {
        fragment.decreaseQuantity(product)
    }
}
