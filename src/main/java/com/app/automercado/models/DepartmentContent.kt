/*
 * One page of category results with paging counters, an image and an applyForSpecial flag. Every
 * field is mutable and nullable.
 */
package com.app.automercado.models

class DepartmentContent() {
    var total: Int? = null
    var per_page: Int? = null
    var page: Int? = null
    var last_page: Int? = null
    var next_page: Int? = null
    var pre_page: Int? = null
    var img: String? = null
    var applyForSpecial: Boolean? = false
    var result: List<Category>? = null

}
