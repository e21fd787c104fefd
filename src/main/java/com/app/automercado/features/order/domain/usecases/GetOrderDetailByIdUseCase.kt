/*
 * Fetches one sales order's detail by delegating to the injected OrderRepository.
 */
package com.app.automercado.features.order.domain.usecases

import com.app.automercado.core.domain.repositories.OrderRepository
import javax.inject.Inject

class GetOrderDetailByIdUseCase @Inject constructor(
    private val repository: OrderRepository
) {
    /**
     * Both arguments pass through unchecked, so type's allowed values are set by the repository.
     */
    suspend operator fun invoke(salesOrderId: String, type: Int) =
        repository.getOrderDetail(salesOrderId, type)
}
