/*
 * Fetches all of the user's stored cards from the repository.
 */
package com.app.automercado.features.paymentmethod.domain.usecases

import com.app.automercado.core.common.ResponseResult
import com.app.automercado.core.data.models.Card
import com.app.automercado.core.domain.repositories.PaymentMethodRepository
import javax.inject.Inject

class GetAllPaymentMethodUseCase @Inject constructor(
    private val repository: PaymentMethodRepository,
) {
    /**
     * Returns the repository result unchanged, as a list of cards or a String error.
     */
    suspend operator fun invoke(): ResponseResult<List<Card>, String> {
        return repository.getPaymentMethods()
    }
}
