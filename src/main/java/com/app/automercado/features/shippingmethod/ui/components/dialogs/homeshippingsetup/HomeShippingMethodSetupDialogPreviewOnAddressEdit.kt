/*
 * An address callback that ignores the address passed in and returns Unit without side effects.
 */
package com.app.automercado.features.shippingmethod.ui.components.dialogs.homeshippingsetup

import com.app.automercado.core.data.models.Address

private object HomeShippingMethodSetupDialogPreviewOnAddressEdit : (Address) -> Unit {
    override fun invoke(address: Address) = Unit
}
