/*
 * Maps a list index to the content type of the product at that position; an index outside items
 * throws IndexOutOfBoundsException.
 */
package com.app.automercado.features.shoppinglist.ui.detail

import com.app.automercado.core.data.models.product.Product

private class ShoppingListDetailContentTypeLookup(
    private val contentType: (Any?) -> Any?,
    private val items: List<Product>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
