/*
 * Draws a white, padded checkout section with a bold heading above a row that holds a clock icon
 * and two stacked text lines: an estimated minutes value and a follow-up line. The optional time
 * is turned into a non-null minute count before it is formatted. Only the two lines beside the
 * icon receive the loading flag.
 */
package com.app.automercado.features.checkout.ui.delivery

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.app.automercado.R
import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextStyle
import com.app.automercado.ui.theme.blackColor1
import com.app.automercado.ui.theme.blackColor4

/**
 * Stateless; both parameters default to null, so callers may pass nothing and still get a rendered
 * section.
 */
@Composable
fun DeliveryExpressSection(
    time: Int? = null,
    isLoading: Boolean? = null
) {
    // A missing time is shown as zero, e.g. time = null formats x_minutos with 0; no clamping is
    // done, so a negative value is displayed as given.
    val minutes = time ?: 0

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(start = 22.dp, top = 24.dp, end = 22.dp, bottom = 32.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The heading gets no isLoading, so it stays visible while the lines below are loading;
        // long text is cut with an ellipsis.
        CustomText(
            text = stringResource(id = R.string.fecha_de_entrega),
            style = CustomTextStyle.S1_BOLD,
            color = blackColor1,
            overflow = TextOverflow.Ellipsis
        )

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_clock_rounded_bg),
                contentDescription = ""
            )

            // Placed after the Image in the Row, so fillMaxWidth takes only the width left beside
            // the icon, 7dp from it.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 7.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // minutes is passed as the format argument of x_minutos; isLoading is forwarded as
                // a nullable Boolean, so how null is treated depends on CustomText.
                CustomText(
                    text = stringResource(id = R.string.x_minutos, minutes),
                    style = CustomTextStyle.S1_BOLD,
                    color = blackColor4,
                    isLoading = isLoading
                )
                // Uses the same flag as the minutes line, so both lines change loading state
                // together.
                CustomText(
                    text = stringResource(id = R.string.despues_de_hacer_el_pedido),
                    style = CustomTextStyle.P1_NORMAL,
                    color = blackColor1,
                    isLoading = isLoading
                )
            }
        }
    }
}
