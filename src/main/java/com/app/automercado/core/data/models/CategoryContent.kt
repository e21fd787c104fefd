/*
 * Carries one page of a category's products with paging counters; the defaults describe an empty
 * result.
 */
package com.app.automercado.core.data.models

import com.app.automercado.core.data.models.product.Product

data class CategoryContent(
    val content: List<Product> = emptyList(),
    val count: Int = 0,
    val totalPages: Int = 0,
    val currentPage: Int = 0,
    val lastProductId: String? = null
)
