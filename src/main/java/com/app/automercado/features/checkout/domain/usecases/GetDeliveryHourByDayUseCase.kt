/*
 * Fetches the delivery time ranges for a chosen day and stamps each one with a new random id; an
 * error result is returned as it came.
 */
package com.app.automercado.features.checkout.domain.usecases

import com.app.automercado.core.common.ResponseResult
import com.app.automercado.features.checkout.data.models.DeliveryDate
import com.app.automercado.features.checkout.data.models.DeliveryRangeTime
import com.app.automercado.features.checkout.domain.repository.CheckoutRepository

import java.util.UUID

import javax.inject.Inject

class GetDeliveryHourByDayUseCase @Inject constructor(
    private val repository: CheckoutRepository
) {

    suspend operator fun invoke(date: DeliveryDate): ResponseResult<List<DeliveryRangeTime>, String> {
        return when (val result = repository.getDeliveryHourByDay(date)) {
            is ResponseResult.Error -> {
                result
            }
            is ResponseResult.Success -> {
                // Ids are random per call, so a second fetch of the same day gives new ids; an
                // empty list maps to an empty list.
                val rangeTime = result.data.map {
                    it.copy(id = UUID.randomUUID().toString())
                }
                ResponseResult.Success(rangeTime)
            }
        }
    }
}
