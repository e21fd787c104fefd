/*
 * Renders one row of a lazy product list: each call reads the product at the given index from the
 * captured list and composes a ProductCard with it. Every row built by one instance shares the
 * same event holder and callbacks, which are fixed when the instance is constructed.
 */
package com.app.automercado.core.ui.components.products

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.app.automercado.core.data.models.product.Product
import com.app.automercado.core.domain.ProductEvent
import com.app.automercado.core.ui.components.ProductCard

class ProductListContentRow1ItemsDefault4(
    private val `$items`: List<Product>,
    private val `$productEvents`: ProductEvent,
    private val `$onAddCart`: Function1<Product, Unit>,
    private val `$onIncreaseQuantity`: Function2<Product, Function1<Function0<Unit>, Unit>, Unit>,
    private val `$onDecreaseQuantity`: Function2<Product, Function1<Function0<Unit>, Unit>, Unit>,
    private val `$navigateToProductDetail`: Function1<Product, Unit>,
    private val `$navigateToProductComment`: Function1<Product, Unit>,
    private val `$navigateToShoppingList`: Function1<Product, Unit>
) {
    /**
     * The index must lie in 0 until the captured list's size; an index past the end makes the
     * lookup throw before anything is composed.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val product = `$items`[index]
        // Arguments are passed by position, so their order has to match ProductCard's parameter
        // order.
        ProductCard(
            product,
            `$productEvents`,
            `$onAddCart`,
            `$onIncreaseQuantity`,
            `$onDecreaseQuantity`,
            `$navigateToProductDetail`,
            `$navigateToProductComment`,
            `$navigateToShoppingList`,
        )
    }
}
