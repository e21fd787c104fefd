/*
 * Order status snapshot made of a named timeline of steps and flags for which chats and map view
 * to show. Every field is nullable and starts as null.
 */
package com.app.automercado.models

class OrderStatus2 {
    val name: String? = null
    val timeline: List<OrderStatusLine>? = null
    val canceled: Boolean? = null
    val delivered: Boolean? = null
    val showEnlismentChat: Boolean? = null
    val showDriverChat: Boolean? = null
    val showSupportChat: Boolean? = null
    val showInstaleapMap: Boolean? = null

    class OrderStatusLine {
        val name: String? = null
        val active: Boolean? = null
    }
}
