/*
 * Binds one product to the fragment so a row's increase control can call increaseQuantity with it,
 * taking no arguments.
 */
package com.app.automercado.ui.fragments.shoppinglist

import com.app.automercado.models.Product2

// Top-Level Class: ShoppingListItem's increase action
internal class ShoppingListItemIncreaseAction(
    private val fragment: ShoppingListDetailFragment,
    private val product: Product2
) : Function0<Unit> {

    override fun invoke() {
        fragment.increaseQuantity(product)
    }
}
