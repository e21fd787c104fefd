/*
 * Renders one row of a lazy list as a ShoppingListProductCard for the product at the given index.
 * The quantity, cart and delete callbacks and the nullable loading flag are passed through
 * unchanged. The LazyItemScope argument is not used.
 */
package com.app.automercado.features.shoppinglist.ui.detail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.app.automercado.core.data.models.product.Product
import com.app.automercado.features.shoppinglist.ui.components.ShoppingListProductCard

private class ShoppingListDetailItemContent(
        private val items: List<Product>,
        private val onIncreaseQuantity: (Product, (() -> Unit) -> Unit) -> Unit,
        private val onDecreaseQuantity: (Product, (() -> Unit) -> Unit) -> Unit,
        private val onAddProductToCart: (Product) -> Unit,
        private val onDeleteProduct: (Product) -> Unit,
        private val isLoading: Boolean?,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
            scope: LazyItemScope,
            index: Int,
    ) {
        // Index 2 shows the third product; an index at or past items.size throws.
        ShoppingListProductCard(
                items[index],
                onIncreaseQuantity,
                onDecreaseQuantity,
                onAddProductToCart,
                onDeleteProduct,
                isLoading
        )
    }
}
