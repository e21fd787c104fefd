/*
 * Groups products under a hall name; only isAvailable, which defaults to true, can change after
 * construction.
 */
package com.app.automercado.core.data.models

import com.app.automercado.core.data.models.product.Product

data class ProductLocation(
    val id: String? = null,
    val uuid: String? = null,
    val hallName: String? = null,
    val products: List<Product> = emptyList(),
    var isAvailable: Boolean = true
)
