/*
 * Stores the given card as the chosen payment method through the repository.
 */
package com.app.automercado.features.paymentmethod.domain.usecases

import com.app.automercado.core.data.models.Card
import com.app.automercado.core.domain.repositories.PaymentMethodRepository
import javax.inject.Inject

class ConfirmCardSelectedUseCase @Inject constructor(
    private val repository: PaymentMethodRepository,
) {
    /**
     * Returns nothing, so the repository's result never reaches the caller.
     */
    suspend operator fun invoke(card: Card) {
        repository.setPaymentMethod(card)
    }
}
