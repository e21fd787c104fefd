/*
 * Value type pairing a percentage string with its display text.
 */
package com.app.automercado.models

data class Discount(
    val percentage: String,
    val textValue: String
)
