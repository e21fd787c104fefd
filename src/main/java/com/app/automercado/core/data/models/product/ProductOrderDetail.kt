/*
 * Describes one product line of a sales order, with amounts, a quantity defaulting to one,
 * nullable seal counts, special comments, and redemption choice.
 */
package com.app.automercado.core.data.models.product

data class ProductOrderDetail(
    val salesOrderDetailId: String? = null,
    val extendedAmount: Int = 0,
    val pricePerUnit: Int = 0,
    val quantity: Float = 1f,
    val productNumber: String?=null,
    val comment:String?=null,
    val seals: Int?=null,
    val usedSeals: Int? = null,
    val productId: String? = null,
    val productSpecialComment: List<String> = listOf(),
    val redemptionSelected: String = "",
    val textInfo: String? = null,
)
