/*
 * Combines two callbacks into one no-argument action that reports the stored accepted flag first,
 * then calls onDismiss.
 */
package com.app.automercado.ui.components.dialogs.termsconditions

private class TermsConditionsAcceptAction(
    private val onTermsAcceptedChanged: (Boolean) -> Unit,
    private val accepted: Boolean,
    private val onDismiss: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onTermsAcceptedChanged(accepted)
        onDismiss()
    }
}
