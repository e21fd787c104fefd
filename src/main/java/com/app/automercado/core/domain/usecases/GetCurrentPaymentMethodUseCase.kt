package com.app.automercado.core.domain.usecases

import com.app.automercado.core.domain.repositories.PaymentMethodRepository
import javax.inject.Inject

/**
 * The card currently set as the payment method (a blank card until one is set).
 */
class GetCurrentPaymentMethodUseCase @Inject constructor(private val repository: PaymentMethodRepository) {
    operator fun invoke() = repository.currentCardStream.value
}
