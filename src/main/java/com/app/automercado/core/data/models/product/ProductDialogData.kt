/*
 * Content for a product dialog: optional icon, title, message and product list.
 */
package com.app.automercado.core.data.models.product

data class ProductDialogData(
    val icon: String? = null,
    val title: String? = null,
    val message: String? = null,
    val products: List<Product>? = null
)
