/*
 * Immutable snapshot of the home-delivery setup dialog, built with defaults that start in the
 * loading state; the chosen contact and address are not stored but recomputed from the lists'
 * selected flags on each read.
 */
package com.app.automercado.features.shippingmethod.ui.components.dialogs.homeshippingsetup

import com.app.automercado.core.data.models.Address
import com.app.automercado.core.data.models.ShippingMethodType
import com.app.automercado.core.data.models.User
import com.app.automercado.features.shippingmethod.data.SaveShippingMethodErrorResponse

data class HomeShippingMethodSetupUiState(
    val contacts: List<Address> = emptyList(),
    val isLoading: Boolean = true,
    val errorMessage: String? = null,
    val currentUser: User? = null,
    val isAddressLoading: Boolean = false,
    val addresses: List<Address> = emptyList(),
    val shippingMethodTypeId: Int = ShippingMethodType.DOMICILIO.value,
    val isProcessing: Boolean = false,
    val isSuccess: Boolean = false,
    val errorResponse: SaveShippingMethodErrorResponse? = null
) {
    /**
     * A selected contact without a uuid is skipped, and if several qualify, the first in list
     * order wins.
     */
    val contact: Address?
        get() = contacts.firstOrNull { it.selected && it.uuid != null }

    val address: Address?
        get() = addresses.firstOrNull { it.selected }

    val isValid: Boolean
        get() = address != null
}
