/*
 * A no-argument callback that has no effect and returns Unit every time.
 */
package com.app.automercado.features.shippingmethod.ui.components.dialogs.homeshippingsetup

private object HomeShippingMethodSetupDialogPreviewOnRetry : () -> Unit {
    override fun invoke() = Unit
}
