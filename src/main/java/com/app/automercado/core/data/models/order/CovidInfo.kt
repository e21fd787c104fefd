/*
 * Holds a text value and a quantity, defaulting to empty text and zero.
 */
package com.app.automercado.core.data.models.order

data class CovidInfo(
    val textCovidValue: String = "",
    val covidQuantity: Int = 0
)
