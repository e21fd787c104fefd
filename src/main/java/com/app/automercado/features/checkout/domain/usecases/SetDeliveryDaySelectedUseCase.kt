/*
 * Returns a copy of the delivery days in which selected is true only for entries whose id equals
 * the given item's id.
 */
package com.app.automercado.features.checkout.domain.usecases

import com.app.automercado.features.checkout.data.models.DeliveryDate
import javax.inject.Inject

class SetDeliveryDaySelectedUseCase @Inject constructor(

) {
    operator fun invoke(item: DeliveryDate?, slotDaysArray: List<DeliveryDate>): List<DeliveryDate> {

        return slotDaysArray.map {
            it.copy(selected = it.id == item?.id)
        }
    }
}
