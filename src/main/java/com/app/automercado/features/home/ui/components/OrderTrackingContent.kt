/*
 * Lays out a horizontal pager of order cards with a page indicator below it, both tied to one
 * shared PagerState so that scrolling the pager moves the indicator. PagerPageContent draws each
 * page by looking up the order at that page's index. The indicator's alpha and page count come
 * from the caller, not from the pager.
 */
package com.app.automercado.features.home.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import com.app.automercado.core.data.models.order.Order
import com.app.automercado.core.ui.components.PageIndicator

internal class OrderTrackingContent(
    private val pagerState: PagerState,
    private val iconAlpha: Float,
    private val pageCount: Int,
    private val orders: List<Order>,
    private val onNavigateOrderDetail: (Order) -> Unit,
    private val onWherePickUp: (String) -> Unit
) : @Composable () -> Unit {
    @Composable override fun invoke() {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Pages sit 12dp apart, and each page number the pagerState reports is used directly
            // as an index into orders.
            HorizontalPager(
                state = pagerState,
                pageSpacing = 12.dp,
                pageContent = PagerPageContent(orders, onNavigateOrderDetail, onWherePickUp)
            )
            // This pageCount is its own parameter, apart from the pager state's count, and
            // iconAlpha fades only this indicator.
            PageIndicator(
                modifier = Modifier.padding(top = 8.dp, bottom = 12.dp).fillMaxWidth().alpha(iconAlpha),
                pageCount = pageCount,
                pagerState = pagerState
            )

        }

    }
}
