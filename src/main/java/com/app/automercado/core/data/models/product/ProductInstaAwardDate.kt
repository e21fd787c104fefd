/*
 * Display data for an instant-award date label: name plus background and text colours.
 */
package com.app.automercado.core.data.models.product

data class ProductInstaAwardDate(
    var name: String? = null,
    val backgroundColor: String? = null,
    val textColor: String? = null
)
