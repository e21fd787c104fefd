/*
 * An address callback that accepts any address, does nothing with it, and returns Unit each time.
 */
package com.app.automercado.features.shippingmethod.ui.components.dialogs.homeshippingsetup

import com.app.automercado.core.data.models.Address

private object AddressCardPreviewOnSelect : (Address) -> Unit {
    override fun invoke(address: Address) = Unit
}
