/*
 * Saves a card through the repository and hands back its result.
 */
package com.app.automercado.features.paymentmethod.domain.usecases

import com.app.automercado.core.common.ResponseResult
import com.app.automercado.core.data.models.Card
import com.app.automercado.core.domain.repositories.PaymentMethodRepository
import javax.inject.Inject

class SavePaymentMethodUseCase @Inject constructor(
    private val repository: PaymentMethodRepository,
) {
    /**
     * On success the result holds the saved Card, on failure the Exception.
     */
    suspend operator fun invoke(card: Card): ResponseResult<Card, Exception> {
        return repository.savePaymentMethods(card)
    }
}
