/*
 * Saves the checkout detail for a sales order through the repository, passing the id and the data
 * on as given, even when null. Success becomes Success(true) and an error passes through
 * unchanged.
 */
package com.app.automercado.features.checkout.domain.usecases

import com.app.automercado.core.common.ResponseResult
import com.app.automercado.features.checkout.domain.repository.CheckoutRepository

import javax.inject.Inject

class SaveCheckoutDetailUseCase @Inject constructor(
    private val repository: CheckoutRepository
) {
    suspend operator fun invoke(salesOrderId: String?, data: HashMap<String, Any?>?) =
        when (val result = repository.saveCheckoutDetail(salesOrderId, data)) {
            is ResponseResult.Success -> ResponseResult.Success(true)
            is ResponseResult.Error -> result
        }
}
