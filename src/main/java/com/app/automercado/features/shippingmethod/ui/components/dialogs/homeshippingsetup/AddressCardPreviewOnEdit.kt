/*
 * An address callback that ignores its argument and does nothing, returning Unit on every call.
 */
package com.app.automercado.features.shippingmethod.ui.components.dialogs.homeshippingsetup

import com.app.automercado.core.data.models.Address

private object AddressCardPreviewOnEdit : (Address) -> Unit {
    override fun invoke(address: Address) = Unit
}
