/*
 * Draws a pill-shaped button with a thin outline. The border and the single-line label share one
 * color, and a tap anywhere inside the outline calls onClick.
 */
package com.app.automercado.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextStyle
import com.app.automercado.ui.theme.primaryColor

@Composable
fun CustomOutlinedButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
    enabled: Boolean = true,
    color: Color = primaryColor
) {
    // IntrinsicSize.Max sizes the outline to the label's one-line width plus the row's 50dp side
    // padding. For example, a 120dp label gives a 220dp button.
    Surface(
        modifier = modifier
            .width(IntrinsicSize.Max),
        shape = RoundedCornerShape(50.dp),
        border = BorderStroke(1.dp, color)
    ) {
        // clickable comes before padding, so taps on the padded area also count. enabled only
        // decides whether taps reach onClick.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    enabled = enabled,
                    onClick = onClick
                )
                .padding(horizontal = 50.dp, vertical = 14.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            // A long label is cut to one line with an ellipsis instead of making the button
            // taller.
            CustomText(
                text = text,
                style = CustomTextStyle.P1_NORMAL,
                color = color,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}
