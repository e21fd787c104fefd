/*
 * Paged list of Category results whose snake_case property names match the JSON keys as written.
 */
package com.app.automercado.models

class CategoryPaginationResponse {
    var icon: String? = null
    var img: String? = null
    var last_page: Int? = null
    var name: String? = null
    var next_page: Int? = null
    var page: Int? = null
    var per_page: Int? = null
    var pre_page: Int? = null
    var result: List<Category>? = null
    var total: Int? = null
}
