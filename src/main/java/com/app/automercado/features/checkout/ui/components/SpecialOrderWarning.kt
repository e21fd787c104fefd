/*
 * Draws a fixed warning card with no parameters, so all text comes from string resources. An
 * orange tab, rounded only on top and holding a tinted warning icon and a one-line heading, sits
 * on an orange box rounded on every corner except top-start. That box holds a white panel with an
 * orange border and two lines of text, so the tab and panel read as one joined shape.
 */
package com.app.automercado.features.checkout.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.app.automercado.R
import com.app.automercado.ui.theme.blackColor1
import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextStyle
import com.app.automercado.ui.theme.orangeColor1
import com.app.automercado.ui.theme.orangeColor2

@Composable
fun SpecialOrderWarning() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The Row wraps its content, so the tab is only as wide as icon plus heading and may be
        // narrower than the box below.
        Row (
            verticalAlignment = Alignment.Top,
            modifier = Modifier
                .clip(RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp))
                .background(orangeColor2)
                .padding(bottom =  7.dp, top = 7.dp, start = 10.dp, end = 8.dp)
        ) {
            // The tint repaints the drawable in orangeColor1 so the icon matches the heading
            // colour.
            Image(painterResource(R.drawable.ic_warning_svg), "", colorFilter = ColorFilter.tint(
                orangeColor1))
            // One line with ellipsis keeps the tab a single line high however long the heading is.
            CustomText(text = stringResource(R.string.condicion_de_entrega), modifier = Modifier.padding(start = 10.dp), style = CustomTextStyle.P1_NORMAL, color  = orangeColor1, overflow = TextOverflow.Ellipsis, maxLines = 1)
        }
        // The square top-start corner lets this box meet the tab flush, and its orange shows
        // behind the panel's rounded top-left corner, linking the two.
        Box(modifier = Modifier
            .clip(RoundedCornerShape(topEnd = 8.dp, bottomEnd = 8.dp, bottomStart = 8.dp))
            .background(orangeColor2)) {
            // Clipping before the background rounds the white fill, and padding applied last keeps
            // the 10dp inset inside the border.
            Column(
                modifier = Modifier
                    .clip(RoundedCornerShape(8.dp, 8.dp, 8.dp, 8.dp))
                    .border(1.dp, orangeColor1, RoundedCornerShape(8.dp))
                    .background(Color.White)
                    .padding(10.dp)
            ) {
                CustomText(text = stringResource(R.string.agregaste_una_comida_por_encargo_a_tu_pedido), style = CustomTextStyle.P2_BOLD, color  = blackColor1, overflow = TextOverflow.Ellipsis, maxLines = 1)
                // This body text may wrap to three lines before it is cut off with an ellipsis.
                CustomText(text = stringResource(R.string.podras_retirar_tu_orden_del_22_al_31_de_diciembre_por_medio_de_modalidad_pick_up_en_el_gam), modifier = Modifier.padding(top = 4.dp), style = CustomTextStyle.P2_NORMAL, color  = blackColor1, overflow = TextOverflow.Ellipsis, maxLines = 3)
            }
        }
    }
}
