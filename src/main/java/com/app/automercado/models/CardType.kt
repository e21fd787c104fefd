/*
 * Card brands, each paired with an identifier string.
 */
package com.app.automercado.models

enum class CardType(val value: String) {
    VISA("visa"),
    MASTERCARD("mastercard"),
    AMEX("amex"),
    AUTOCO("autoco"),
    DINCLUB("dinclub"),
    DISCOVER("discover"),
    JCB("ptJcb")
}
