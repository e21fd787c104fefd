/*
 * Composable wrapper around one string fixed at construction: calling the instance inside a
 * composition draws that text in the bold C1 style, in red, with 4 dp of padding at start and end.
 */
package com.app.automercado.ui.fragments.product.components.composable

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextStyle
import com.app.automercado.ui.theme.redColor

class ShoppingMethodInfoText(private val info: String) {
    @Composable
    operator fun invoke() {
        CustomText(
            text = info,
            modifier = Modifier.padding(start = 4.dp, end = 4.dp),
            style = CustomTextStyle.C1_BOLD,
            color = redColor,
        )
    }
}
