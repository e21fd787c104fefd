/*
 * Holds the icon, title, description and proms for a tag's details.
 */
package com.app.automercado.models

data class ProductInfoTagDetail(
    val icon: String? = null,
    val title: String?,
    val description: String?,
    val proms: List<String?>?
)
