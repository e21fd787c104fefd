/*
 * Pairs a list detail id with a product id and an optional list id.
 */
package com.app.automercado.models

data class ShoppingListProduct(val listDetailId: String?, val productId: String?, val shoppingListId: String? = null)
