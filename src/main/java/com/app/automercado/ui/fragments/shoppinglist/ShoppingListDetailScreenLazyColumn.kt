/*
 * Builds the lazy list content for a shopping list's detail screen: a fixed hint item, then one
 * row per product drawn by the fragment's ShoppingListItem.
 */
package com.app.automercado.ui.fragments.shoppinglist

import androidx.compose.foundation.lazy.LazyListScope
import com.app.automercado.models.ShoppingList2

// Top-Level Class: ShoppingListDetailScreen's LazyColumn content
internal class ShoppingListDetailScreenLazyColumn(
    private val shoppingList: ShoppingList2,
    private val fragment: ShoppingListDetailFragment
) : Function1<LazyListScope, Unit> {

    /**
     * With null products only the hint item appears; an empty list adds no rows.
     */
    override fun invoke(lazyColumn: LazyListScope) {
        // Header
        lazyColumn.item(content = ComposableSingletonsShoppingListDetailFragmentKt.hintItem)

        // Products
        shoppingList.products?.let { products ->
            lazyColumn.items(products.size) { index ->
                val product = products[index]
                fragment.ShoppingListItem(product)
            }
        }
    }
}
