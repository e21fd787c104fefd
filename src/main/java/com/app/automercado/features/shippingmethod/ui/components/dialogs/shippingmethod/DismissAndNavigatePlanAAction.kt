/*
 * A function object that runs the dismiss callback and then the Plan A navigation callback, always
 * in that order.
 */
package com.app.automercado.features.shippingmethod.ui.components.dialogs.shippingmethod

private class DismissAndNavigatePlanAAction(
    private val onDismiss: () -> Unit,
    private val onNavigatePlanA: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onDismiss.invoke()
        onNavigatePlanA.invoke()
    }
}
