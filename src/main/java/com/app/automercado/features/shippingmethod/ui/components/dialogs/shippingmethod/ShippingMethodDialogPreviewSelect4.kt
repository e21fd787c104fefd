/*
 * A singleton selection handler that ignores the shipping method it receives and does nothing.
 */
package com.app.automercado.features.shippingmethod.ui.components.dialogs.shippingmethod

import com.app.automercado.core.data.models.ShippingMethod

private object ShippingMethodDialogPreviewSelect4 : (ShippingMethod) -> Unit {
    override fun invoke(shippingMethod: ShippingMethod) {}
}
