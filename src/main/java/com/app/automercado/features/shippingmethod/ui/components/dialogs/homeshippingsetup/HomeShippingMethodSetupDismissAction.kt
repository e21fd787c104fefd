/*
 * A no-argument action that forwards each invocation directly to the stored onDismiss callback.
 */
package com.app.automercado.features.shippingmethod.ui.components.dialogs.homeshippingsetup

private class HomeShippingMethodSetupDismissAction(
    private val onDismiss: () -> Unit,
) : () -> Unit {
    override fun invoke() = onDismiss()
}
