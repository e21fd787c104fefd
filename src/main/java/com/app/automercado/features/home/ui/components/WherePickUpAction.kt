/*
 * Passes the currently selected order and its shipping detail text to an optional callback.
 */
package com.app.automercado.features.home.ui.components

import androidx.compose.runtime.MutableState
import com.app.automercado.core.data.models.order.Order

private class WherePickUpAction(
    private val orderState: MutableState<Order?>,
    private val onWherePickUp: ((Order, String) -> Unit)?,
) : () -> Unit {
    override fun invoke() {
        // Nothing happens when no order is selected, the order has no shipping info or detail, or
        // the callback is null.
        orderState.value?.let { order ->
            order.shippingInfo?.detail?.let { detail ->
                onWherePickUp?.invoke(orderState.value!!, detail)
            }
        }
    }
}
