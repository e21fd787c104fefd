/*
 * Draws a stateless warning card about a delivery condition, with all text taken from string
 * resources. An orange header tab holds a tinted warning icon and a one-line title. Below it, a
 * body box places a white, orange-bordered panel with a question heading and an explanation. The
 * header's rounded top corners and the body's square top-left corner make the two pieces read as
 * one tabbed shape.
 */
package com.app.automercado.features.order.ui.detail.components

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
import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextStyle
import com.app.automercado.ui.theme.blackColor1
import com.app.automercado.ui.theme.orangeColor1
import com.app.automercado.ui.theme.orangeColor2

@Composable
fun SpecialOrderWarning(modifier: Modifier = Modifier){
    // The caller's modifier goes only on this outer column, so size and placement apply to the
    // whole card while the inner pieces keep their fixed styling.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Header
        Row(
            modifier = Modifier
                .clip(RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp))
                .background(orangeColor2)
                .padding(start = 10.dp, top = 7.dp, end = 8.dp, bottom = 7.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The icon is tinted with orangeColor1, the same color as the title and the panel
            // border.
            Image(
                painter = painterResource(R.drawable.ic_warning_svg), contentDescription = "",
                colorFilter = ColorFilter.tint(orangeColor1)
            )
            // A long title is cut to one line with an ellipsis instead of wrapping and making the
            // tab taller.
            CustomText(
                text = stringResource(R.string.condicion_de_entrega),
                modifier = Modifier
                    .padding(start = 10.dp),
                style = CustomTextStyle.P1_NORMAL,
                color = orangeColor1,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
        // Body
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(topEnd = 8.dp, bottomEnd = 8.dp, bottomStart = 8.dp))
                .background(orangeColor2)
        ) {
            // The orange box behind shows only around this panel's rounded corners, mostly at the
            // square top-left under the tab. The border is drawn before the white background, so
            // the fill covers its inner half.
            Column(
                modifier = Modifier
                    .clip(RoundedCornerShape(8.dp))
                    .border(
                        width = 1.dp,
                        color = orangeColor1,
                        shape = RoundedCornerShape(8.dp))
                    .background(Color.White)
                    .padding(10.dp)
            ) {
                CustomText(
                    text = stringResource(R.string.por_que_mi_compra_tiene_condicion_de_entrega),
                    style = CustomTextStyle.P2_BOLD,
                    color = blackColor1,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                // The explanation may wrap to at most three lines, and any text beyond that ends
                // in an ellipsis.
                CustomText(
                    text = stringResource(R.string.la_entrega_se_realizara_dentro_de_4_dias_minimo_ya_que_tenes_articulos_de_comidas_por_encargo),
                    modifier = Modifier.padding(top = 4.dp),
                    style = CustomTextStyle.P2_NORMAL,
                    color = blackColor1,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3
                )
            }
        }
    }
}
