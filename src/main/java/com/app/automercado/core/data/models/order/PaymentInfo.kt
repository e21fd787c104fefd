/*
 * Holds a payment method's name, number and brand, each defaulting to empty text.
 */
package com.app.automercado.core.data.models.order

data class PaymentInfo(
    val name: String = "",
    val number: String = "",
    val brand: String = ""
)
