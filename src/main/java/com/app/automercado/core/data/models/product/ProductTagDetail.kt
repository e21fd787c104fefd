/*
 * Holds a tag's icon, title, description and proms string list, all nullable.
 */
package com.app.automercado.core.data.models.product

data class ProductTagDetail(
    val icon: String?,
    val title: String?,
    val description: String?,
    val proms: List<String>?
)
