/*
 * Sends the checkout confirmation map to the repository and returns its outcome, keeping the
 * CustomError untouched on failure and the payment response on success.
 */
package com.app.automercado.features.checkout.domain.usecases

import com.app.automercado.core.common.ResponseResult
import com.app.automercado.core.data.models.CustomError
import com.app.automercado.features.checkout.data.models.CheckOutPaymentResponse
import com.app.automercado.features.checkout.domain.repository.CheckoutRepository

import javax.inject.Inject

class ConfirmCheckoutUseCase @Inject constructor(
    private val repository: CheckoutRepository
) {

    suspend operator fun invoke(data: HashMap<String, Any?>): ResponseResult<CheckOutPaymentResponse, CustomError> {
        return when (val result = repository.confirmCheckout(data)) {
            is ResponseResult.Error -> {
                result
            }
            is ResponseResult.Success -> {
                // Success is rebuilt as a new wrapper around the same data rather than returned as
                // the original object.
                ResponseResult.Success(result.data)
            }
        }
    }
}
