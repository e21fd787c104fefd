/*
 * Binds one shipping method to a selection callback, which turns it into a no-argument click
 * handler that passes that same method each time it is invoked.
 */
package com.app.automercado.features.shippingmethod.ui.components.dialogs.shippingmethod

import com.app.automercado.core.data.models.ShippingMethod

private class ShippingMethodCardOnClick(
    private val onClick: (ShippingMethod) -> Unit,
    private val shippingMethod: ShippingMethod
) : () -> Unit {
    override fun invoke() {
        onClick.invoke(shippingMethod)
    }
}
