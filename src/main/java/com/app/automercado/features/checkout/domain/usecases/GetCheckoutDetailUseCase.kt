/*
 * Forwards to the checkout repository's detail call with no mapping; its result type is whatever
 * that call returns.
 */
package com.app.automercado.features.checkout.domain.usecases

import com.app.automercado.features.checkout.domain.repository.CheckoutRepository

import javax.inject.Inject

class GetCheckoutDetailUseCase @Inject constructor(
    private val repository: CheckoutRepository
) {
    suspend operator fun invoke() = repository.getCheckoutDetail()
}
