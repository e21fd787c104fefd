/*
 * Draws a gray, full-width band 8 dp tall that visually divides stacked sections.
 */
package com.app.automercado.features.order.ui.detail.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.app.automercado.ui.theme.grayColor3

@Composable
fun Separator() {
    // The band has no content, so only the height and width modifiers give it a size.
    Box(
        modifier = Modifier
            .background(grayColor3)
            .fillMaxWidth()
            .height(8.dp),
    )
}
