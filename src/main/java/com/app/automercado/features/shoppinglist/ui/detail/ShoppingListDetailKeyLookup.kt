/*
 * Maps a list index to key(items[index]); with ShoppingListDetailDefaultKey every index yields
 * null.
 */
package com.app.automercado.features.shoppinglist.ui.detail

import com.app.automercado.core.data.models.product.Product

private class ShoppingListDetailKeyLookup(
    private val key: (Any?) -> Any?,
    private val items: List<Product>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(items[index])
}
