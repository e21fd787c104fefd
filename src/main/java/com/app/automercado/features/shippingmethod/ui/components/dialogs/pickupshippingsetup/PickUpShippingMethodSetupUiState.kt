/*
 * Immutable snapshot of the store pickup setup dialog; the chosen store is recomputed from the
 * stores list's selected flag on each read, and validity depends only on that store.
 */
package com.app.automercado.features.shippingmethod.ui.components.dialogs.pickupshippingsetup

import com.app.automercado.core.data.models.Address
import com.app.automercado.core.data.models.Store
import com.app.automercado.core.data.models.User
import com.app.automercado.features.shippingmethod.data.SaveShippingMethodErrorResponse

data class PickUpShippingMethodSetupUiState(
    val contacts: List<Address> = emptyList(),
    val isLoading: Boolean = true,
    val errorMessage: String? = null,
    val currentUser: User? = null,
    val stores: List<Store> = emptyList(),
    val isRegular: Boolean = true,
    val isProcessing: Boolean = false,
    val isSuccess: Boolean = false,
    val errorResponse: SaveShippingMethodErrorResponse? = null
) {
    /**
     * Returns the first selected store, so with none selected isValid is false.
     */
    val store: Store?
        get() = stores.firstOrNull { it.selected }

    val isValid: Boolean
        get() = store != null
}
