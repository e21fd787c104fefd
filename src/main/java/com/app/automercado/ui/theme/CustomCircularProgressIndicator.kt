package com.app.automercado.ui.theme

import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * With no progress argument the indicator is indeterminate. By default it uses primaryColor and
 * the Material stroke width.
 */
@Composable
fun CustomCircularProgressIndicator(
    modifier: Modifier = Modifier,
    color: Color = primaryColor,
    strokeWidth: Dp = ProgressIndicatorDefaults.StrokeWidth
) {
    CircularProgressIndicator(
        modifier = modifier,
        color = color,
        strokeWidth = strokeWidth
    )
}
