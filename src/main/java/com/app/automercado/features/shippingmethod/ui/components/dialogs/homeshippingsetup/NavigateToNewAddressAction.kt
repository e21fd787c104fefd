/*
 * A no-argument action that calls navigateToAddressForm with null, so the form callback receives
 * no existing address.
 */
package com.app.automercado.features.shippingmethod.ui.components.dialogs.homeshippingsetup

import com.app.automercado.core.data.models.Address

private class NavigateToNewAddressAction(
    private val navigateToAddressForm: (Address?) -> Unit,
) : () -> Unit {
    override fun invoke() = navigateToAddressForm(null)
}
