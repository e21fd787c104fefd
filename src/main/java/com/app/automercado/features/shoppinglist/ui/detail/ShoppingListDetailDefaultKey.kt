/*
 * A key function that ignores its argument and always returns null.
 */
package com.app.automercado.features.shoppinglist.ui.detail

object ShoppingListDetailDefaultKey : (Any?) -> Any? {
    override fun invoke(item: Any?) = null
}
