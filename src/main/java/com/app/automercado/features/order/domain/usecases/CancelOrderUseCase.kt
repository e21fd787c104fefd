/*
 * Forwards a sales order cancellation request straight to the injected OrderRepository.
 */
package com.app.automercado.features.order.domain.usecases

import com.app.automercado.core.domain.repositories.OrderRepository
import javax.inject.Inject

class CancelOrderUseCase @Inject constructor(
    private val repository: OrderRepository
) {
    /**
     * Result type is inferred from cancelOrder and returned unchanged.
     */
    suspend operator fun invoke(salesOrderId: String) =
        repository.cancelOrder(salesOrderId)
}
