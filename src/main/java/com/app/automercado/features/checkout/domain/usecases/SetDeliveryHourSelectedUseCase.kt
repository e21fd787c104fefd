/*
 * Returns copies of the delivery time ranges with selected set only on entries whose id equals the
 * item's id, clearing all others.
 */
package com.app.automercado.features.checkout.domain.usecases

import com.app.automercado.features.checkout.data.models.DeliveryRangeTime
import javax.inject.Inject

class SetDeliveryHourSelectedUseCase @Inject constructor(

) {
    operator fun invoke(item: DeliveryRangeTime?, slotHoursArray: List<DeliveryRangeTime>): List<DeliveryRangeTime> {

        return slotHoursArray.map {
            it.copy(selected = it.id == item?.id)
        }
    }
}
