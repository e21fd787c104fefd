/*
 * Holds one product line of a list: identifiers, amounts, a quantity defaulting to one, and an
 * optional comment.
 */
package com.app.automercado.core.data.models.product

data class ProductListDetail(
    val listId: String?=null,
    val listDetailId: String?=null,
    val extendedAmount: Float=0f,
    val pricePerUnit: Int=0,
    val quantity: Float=1f,
    val productNumber: String?=null,
    val comment: String?=null
)
