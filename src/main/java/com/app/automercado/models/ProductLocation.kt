package com.app.automercado.models

/**
 * The model for product location
 */
data class ProductLocation(
    val hallName: String,
    val products: List<Product>,
    var isAvailable: Boolean = true
)
