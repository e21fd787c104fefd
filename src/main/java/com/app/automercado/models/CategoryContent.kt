/*
 * One page of Product2 items with paging counters and the last product's id.
 */
package com.app.automercado.models

class CategoryContent {
    var currentPage: Int = 0
    var totalPages: Int = 0
    var count: Int = 0
    var lastProductId: String? = null
    var content: List<Product2> = emptyList()
}
