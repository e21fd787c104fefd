/*
 * Describes a list option by id, icon, name and type, while its quantity and products can change
 * after creation.
 */
package com.app.automercado.models

data class ListType(
    val id: Int,
    val icon: Int,
    val name: String,
    val type: Int,
    val price: Int = 0,
    var quantity: Int = 0,
    var products: MutableList<Product> = mutableListOf(),
    val selected: Boolean = false
)
