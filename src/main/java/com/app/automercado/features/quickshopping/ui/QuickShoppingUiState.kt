/*
 * Immutable state for the quick-shopping screen: a draft query, a fixed-size list of query slots,
 * and search results grouped into sections.
 */
package com.app.automercado.features.quickshopping.ui

import com.app.automercado.core.data.models.product.Product
import com.app.automercado.core.data.models.product.ProductSection

data class QuickShoppingUiState(
    val query: String = "",
    val queries: List<String> = List(6) { "" },
    val sections: List<ProductSection> = emptyList(),
    val isLoading: Boolean = false,
    val searched: Boolean = false,
    val isSearchVisible: Boolean = true,
) {

    // A draft can be added only if it is non-blank and not already in the queries.
    val isAddQueryValid get() = query.isNotBlank() && queries.none { it == query }

    val isValid get() = queries.any { it.isNotBlank() }

    val containsNewLine get() = query.contains("\n")

    val products: List<Product> get() = sections.flatMap { it.products }
}
