/*
 * Fields of the error payload the cart endpoint can return, all optional.
 */
package com.app.automercado.features.shoppinglist.data

data class AddShoppingListToCartErrorData(
    val icon: String? = null,
    val title: String? = null,
    val message: String? = null,
    val products: List<String>? = null,
)
