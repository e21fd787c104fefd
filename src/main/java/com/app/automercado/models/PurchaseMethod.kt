/*
 * Describes one selectable purchase option with display text, icons, price and availability;
 * unAvailableIcon, maxProducts and freeShippingMessage have no default and must be passed.
 */
package com.app.automercado.models

data class PurchaseMethod(
    val id: Int,
    val name: String = "",
    val icon: String? = null,
    val info: String = "",
    val unAvailableIcon: String?,
    val value : String = "",
    val hours: String = "",
    val maxProducts: Int?,
    val type: String = "",
    val price: Int = 0,
    val delivery_time: String = "",
    var available: Boolean? = true,
    var freeShipping: Boolean = false,
    var freeShippingMessage: String?,
    var selected: Boolean = false
)
