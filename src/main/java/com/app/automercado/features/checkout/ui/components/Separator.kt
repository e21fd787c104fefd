package com.app.automercado.features.checkout.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.app.automercado.ui.theme.grayColor3

/**
 * Full-width 8dp band in grayColor3. It takes no modifier, so callers cannot resize or pad it.
 */
@Composable
fun Separator() {
    Box(
        modifier = Modifier
            .background(grayColor3)
            .fillMaxWidth()
            .height(8.dp)
    )
}
