/*
 * Loads checkout delivery data from the repository and gives each slot day a fresh random id
 * before returning it; errors pass through unchanged.
 */
package com.app.automercado.features.checkout.domain.usecases

import com.app.automercado.core.common.ResponseResult
import com.app.automercado.features.checkout.data.models.CheckoutDeliveryView
import com.app.automercado.features.checkout.domain.repository.CheckoutRepository

import java.util.UUID

import javax.inject.Inject

class GetCheckoutDeliveryUseCase @Inject constructor(
    private val repository: CheckoutRepository
) {

    suspend operator fun invoke(): ResponseResult<CheckoutDeliveryView, String> {

        return when (val result = repository.getCheckoutDelivery()) {
            is ResponseResult.Error -> {
                result
            }
            is ResponseResult.Success -> {
                val deliveryData = result.data
                // Every call makes new ids, so the same day gets a different id each time; three
                // slot days yield three distinct ids, and an empty array stays empty.
                val deliverySlotDays = result.data.slotDaysArray.map { deliveryDate ->
                    deliveryDate.copy(id = UUID.randomUUID().toString())
                }

                val data = deliveryData.copy(slotDaysArray = deliverySlotDays)

                ResponseResult.Success(data)
            }
        }
    }
}
