/*
 * Builds the per-index content lambda for a lazy product grid. Each index is looked up in the
 * untyped item list, cast to Product and drawn as a ProductCard. The callbacks are forwarded by
 * position, with null in the second slot.
 */
package com.app.automercado.core.ui.components.products

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import com.app.automercado.core.data.models.product.Product
import com.app.automercado.core.ui.components.ProductCard

/**
 * The cast throws ClassCastException when the item at an index is not a Product. An index outside
 * the list throws from the lookup.
 */
private fun ProductGrid1ItemsContent(
    items: List<Any>,
    onAddCart: (Product) -> Unit,
    onIncreaseQuantity: (Product, (() -> Unit) -> Unit) -> Unit,
    onDecreaseQuantity: (Product, (() -> Unit) -> Unit) -> Unit,
    navigateToProductDetail: (Product) -> Unit,
    navigateToProductComment: (Product) -> Unit,
    navigateToShoppingList: (Product) -> Unit,
): @Composable LazyGridItemScope.(Int) -> Unit = { index ->
    val product = items[index] as Product
    ProductCard(
        product,
        null,
        onAddCart,
        onIncreaseQuantity,
        onDecreaseQuantity,
        navigateToProductDetail,
        navigateToProductComment,
        navigateToShoppingList
    )
}
