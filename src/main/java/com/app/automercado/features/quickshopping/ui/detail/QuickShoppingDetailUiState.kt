/*
 * Screen state for quick-shopping detail: the loaded sections, the products currently shown, the
 * section filters, and loading and search flags.
 */
package com.app.automercado.features.quickshopping.ui.detail

import com.app.automercado.core.data.models.BasicObject
import com.app.automercado.core.data.models.product.Product
import com.app.automercado.core.data.models.product.ProductSection

data class QuickShoppingDetailUiState(
    val sections: List<ProductSection> = emptyList(),
    val products: List<Product> = emptyList(),
    val filters: List<BasicObject> = emptyList(),
    val isLoading: Boolean = false,
    val searched: Boolean = false,
) {

    /**
     * Recomputed from filters on each access, and empty when none is selected.
     */
    val selectedFilters: List<BasicObject>
        get() = filters.filter { it.selected }
}
