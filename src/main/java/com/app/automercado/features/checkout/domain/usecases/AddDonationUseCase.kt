/*
 * Adds a donation of the given amount through the checkout repository and reduces any failure to
 * its nullable message, so callers see either the payment view or that message.
 */
package com.app.automercado.features.checkout.domain.usecases

import com.app.automercado.core.common.ResponseResult
import com.app.automercado.features.checkout.data.models.CheckoutPaymentView
import com.app.automercado.features.checkout.domain.repository.CheckoutRepository

import javax.inject.Inject

class AddDonationUseCase @Inject constructor(
    private val repository: CheckoutRepository
) {

    suspend operator fun invoke(amount: Int): ResponseResult<CheckoutPaymentView, String?> {
        return when (val result = repository.addDonation(amount)) {
            is ResponseResult.Error -> {
                // Only the possibly null message of the Exception is returned.
                ResponseResult.Error(result.rawResponse.message)
            }
            is ResponseResult.Success -> {
                // The repository's Success is returned as is, with no copy or mapping.
                result
            }
        }
    }
}
