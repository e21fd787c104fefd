/*
 * Draws one pager page by passing the order at that page index, together with both callbacks, to
 * HomeTrackingOrderItem.
 */
package com.app.automercado.features.home.ui.components

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import com.app.automercado.core.data.models.order.Order

internal class PagerPageContent(
    private val orders: List<Order>,
    private val onNavigateOrderDetail: (Order) -> Unit,
    private val onWherePickUp: (String) -> Unit
) : @Composable (PagerScope, Int) -> Unit {
    @Composable override fun invoke(pagerScope: PagerScope, page: Int) {
        // A page number of orders.size or higher throws IndexOutOfBoundsException, so the pager
        // must never show more pages than there are orders.
        HomeTrackingOrderItem(orders[page], onNavigateOrderDetail, onWherePickUp)

    }
}
