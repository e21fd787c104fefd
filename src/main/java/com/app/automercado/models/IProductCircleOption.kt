/*
 * Contract for a selectable circular product option. The id is read-only and the other fields are
 * mutable.
 */
package com.app.automercado.models

interface IProductCircleOption {
    val id: String?
    var name: String?
    var background: String?
    var icon: String?
    var selected: Boolean?
}
