/*
 * Draws a Material radio button with an optional text label to its right, laid out in one row and
 * centered vertically. The component holds no selection state. The caller passes `selected` and
 * handles `onClick`, so the circle changes only when the caller recomposes with a new value.
 * Colors come from theme values.
 */
package com.app.automercado.core.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextStyle
import com.app.automercado.ui.theme.blackColor1
import com.app.automercado.ui.theme.inputBorderFocused
import com.app.automercado.ui.theme.primaryColor

@Composable
fun CustomRadioButton(
    modifier: Modifier = Modifier,
    selected: Boolean,
    onClick: () -> Unit,
    enabled: Boolean = true,
    textColor: Color = blackColor1,
    label: String? = null,
    textStyle: CustomTextStyle = CustomTextStyle.P1_NORMAL
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Selected uses primaryColor, while disabled shares inputBorderFocused with unselected, so
        // a disabled button, whether selected or not, draws in the same color as an unselected
        // one.
        val colors = RadioButtonDefaults.colors(
            selectedColor = primaryColor,
            unselectedColor = inputBorderFocused,
            disabledColor = inputBorderFocused
        )
        // Only the 20 dp circle reacts to taps. The label has no click handler, unless the
        // caller's modifier adds one to the row.
        RadioButton(
            selected = selected,
            onClick = onClick,
            modifier = Modifier.size(20.dp),
            enabled = enabled,
            colors = colors
        )
        // When the label is null, only the circle is drawn and no 8 dp gap follows it.
        if (label != null) {
            CustomText(
                text = label,
                modifier = Modifier.padding(start = 8.dp),
                style = textStyle,
                color = textColor
            )
        }
    }
}
