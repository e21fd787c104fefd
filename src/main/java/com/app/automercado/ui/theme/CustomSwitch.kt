/*
 * A Material Switch with fixed colours. The thumb is white in both states, and only the track
 * changes: primaryColor when checked, colorGray when not.
 */
package com.app.automercado.ui.theme

import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A switch in the app's green. */
@Composable
fun CustomSwitch(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    // checkedTrackAlpha of 1f draws the checked track at full strength instead of Material's
    // default translucent track.
    Switch(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        enabled = enabled,
        colors = SwitchDefaults.colors(
            checkedThumbColor = white,
            checkedTrackColor = primaryColor,
            checkedTrackAlpha = 1f,
            uncheckedThumbColor = white,
            uncheckedTrackColor = colorGray
        )
    )
}
