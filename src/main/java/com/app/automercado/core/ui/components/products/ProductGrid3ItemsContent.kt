/*
 * Builds the per-index content lambda for a lazy product grid. Each index is looked up in the
 * untyped list, cast to Product and drawn as a ProductCard with named arguments. A single
 * onAlterQuantity callback replaces the separate increase and decrease handlers.
 */
package com.app.automercado.core.ui.components.products

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import com.app.automercado.core.data.models.product.Product
import com.app.automercado.core.ui.components.ProductCard

/**
 * Any ProductCard parameter not named here must have a default. A non-Product item makes the cast
 * throw ClassCastException.
 */
private fun ProductGrid3ItemsContent(
    items: List<Any>,
    onAddCart: (Product) -> Unit,
    navigateToProductDetail: (Product) -> Unit,
    navigateToProductComment: (Product) -> Unit,
    navigateToShoppingList: (Product) -> Unit,
    onAlterQuantity: (Product) -> Unit,
): @Composable LazyGridItemScope.(Int) -> Unit = { index ->
    val product = items[index] as Product
    ProductCard(
        product = product,
        onAddCart = onAddCart,
        navigateToProductDetail = navigateToProductDetail,
        navigateToProductComment = navigateToProductComment,
        navigateToShoppingList = navigateToShoppingList,
        onAlterQuantity = onAlterQuantity
    )
}
