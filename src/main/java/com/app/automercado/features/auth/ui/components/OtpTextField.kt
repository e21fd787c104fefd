/*
 * Renders a four-cell one-time-code input. One BasicTextField holds the whole string, and its
 * decoration draws a CharView per position: the character at that index above an underline in the
 * given color. The caller owns the text through value and onValueChange, and characters past the
 * fourth are kept in value but not drawn.
 */
package com.app.automercado.features.auth.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextStyle
import com.app.automercado.ui.theme.blackColor1
import com.app.automercado.ui.theme.grayColor2

@Composable
fun OtpTextField(
    value: String,
    onValueChange: (String) -> Unit,
    color: Color = grayColor2,
) {
    // The decoration box draws only the four cells, so what the user sees is always built from
    // value.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        enabled = true,
        singleLine = true,
        decorationBox = {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceAround,
                verticalAlignment = Alignment.Top,
            ) {
                // Four slots are fixed here, and weight(1f) splits the row width equally between
                // them.
                repeat(4) { index ->
                    CharView(
                        modifier = Modifier.weight(1f),
                        text = value,
                        index = index,
                        color = color
                    )
                }
            }
        }
    )
}

@Composable
fun CharView(
    modifier: Modifier,
    text: String,
    index: Int,
    color: Color = grayColor2,
) {
    // A missing index shows as blank. For example, value "12" fills cells 0 and 1, and cells 2 and
    // 3 show only their underline.
    val charValue = if (index < text.length) text[index] else ""
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CustomText(
            text = "$charValue",
            style = CustomTextStyle.H2,
            color = blackColor1
        )
        // The underline is always 60dp wide, however wide the weighted cell turns out to be.
        Box(
            modifier = Modifier
                .width(60.dp) // Ancho ajustable
                .height(1.dp)
                .background(color)
        )
    }
}
