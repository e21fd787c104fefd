/*
 * A singleton no-argument callback whose invoke does nothing at all.
 */
package com.app.automercado.features.shippingmethod.ui.components.dialogs.shippingmethod

private object ShippingMethodDialogPreviewAction5 : () -> Unit {
    override fun invoke() {}
}
