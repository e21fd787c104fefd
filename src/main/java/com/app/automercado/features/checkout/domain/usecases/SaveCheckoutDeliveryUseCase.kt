/*
 * Saves the delivery data through the checkout repository. Any success becomes Success(true) and
 * its payload is dropped, while an error is passed through unchanged.
 */
package com.app.automercado.features.checkout.domain.usecases

import com.app.automercado.core.common.ResponseResult
import com.app.automercado.features.checkout.domain.repository.CheckoutRepository

import javax.inject.Inject

class SaveCheckoutDeliveryUseCase @Inject constructor(
    private val repository: CheckoutRepository
) {
    suspend operator fun invoke(data: HashMap<String, Any?>) = when (val result = repository.saveCheckOutDelivery(data)) {
        is ResponseResult.Success -> ResponseResult.Success(true)
        is ResponseResult.Error -> result
    }
}
