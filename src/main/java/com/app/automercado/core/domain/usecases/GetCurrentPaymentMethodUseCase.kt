package com.app.automercado.core.domain.usecases

import com.app.automercado.core.domain.repositories.PaymentMethodRepository
import javax.inject.Inject

/**
 * Has no body or invoke operator; it only holds the repository.
 */
class GetCurrentPaymentMethodUseCase @Inject constructor(private val repository: PaymentMethodRepository)
