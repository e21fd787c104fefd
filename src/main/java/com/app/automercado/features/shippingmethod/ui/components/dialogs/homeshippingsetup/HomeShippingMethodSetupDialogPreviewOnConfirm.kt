/*
 * A no-argument callback whose invocation does nothing and simply returns Unit.
 */
package com.app.automercado.features.shippingmethod.ui.components.dialogs.homeshippingsetup

private object HomeShippingMethodSetupDialogPreviewOnConfirm : () -> Unit {
    override fun invoke() = Unit
}
