/*
 * Turns a dismiss callback into a function object that forwards each call to it.
 */
package com.app.automercado.ui.components.dialogs.termsconditions

private class TermsConditionsDismissAction(
    private val onDismiss: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onDismiss()
    }
}
