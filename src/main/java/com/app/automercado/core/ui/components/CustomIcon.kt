/*
 * Draws a painter-based icon in the given tint. While loading, it draws a plain grey rounded block
 * with the same modifier instead.
 */
package com.app.automercado.core.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import com.app.automercado.ui.theme.grayColor3

/** An icon in tint; while isLoading a grey block stands in its place. */
@Composable
fun CustomIcon(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = Color.Unspecified,
    isLoading: Boolean? = null
) {
    // isLoading is nullable: null and false both show the icon, and only true shows the block. The
    // block has no content, so it takes only the size the modifier gives it.
    if (isLoading == true) {
        Box(modifier = modifier.clip(RoundedCornerShape(4.dp)).background(grayColor3))
    } else {
        Icon(painter = painter, contentDescription = contentDescription, modifier = modifier, tint = tint)
    }
}
