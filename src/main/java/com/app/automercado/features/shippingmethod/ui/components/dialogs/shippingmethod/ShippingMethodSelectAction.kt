/*
 * Routes a shipping-method choice by the isGuess flag. When it is false, the method goes to the
 * selection callback. When it is true, dismiss and then login navigation run instead.
 */
package com.app.automercado.features.shippingmethod.ui.components.dialogs.shippingmethod

import com.app.automercado.core.data.models.ShippingMethod

private class ShippingMethodSelectAction(
    val isGuess: Boolean,
    val onShippingMethodSelected: (ShippingMethod) -> Unit,
    val onDismiss: () -> Unit,
    val navigateToLogin: () -> Unit,
) : (ShippingMethod) -> Unit {
    override fun invoke(shippingMethod: ShippingMethod) {
        if (!isGuess) {
            onShippingMethodSelected.invoke(shippingMethod)
        } else {
            // In this branch the chosen method is never passed on, so the selection callback is
            // not called.
            onDismiss.invoke()
            navigateToLogin.invoke()
        }
    }
}
