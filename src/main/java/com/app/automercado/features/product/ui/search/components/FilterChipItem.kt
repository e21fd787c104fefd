/*
 * Draws one pill-shaped filter chip: a gray rounded Surface holding padded text in the
 * focused-input color. The label is fixed inside the function, so every call shows the same text,
 * and only the outer modifier can be changed.
 */
package com.app.automercado.features.product.ui.search.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextStyle
import com.app.automercado.ui.theme.grayColor3
import com.app.automercado.ui.theme.inputBorderFocused

@Composable
fun FilterChipItem(modifier: Modifier = Modifier) {
    val textColor = inputBorderFocused
    val filter = "Bajo en azucar"
    // Compose limits a 40.dp corner radius to half the shorter side, so any chip shorter than
    // 80.dp gets fully rounded ends.
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(40.dp),
        color = grayColor3,
    ) {
        // The caller's modifier is applied only to the Surface. The inner 20.dp by 8.dp padding
        // stays fixed and matches MainFilterChip, so both kinds of chip line up.
        Box(
            modifier = Modifier.padding(horizontal = 20.dp, vertical = 8.dp),
            contentAlignment = Alignment.TopStart
        ) {
            CustomText(
                text = filter,
                style = CustomTextStyle.P2_NORMAL,
                color = textColor,
            )
        }
    }
}
