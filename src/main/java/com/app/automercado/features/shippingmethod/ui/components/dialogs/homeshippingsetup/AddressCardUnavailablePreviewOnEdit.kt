/*
 * An address callback whose invocation ignores the given address and does nothing beyond returning
 * Unit.
 */
package com.app.automercado.features.shippingmethod.ui.components.dialogs.homeshippingsetup

import com.app.automercado.core.data.models.Address

private object AddressCardUnavailablePreviewOnEdit : (Address) -> Unit {
    override fun invoke(address: Address) = Unit
}
