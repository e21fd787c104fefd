/*
 * Draws a small card with rounded corners, a thin orange border and slight elevation, holding a
 * bold orange heading over a smaller, lighter line of explanatory text. It takes no parameters, so
 * both texts are fixed, and the preview renders it in light and dark themes.
 */
package com.app.automercado.ui.components.dialogs.warningShippingMethodChanging

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.app.automercado.ui.theme.orangeColor1

@PreviewLightDark
@Composable
fun SpecialCommentWarningPreview() = SpecialCommentWarning()

@Composable
fun SpecialCommentWarning() {
    Surface(
        shape = RoundedCornerShape(8.dp),
        border = BorderStroke(1.dp, orangeColor1),
        elevation = 2.dp,
    ) {
        // The two padding calls stack, leaving 12dp on the top, bottom and start and 24dp on the
        // end (12 + 12).
        Column(
            modifier = Modifier
                .padding(12.dp)
                .padding(end = 12.dp)
        ) {
            Text(
                text = "Comentario especial",
                style = MaterialTheme.typography.body1.copy(
                    fontWeight = FontWeight.Bold,
                    color = orangeColor1
                )
            )

            // Keeps body2's font family but overrides it with a 12sp size and a thin weight, so it
            // reads as secondary to the heading.
            Text(
                text = "Notifica al vendedor las consideraciones que consideres importantes",
                style = MaterialTheme.typography.body2.copy(
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Thin
                )
            )
        }
    }
}
