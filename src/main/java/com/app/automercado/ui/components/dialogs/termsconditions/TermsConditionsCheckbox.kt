/*
 * Wraps a Material checkbox in a composable function object whose checked state comes only from
 * the accepted flag it was built with.
 */
package com.app.automercado.ui.components.dialogs.termsconditions

import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.runtime.Composable
import com.app.automercado.ui.theme.primaryColor

private class TermsConditionsCheckbox(
    private val accepted: Boolean,
    private val onTermsAcceptedChanged: (Boolean) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Ticking the box passes the new value to onTermsAcceptedChanged, but the mark changes
        // only when an instance built with the updated flag is composed.
        Checkbox(
            checked = accepted,
            onCheckedChange = onTermsAcceptedChanged,
            colors = CheckboxDefaults.colors(checkedColor = primaryColor)
        )
    }
}
