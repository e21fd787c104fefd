/*
 * Asks the injected OrderRepository to reorder a previous sales order by its id.
 */
package com.app.automercado.features.order.domain.usecases

import com.app.automercado.core.domain.repositories.OrderRepository
import javax.inject.Inject

class ReOrderUseCase @Inject constructor(
    private val repository: OrderRepository
) {
    /**
     * Whatever reOrder returns or throws reaches the caller directly.
     */
    suspend operator fun invoke(salesOrderId: String) =
        repository.reOrder(salesOrderId)
}
