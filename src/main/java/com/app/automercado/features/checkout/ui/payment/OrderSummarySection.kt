/*
 * Renders a stateless white column for the payment step's order summary. Every tap is handed to
 * the caller through a callback. isLoading goes only to the summary rows and to the
 * pre-authorization text, so the header, the see-all link and the plan A link draw the same way
 * while loading.
 */
package com.app.automercado.features.checkout.ui.payment

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

import com.app.automercado.R
import com.app.automercado.core.data.models.BasicObject
import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextStyle
import com.app.automercado.ui.theme.blackColor1
import com.app.automercado.ui.theme.grayColor3
import com.app.automercado.ui.theme.greenColor5
import com.app.automercado.ui.theme.primaryColor

/**
 * The order summary of the payment stage: one row per summary entry (green when selected), a link
 * to the cart's products, the pre-authorization text that opens the amount-withheld info, and,
 * without a plan A subscription, a link to plan A.
 */
@Composable
fun OrderSummarySection(
    onShowCartListDialog: () -> Unit,
    onShowAmountWithheldInfoDialog: () -> Unit,
    orderSummaryList: List<BasicObject>,
    textPreAuthorizationValue: String?,
    onPlanA: () -> Unit,
    isLoading: Boolean,
    isPlanA: Boolean,
) {
    // spacedBy adds 16dp between every child, the divider and each summary row included.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(horizontal = 22.dp, vertical = 32.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            CustomText(text = stringResource(R.string.resumen_de_la_orden), style = CustomTextStyle.S1_BOLD)
            // The weighted spacer takes the leftover width and pushes the see-all link to the
            // right edge.
            Spacer(modifier = Modifier.weight(1f))
            CustomText(
                modifier = Modifier.clickable { onShowCartListDialog() },
                text = stringResource(R.string.ver_todos),
                style = CustomTextStyle.P1_BOLD,
                color = primaryColor,
                textDecoration = TextDecoration.Underline
            )
        }
        // A 1dp-high gray box that serves as a divider under the header row.
        Box(modifier = Modifier.fillMaxWidth().height(1.dp).background(grayColor3))
        // An empty list leaves only the header, the divider and the optional links.
        orderSummaryList.forEach {
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.Top) {
                // The label falls back from name to nameResource, then to an empty string. For
                // example, a null name with a set nameResource shows the resource's text.
                CustomText(text = it.name ?: it.nameResource?.asString() ?: "", isLoading = isLoading)
                Spacer(modifier = Modifier.weight(1f))
                // A null value shows as empty text. selected turns only this value green; the
                // label keeps its default color.
                CustomText(
                    text = it.value ?: "",
                    color = if (it.selected) greenColor5 else blackColor1,
                    isLoading = isLoading
                )
            }
        }
        // With no pre-authorization text this link is not composed at all, and the amount-withheld
        // dialog cannot be opened from this section.
        textPreAuthorizationValue?.let {
            CustomText(
                modifier = Modifier.clickable { onShowAmountWithheldInfoDialog() },
                text = it,
                style = CustomTextStyle.C1_BOLD,
                color = primaryColor,
                isLoading = isLoading
            )
        }
        // Like the see-all link, this one takes no isLoading, so it stays drawn and tappable while
        // the rows are loading.
        if (!isPlanA) {
            CustomText(
                modifier = Modifier.clickable { onPlanA() },
                text = stringResource(R.string.probar_plan_a_gratis),
                style = CustomTextStyle.P1_BOLD,
                color = primaryColor,
                textDecoration = TextDecoration.Underline
            )
        }
    }
}
