/*
 * Binds one address to an edit callback, so invoking this no-argument action calls onEdit with
 * that same address.
 */
package com.app.automercado.features.shippingmethod.ui.components.dialogs.homeshippingsetup

import com.app.automercado.core.data.models.Address

private class AddressCardEditAction(
    private val address: Address,
    private val onEdit: (Address) -> Unit,
) : () -> Unit {
    override fun invoke() = onEdit(address)
}
