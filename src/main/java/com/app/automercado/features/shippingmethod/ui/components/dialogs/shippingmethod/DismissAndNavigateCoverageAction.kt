/*
 * A function object that runs the dismiss callback and then the shipping-coverage navigation
 * callback, always in that order.
 */
package com.app.automercado.features.shippingmethod.ui.components.dialogs.shippingmethod

private class DismissAndNavigateCoverageAction(
    private val onDismiss: () -> Unit,
    private val onNavigateShippingCoverage: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onDismiss.invoke()
        onNavigateShippingCoverage.invoke()
    }
}
