/*
 * Represents one timeline step by name, with a nullable flag for whether it is active.
 */
package com.app.automercado.core.data.models.order

data class OrderStatusLine(
    val name: String? = null,
    val active: Boolean? = null
)
