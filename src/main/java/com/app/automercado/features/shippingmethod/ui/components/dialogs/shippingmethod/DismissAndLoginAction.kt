/*
 * A function object that runs the dismiss callback and then the login navigation callback, always
 * in that order.
 */
package com.app.automercado.features.shippingmethod.ui.components.dialogs.shippingmethod

private class DismissAndLoginAction(
    private val onDismiss: () -> Unit,
    private val navigateToLogin: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onDismiss.invoke()
        navigateToLogin.invoke()
    }
}
