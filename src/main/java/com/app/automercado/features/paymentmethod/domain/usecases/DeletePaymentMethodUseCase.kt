/*
 * Deletes a stored card through the repository and hands back its result.
 */
package com.app.automercado.features.paymentmethod.domain.usecases

import com.app.automercado.core.common.ResponseResult
import com.app.automercado.core.data.models.Card
import com.app.automercado.core.domain.repositories.PaymentMethodRepository
import javax.inject.Inject

class DeletePaymentMethodUseCase @Inject constructor(
    private val repository: PaymentMethodRepository,
) {
    /**
     * The result is a Boolean on success or a String on error, passed on unchanged.
     */
    suspend operator fun invoke(card: Card): ResponseResult<Boolean, String> {
        return repository.deletePaymentMethod(card)
    }
}
