/*
 * Describes one checkout button by id, name and type, with a mutable selected flag that defaults
 * to false.
 */
package com.app.automercado.models

data class CheckOutButton(
    val id: Int,
    val name: String,
    val type: CheckOutButtonType,
    var selected: Boolean = false,
)
