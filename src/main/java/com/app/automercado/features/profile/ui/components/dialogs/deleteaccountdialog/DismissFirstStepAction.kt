/*
 * Dismiss callback for the first step that only forwards to onDismiss.
 */
package com.app.automercado.features.profile.ui.components.dialogs.deleteaccountdialog

internal class DismissFirstStepAction(
    private val onDismiss: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onDismiss()
    }
}
