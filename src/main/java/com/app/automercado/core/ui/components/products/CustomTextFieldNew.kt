/*
 * Wraps a Material TextField in a single-line field with bold P1 text. The field always fills the
 * available width and is clipped to 8dp corners over backgroundColor.
 */
package com.app.automercado.core.ui.components.products

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.app.automercado.ui.theme.CustomTextStyle
import com.app.automercado.ui.theme.getTextStyle

/** A filled single-line field in the given colors, on a rounded backgroundColor box. */
@Composable
fun CustomTextFieldNew(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    readOnly: Boolean = false,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    colors: TextFieldColors = TextFieldDefaults.textFieldColors(),
    backgroundColor: Color = Color.Transparent
) {
    // Modifier order matters. The caller's modifier comes first, so its padding sits outside the
    // field. clip comes before background, so the backgroundColor fill is rounded. fillMaxWidth is
    // always added and cannot be turned off by the caller. The colors argument still applies its
    // own container colour on top of backgroundColor.
    TextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.fillMaxWidth().clip(RoundedCornerShape(8.dp)).background(backgroundColor),
        readOnly = readOnly,
        textStyle = getTextStyle(CustomTextStyle.P1_BOLD),
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        singleLine = true,
        colors = colors
    )
}
