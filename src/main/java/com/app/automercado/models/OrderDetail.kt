/*
 * One order line with amounts, quantity, product references and seal counts, plus two mutable
 * fields set after construction.
 */
package com.app.automercado.models

class OrderDetail(
    var salesOrderDetailId: String,
    var extendedAmount: Float,
    val pricePerUnit: Int,
    var quantity: Float,
    val productNumber: String?,
    var comment: String?,
    var seals: Int?,
    var usedSeals: Int?,
    var productId: String?,
    val productSpecialComment: List<String> = emptyList(),
) {
    var textInfo: String? = null
    /**
     * Starts as an empty string rather than null, unlike textInfo.
     */
    var redemptionSelected: String? = ""
}
