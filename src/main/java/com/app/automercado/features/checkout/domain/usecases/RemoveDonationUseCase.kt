/*
 * Deletes the donation through the checkout repository. A success result is returned as it is, so
 * callers receive the repository's own payload.
 */
package com.app.automercado.features.checkout.domain.usecases

import com.app.automercado.core.common.ResponseResult
import com.app.automercado.features.checkout.domain.repository.CheckoutRepository

import javax.inject.Inject

class RemoveDonationUseCase @Inject constructor(
    private val repository: CheckoutRepository
) {
    /**
     * The error is rebuilt from the message only.
     */
    suspend operator fun invoke() = when (val result = repository.deleteDonation()) {
        is ResponseResult.Success -> result
        is ResponseResult.Error -> ResponseResult.Error(result.rawResponse.message)
    }
}
