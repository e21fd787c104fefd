/*
 * Describes an order status: a name, nullable display and outcome flags, and a timeline of
 * OrderStatusLine entries that defaults to empty.
 */
package com.app.automercado.core.data.models.order

data class OrderStatusData(
    val name: String? = null,
    val showInstaleapMap: Boolean? = null,
    val showSupportChat: Boolean? = null,
    val showEnlismentChat: Boolean? = null,
    val showDriverChat: Boolean? = null,
    val delivered: Boolean? = null,
    val canceled: Boolean? = null,
    val timeline: List<OrderStatusLine> = emptyList()
)
