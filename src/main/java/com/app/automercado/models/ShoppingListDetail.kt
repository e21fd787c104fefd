/*
 * Holds one line of a shopping list, with its quantity, unit price, extended amount and an
 * optional comment.
 */
package com.app.automercado.models

class ShoppingListDetail(
    var listId: String,
    var listDetailId: String,
    var extendedAmount: Float,
    val pricePerUnit: Int,
    var quantity: Float,
    val productNumber: String?,
    var comment: String? = null,
) {
}
