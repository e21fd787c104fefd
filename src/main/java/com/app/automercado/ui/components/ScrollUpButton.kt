/*
 * Draws a circular, slightly raised primary-colored button with a centered white up-arrow and runs
 * onClick on tap. The caller's modifier goes on the outer Surface for placement, while the inner
 * Box fixes the 48dp size and tap area.
 */
package com.app.automercado.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.app.automercado.R
import com.app.automercado.ui.theme.primaryColor

@Preview
@Composable
fun ScrollUpButtonPreview() {
    ScrollUpButton() {}
}

@Composable
fun ScrollUpButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // A 48dp corner radius on a 48dp square is more than half its side, so the shape renders as a
    // circle.
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(48.dp),
        color = primaryColor,
        elevation = 2.dp,
    ) {
        Box(
            modifier = Modifier
                .size(48.dp)
                .clickable { onClick() },
        ) {
            // The 24dp icon centered in the 48dp box leaves a 12dp margin on every side.
            Icon(
                painter = painterResource(R.drawable.ic_arrow_up),
                contentDescription = "",
                modifier = Modifier
                    .size(24.dp)
                    .align(Alignment.Center),
                tint = Color.White
            )
        }
    }
}
