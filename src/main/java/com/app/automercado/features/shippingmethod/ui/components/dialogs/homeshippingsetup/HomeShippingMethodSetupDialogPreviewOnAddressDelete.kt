/*
 * A callback taking a nullable address that ignores it, null included, and does nothing when
 * invoked.
 */
package com.app.automercado.features.shippingmethod.ui.components.dialogs.homeshippingsetup

import com.app.automercado.core.data.models.Address

private object HomeShippingMethodSetupDialogPreviewOnAddressDelete : (Address?) -> Unit {
    override fun invoke(address: Address?) = Unit
}
