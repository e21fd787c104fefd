/*
 * A callback taking a SaveShippingMethodErrorResponse that ignores the error entirely and does
 * nothing, returning Unit on each call.
 */
package com.app.automercado.features.shippingmethod.ui.components.dialogs.homeshippingsetup

import com.app.automercado.features.shippingmethod.data.SaveShippingMethodErrorResponse

private object HomeShippingMethodSetupDialogPreviewOnError : (SaveShippingMethodErrorResponse) -> Unit {
    override fun invoke(error: SaveShippingMethodErrorResponse) = Unit
}
