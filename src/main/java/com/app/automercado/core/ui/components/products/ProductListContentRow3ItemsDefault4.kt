/*
 * Renders one row of a lazy product list by composing a ProductCard for the product at the given
 * index, using the captured add-to-cart, navigation and quantity callbacks. Here quantity changes
 * go through one single-argument callback, not an event holder with separate increase and decrease
 * callbacks.
 */
package com.app.automercado.core.ui.components.products

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.app.automercado.core.data.models.product.Product
import com.app.automercado.core.ui.components.ProductCard

class ProductListContentRow3ItemsDefault4(
    private val `$items`: List<Product>,
    private val `$onAddCart`: Function1<Product, Unit>,
    private val `$navigateToProductDetail`: Function1<Product, Unit>,
    private val `$navigateToProductComment`: Function1<Product, Unit>,
    private val `$navigateToShoppingList`: Function1<Product, Unit>,
    private val `$onAlterQuantity`: Function1<Product, Unit>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // An index outside the captured list's bounds throws here.
        val product = `$items`[index]
        ProductCard(
            product,
            `$onAddCart`,
            `$navigateToProductDetail`,
            `$navigateToProductComment`,
            `$navigateToShoppingList`,
            `$onAlterQuantity`,
        )
    }
}
