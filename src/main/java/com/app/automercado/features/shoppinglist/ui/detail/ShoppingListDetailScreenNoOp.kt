/*
 * An internal callback that has no effect and returns Unit.
 */
package com.app.automercado.features.shoppinglist.ui.detail

internal object ShoppingListDetailScreenNoOp : () -> Unit {
    override fun invoke() = Unit
}
