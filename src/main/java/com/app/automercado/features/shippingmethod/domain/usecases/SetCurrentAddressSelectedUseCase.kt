package com.app.automercado.features.shippingmethod.domain.usecases

import com.app.automercado.core.data.models.Address
import javax.inject.Inject

class SetCurrentAddressSelectedUseCase @Inject constructor() {
    /**
     * Selects the address whose uuid is addressId and deselects all others in the list.
     */
    operator fun invoke(addressId: String?, list: List<Address>): List<Address> =
        list.map { it.copy(selected = addressId != null && it.uuid == addressId) }
}
