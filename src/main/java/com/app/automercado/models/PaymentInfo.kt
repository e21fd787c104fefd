/*
 * Read-only card summary of name, number and brand, each defaulting to an empty string.
 */
package com.app.automercado.models

class PaymentInfo {
    val name: String = ""
    val number: String = ""
    val brand: String = ""
}
