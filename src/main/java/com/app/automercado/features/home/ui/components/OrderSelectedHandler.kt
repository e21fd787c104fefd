/*
 * Stores the order it receives in a shared Compose state, so anything reading that state sees the
 * latest selection.
 */
package com.app.automercado.features.home.ui.components

import androidx.compose.runtime.MutableState
import com.app.automercado.core.data.models.order.Order

private class OrderSelectedHandler(
    private val orderState: MutableState<Order?>,
) : (Order) -> Unit {
    override fun invoke(order: Order) {
        orderState.value = order
    }
}
