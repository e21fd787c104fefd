/*
 * Draws a green promotional card with a logo beside three stacked lines of text, and forwards taps
 * anywhere on its content to onClick. The caller's modifier sizes and places the outer Card. The
 * inner Row carries the click handling, fill, background and inset.
 */
package com.app.automercado.features.shippingmethod.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.ui.text.style.TextOverflow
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
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}
) {

    // Capitalizing with the current Compose locale upper-cases only the first character, using
    // that locale's casing rules.
    val message =
        stringResource(R.string.recibi_un_mes_gratis).capitalize(androidx.compose.ui.text.intl.Locale.current)

    // The 1 dp border uses the same green as the Row background, so the edge blends into the fill
    // rather than outlining it.
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(8.dp),
        elevation = 3.dp,
        border = BorderStroke(width = 1.dp, greenColor2)
    ) {
        // Clickable comes before padding in the chain, so taps in the 11 dp inset around the
        // content also trigger onClick.
        Row(
            modifier = Modifier
                .clickable { onClick() }
                .fillMaxWidth()
                .background(greenColor2)
                .padding(11.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The logo gets a fixed 66 by 31 dp box, and its painter is scaled to fit inside it.
            Image(
                painter = painterResource(id = R.drawable.plan_a_auto_mercado_logo),
                contentDescription = "",
                modifier = Modifier
                    .width(66.dp)
                    .height(31.dp)
            )
            // The 9 dp start padding separates the text from the logo. The column gets the Row
            // width left over after the logo.
            Column(
                modifier = Modifier
                    .padding(start = 9.dp)
            ) {
                // This line is capped at one line with an ellipsis, so a long tagline cannot make
                // the card taller.
                CustomText(
                    text = stringResource(R.string.ahorra_el_envío_y_alisto_con),
                    style = CustomTextStyle.P2_NORMAL,
                    color = grayColor6,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                // The title and the message below each allow two lines before they are cut off
                // with an ellipsis.
                CustomText(
                    text = stringResource(R.string.plan_a),
                    style = CustomTextStyle.H4,
                    color = blackColor1,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis
                )
                CustomText(
                    text = message,
                    style = CustomTextStyle.P1_BOLD,
                    color = primaryColor,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }
    }
}
