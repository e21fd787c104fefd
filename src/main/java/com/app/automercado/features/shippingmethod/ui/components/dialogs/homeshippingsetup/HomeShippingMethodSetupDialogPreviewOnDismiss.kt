/*
 * A no-argument callback that performs no action and returns Unit when called.
 */
package com.app.automercado.features.shippingmethod.ui.components.dialogs.homeshippingsetup

private object HomeShippingMethodSetupDialogPreviewOnDismiss : () -> Unit {
    override fun invoke() = Unit
}
