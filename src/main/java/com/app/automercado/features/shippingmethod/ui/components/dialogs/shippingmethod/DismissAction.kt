/*
 * Wraps a dismiss callback as a no-argument function object that only forwards the call.
 */
package com.app.automercado.features.shippingmethod.ui.components.dialogs.shippingmethod

private class DismissAction(
    private val onDismiss: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onDismiss.invoke()

    }
}
