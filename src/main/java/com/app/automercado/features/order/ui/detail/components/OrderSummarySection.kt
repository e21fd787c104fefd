/*
 * Renders an order's summary as a white full-width card: a bold title, a thin gray divider, then
 * one row per BasicObject with its name on the left and its value on the right. The isLoading flag
 * decides both the data and the look: when true, the given list is replaced by OrderFaker's
 * summary list and every text is drawn in CustomText's loading state. Selected entries get a green
 * amount.
 */
package com.app.automercado.features.order.ui.detail.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.app.automercado.R
import com.app.automercado.core.common.OrderFaker
import com.app.automercado.core.data.models.BasicObject
import com.app.automercado.ui.theme.blackColor1
import com.app.automercado.ui.theme.grayColor3
import com.app.automercado.ui.theme.greenColor5
import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextStyle

@Preview
@Composable
fun OrderSummarySectionPreview() {
    // Shows the loaded state with faker summary data, so real titles, amounts and the green
    // selected color appear.
    OrderSummarySection(OrderFaker.createOrderSummaryList(), isSpecial = true, isLoading = false)
}

@Preview
@Composable
fun OrderSummarySectionLoadingPreview() {
    // The order items passed here never reach the screen, because isLoading true makes the section
    // swap in OrderFaker's summary list.
    OrderSummarySection(OrderFaker.createOrderItems(), isSpecial = true, isLoading = true)
}


@Composable
fun OrderSummarySection(orderSummaryList: List<BasicObject>, isSpecial: Boolean, isLoading: Boolean) {
    // While loading, placeholder rows are shown instead of the real summary
    val orderSummaryValue = if (isLoading) {
        OrderFaker.createOrderSummaryList()
    } else {
        orderSummaryList
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(horizontal = 22.dp, vertical = 32.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CustomText(
            text = stringResource(R.string.resumen),
            style = CustomTextStyle.S1_BOLD,
            color = blackColor1,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        // Background comes after padding, so only the 1dp strip is gray and the 8dp above it shows
        // the parent's white, giving a divider with a gap.
        Box(
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth()
                .height(1.dp)
                .background(grayColor3)
        )
        // spacedBy puts 16dp only between rows, not before the first or after the last; the top
        // gap comes from the 24dp padding.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            orderSummaryValue.forEach {
                // An entry with no nameResource gets an empty title instead of failing; the amount
                // is just value's string form, with no number formatting.
                val title = it.nameResource?.asString() ?: ""
                val amount = "${it.value}"
                // Only the amount takes the green color; the title always stays blackColor1.
                val color =
                    if (it.selected) greenColor5 else blackColor1

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                    content = {
                        CustomText(
                            text = title,
                            style = CustomTextStyle.P1_NORMAL,
                            color = blackColor1,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            isLoading = isLoading
                        )
                        Spacer(modifier = Modifier.weight(1f))
                        CustomText(
                            text = amount,
                            style = CustomTextStyle.P1_NORMAL,
                            color = color,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            isLoading = isLoading
                        )
                    }
                )
            }
        }
    }
}
