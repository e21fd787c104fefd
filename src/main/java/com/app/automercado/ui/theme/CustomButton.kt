/*
 * A Material Button styled as the app's main action. It fills the width at a fixed 48dp height,
 * and its 24dp corners (half the height) give fully round ends. White B1_BOLD text sits on
 * primaryColor, or on colorGray when disabled.
 */
package com.app.automercado.ui.theme

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The app's full-width primary button; a disabled one is grey. */
@Composable
fun CustomButton(
    onClick: () -> Unit,
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    Button(
        onClick = onClick,
        modifier = modifier.fillMaxWidth().height(48.dp),
        enabled = enabled,
        shape = RoundedCornerShape(24.dp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = primaryColor,
            contentColor = white,
            disabledBackgroundColor = colorGray,
            disabledContentColor = white
        )
    ) {
        // The colour is set here as well, so the label stays white when disabled instead of taking
        // the button's content colour.
        CustomText(text = text, style = CustomTextStyle.B1_BOLD, color = white)
    }
}
