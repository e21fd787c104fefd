/*
 * Draws a full-width, 1 dp horizontal rule in grayColor3. The caller's modifier comes before the
 * background, so any padding passed in, such as a 16 dp top padding, stays uncolored outside the
 * line.
 */
package com.app.automercado.features.quickshopping.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.app.automercado.ui.theme.grayColor3

@Composable
fun Separator(modifier: Modifier = Modifier) {
    Box(modifier
        .background(grayColor3)
        .fillMaxWidth()
        .height(1.dp)
    )
}
