/*
 * Carries a selection over to a refreshed list. The first selected record in currentRecords is
 * matched by uuid against newRecords, and every other new record is set to unselected.
 */
package com.app.automercado.features.shippingmethod.domain.usecases

import com.app.automercado.core.data.models.Address

import javax.inject.Inject

class KeepAddressSelectionUseCase @Inject constructor() {
    operator fun invoke(currentRecords :List<Address>, newRecords: List<Address>):List<Address>{
        val selected = currentRecords.firstOrNull{ it.selected }
        return newRecords.map { record ->
            if(record.uuid == selected?.uuid){
                record.copy(selected = true)
            }else{
                record.copy(selected = false)
            }
        }
    }
}
