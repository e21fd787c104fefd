/*
 * Adapts an item-based content-type function into the index-based form the lazy grid calls.
 */
package com.app.automercado.core.ui.components.products

private class ProductGrid1ItemsContentType(
    private val contentType: (Any) -> Any?,
    private val items: List<Any>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
