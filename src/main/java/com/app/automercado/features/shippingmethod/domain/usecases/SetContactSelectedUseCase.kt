/*
 * Marks exactly the addresses whose uuid matches the given item as selected and clears the flag on
 * the rest.
 */
package com.app.automercado.features.shippingmethod.domain.usecases

import com.app.automercado.core.data.models.Address

import javax.inject.Inject

class SetContactSelectedUseCase @Inject constructor() {
    operator fun invoke(item: Address?, addresses: List<Address>): List<Address> {
        return addresses.map { record ->
            if (record.uuid == item?.uuid){
                record.copy(selected = true)
            }else {
                record.copy(selected = false)
            }
        }
    }
}
