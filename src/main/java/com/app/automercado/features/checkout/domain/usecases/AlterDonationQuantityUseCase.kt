/*
 * Changes the donation quantity through the checkout repository and hands the caller either the
 * updated payment view or the nullable message taken from the repository's error.
 */
package com.app.automercado.features.checkout.domain.usecases

import com.app.automercado.core.common.ResponseResult
import com.app.automercado.features.checkout.data.models.CheckoutPaymentView
import com.app.automercado.features.checkout.domain.repository.CheckoutRepository

import javax.inject.Inject

class AlterDonationQuantityUseCase @Inject constructor(
    private val repository: CheckoutRepository
) {

    /**
     * amount goes to the repository unchecked.
     */
    suspend operator fun invoke(amount: Int): ResponseResult<CheckoutPaymentView, String?> {
        return when (val result = repository.alterDonationQuantity(amount)) {
            is ResponseResult.Error -> {
                // Keeps only the message of the Exception in rawResponse.
                ResponseResult.Error(result.rawResponse.message)
            }
            is ResponseResult.Success -> {
                // Success passes through untouched, so the payment view is exactly what the
                // repository built.
                result
            }
        }
    }
}
