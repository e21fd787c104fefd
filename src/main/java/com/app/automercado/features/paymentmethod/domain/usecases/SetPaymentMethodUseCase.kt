/*
 * Stores the given card as the chosen payment method and reduces the repository result to a flag
 * or an error message.
 */
package com.app.automercado.features.paymentmethod.domain.usecases

import com.app.automercado.core.common.ResponseResult
import com.app.automercado.core.data.models.Card
import com.app.automercado.core.domain.repositories.PaymentMethodRepository
import javax.inject.Inject

class SetPaymentMethodUseCase @Inject constructor(
    private val repository: PaymentMethodRepository,
) {
    suspend operator fun invoke(card: Card): ResponseResult<Boolean, String?> {
        // The Success payload from the repository is ignored and replaced by true.
        return when(val response = repository.setPaymentMethod(card)) {
            is ResponseResult.Success -> {
                // The error type is String? because an Exception's message can be null.
                ResponseResult.Success(true)
            }
            is ResponseResult.Error -> {
                // Only the Exception's message is passed on.
                ResponseResult.Error(response.rawResponse.message)
            }
        }
    }
}
