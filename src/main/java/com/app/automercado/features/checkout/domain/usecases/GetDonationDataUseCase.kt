/*
 * Loads donation content through getDonationCMS and narrows a failure to its nullable message,
 * returning Success unchanged.
 */
package com.app.automercado.features.checkout.domain.usecases

import com.app.automercado.core.common.ResponseResult
import com.app.automercado.features.checkout.data.models.DonationData
import com.app.automercado.features.checkout.domain.repository.CheckoutRepository

import javax.inject.Inject

class GetDonationDataUseCase @Inject constructor(
    private val repository: CheckoutRepository
) {
    /**
     * Declared without the operator modifier, so callers must write invoke() rather than calling
     * the instance like a function.
     */
    suspend fun invoke(): ResponseResult<DonationData, String?> {

        return when (val result = repository.getDonationCMS()) {
            is ResponseResult.Error -> {
                // Narrows the error to the message of the Exception in rawResponse.
                ResponseResult.Error(result.rawResponse.message)
            }
            is ResponseResult.Success -> result
        }
    }
}
