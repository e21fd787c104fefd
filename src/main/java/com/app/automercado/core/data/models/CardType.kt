/*
 * Pairs each card brand constant with the string value kept for it.
 */
package com.app.automercado.core.data.models

enum class CardType(val value: String) {
    VISA("visa"),
    MASTERCARD("mastercard"),
    AMEX("amex"),
    AUTOCO("autoco"),
    DINCLUB("dinclub"),
    DISCOVER("discover"),
    JCB("ptJcb"),
}
