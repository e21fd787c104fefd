/*
 * Draws one image, or a loading placeholder. It checks the arguments in a fixed order: the loading
 * flag, then the painter, then the vector.
 */
package com.app.automercado.ui.theme

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/** An image from a painter or a vector; while isLoading a grey block stands in its place. */
@Composable
fun CustomImage(
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    imageVector: ImageVector? = null,
    contentDescription: String? = null,
    isLoading: Boolean? = null
) {
    // isLoading wins over both sources, and null counts as false. The grey box has no content, so
    // its size comes from the modifier alone.
    if (isLoading == true) {
        Box(modifier = modifier.clip(RoundedCornerShape(4.dp)).background(grayColor3))
    } else if (painter != null) {
        // When both painter and imageVector are given, the painter is used. If neither is given
        // and nothing is loading, nothing is drawn.
        Image(painter = painter, contentDescription = contentDescription, modifier = modifier)
    } else if (imageVector != null) {
        Image(imageVector = imageVector, contentDescription = contentDescription, modifier = modifier)
    }
}
