/*
 * Turns an item-based key function into an index-based one for the grid.
 */
package com.app.automercado.core.ui.components.products

private class ProductGrid3ItemsKey(
    private val key: (Any) -> Any?,
    private val items: List<Any>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(items[index])
}
