/*
 * Requests the checkout payment view for the given map and returns the repository's result
 * untouched, so both branches and their error type come straight from the repository.
 */
package com.app.automercado.features.checkout.domain.usecases

import com.app.automercado.core.common.ResponseResult
import com.app.automercado.features.checkout.data.models.CheckoutPaymentView
import com.app.automercado.features.checkout.domain.repository.CheckoutRepository

import javax.inject.Inject

class GetCheckoutPaymentUseCase @Inject constructor(
    private val repository: CheckoutRepository
) {

    suspend operator fun invoke(data: HashMap<String, Any>):
            ResponseResult<CheckoutPaymentView, String> {

        return repository.getCheckoutPayment(data)
    }
}
