/*
 * Dismiss callback for the second step that only forwards to onDismiss.
 */
package com.app.automercado.features.profile.ui.components.dialogs.deleteaccountdialog

internal class DismissSecondStepAction(
    private val onDismiss: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onDismiss()
    }
}
