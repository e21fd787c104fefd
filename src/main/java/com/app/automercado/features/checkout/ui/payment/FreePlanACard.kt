/*
 * Draws a tappable card that promotes a free month of Plan A. A green row shows a logo on the left
 * and three stacked text lines on the right. The caller supplies onClick, which runs when the card
 * is tapped. Every string is read from resources during composition. Only the last line is
 * capitalized, using the current locale. A private preview renders the card with a click handler
 * that does nothing.
 */
package com.app.automercado.features.checkout.ui.payment

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.capitalize
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.app.automercado.R
import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextStyle
import com.app.automercado.ui.theme.blackColor1
import com.app.automercado.ui.theme.grayColor6
import com.app.automercado.ui.theme.greenColor2
import com.app.automercado.ui.theme.primaryColor

@Composable
fun FreePlanACard(
    onClick: () -> Unit
) {

    // Only the first character is changed, using the device's current locale, so the result
    // follows the app language.
    val freeMonthText = stringResource(id = R.string.recibi_un_mes_gratis).capitalize(locale = Locale.current)

    // The clickable modifier is on the Card itself, so the whole rounded area responds to taps.
    // The border shares greenColor2 with the row background, so it does not show as a separate
    // edge.
    Card(
        modifier = Modifier.clickable { onClick() },
        shape = RoundedCornerShape(8.dp),
        border = BorderStroke(width = 1.dp, color = greenColor2)
    ) {
        // The background comes before the padding, so the green also fills the 11.dp inset around
        // the content.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = greenColor2)
                .padding(all = 11.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The fixed 66 by 31 dp size keeps the logo from resizing with the text beside it.
            Image(
                modifier = Modifier
                    .width(66.dp)
                    .height(31.dp),
                painter = painterResource(id = R.drawable.plan_a_auto_mercado_logo),
                contentDescription = ""
            )

            Column(
                modifier = Modifier.padding(start = 9.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The top line is held to one line, while the two lines below may wrap to two; any
                // longer text ends in an ellipsis.
                CustomText(text = stringResource(id = R.string.ahorra_el_envío_y_alisto_con), style = CustomTextStyle.P2_NORMAL, color = grayColor6, overflow = TextOverflow.Ellipsis, maxLines = 1)
                CustomText(text = stringResource(id = R.string.plan_a), style = CustomTextStyle.H4, color = blackColor1, overflow = TextOverflow.Ellipsis, maxLines = 2)
                CustomText(text = freeMonthText, style = CustomTextStyle.P1_BOLD, color = primaryColor, overflow = TextOverflow.Ellipsis, maxLines = 2)
            }
        }
    }
}

/**
 * This is for the preview only. The empty lambda means taps have no effect.
 */
@Preview
@Composable
private fun FreePlanACardPreview() {
    FreePlanACard(onClick = {  })
}
