/*
 * Renders a full-width white card with a clock icon next to two stacked text lines: a bold label
 * from string resources and the delivery date text. When isLoading is true, a fixed sample date is
 * shown in place of the real one, and isLoading is also passed to the date's CustomText. The
 * sample keeps the text the size of a real date. The preview calls the component with that same
 * sample and loading off.
 */
package com.app.automercado.features.order.ui.detail.components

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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.app.automercado.R
import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextStyle
import com.app.automercado.ui.theme.blackColor1
import com.app.automercado.ui.theme.white

@Preview
@Composable
fun OrderDateSectionPreview() {
    OrderDateSection("25/10/2023 08:57 am", false)
}

@Composable
fun OrderDateSection(
    date: String, 
    isLoading: Boolean
) {
    // Placeholder text sized like a real date while the loading effect is shown
    val actualDate = if (isLoading) "25/10/2023 08:57 am" else date
    
    Column(
        modifier = Modifier
            .background(white)
            .fillMaxWidth()
            .padding(
                vertical = 32.dp,
                horizontal = 22.dp
            )
    ) {
        // Centering vertically lines the single icon up against the middle of the two-line text
        // column.
        Row(verticalAlignment = Alignment.CenterVertically) {
            Image(
                painter = painterResource(id = R.drawable.ic_clock_rounded_bg),
                contentDescription = ""
            )
            // weight(1f) gives the text column all the row width left after the icon, so long text
            // stays inside the card.
            Column(
                modifier = Modifier
                    .padding(start = 8.dp)
                    .weight(1f)
            ) {
                // Only the label is ellipsized when it overflows; the date line sets no overflow
                // of its own.
                CustomText(
                    text = stringResource(R.string.fecha_y_hora_de_entrega_dos_puntos),
                    style = CustomTextStyle.P2_BOLD,
                    color = blackColor1,
                    overflow = TextOverflow.Ellipsis
                )
                // The date line alone receives isLoading, so the label always renders normally.
                CustomText(
                    text = actualDate,
                    modifier = Modifier.padding(top = 4.dp),
                    style = CustomTextStyle.P2_NORMAL,
                    color = blackColor1,
                    isLoading = isLoading
                )
            }
        }
    }
}
