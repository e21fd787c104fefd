/*
 * Holds one page of products with count, page numbers and the last product id.
 */
package com.app.automercado.models

class ProductsContent {

    var count: Int = 0
    var totalPages: Int = 0
    var currentPage: Int = 0
    var content: ArrayList<AProduct> = arrayListOf()
    var lastProductId : String = ""
}
