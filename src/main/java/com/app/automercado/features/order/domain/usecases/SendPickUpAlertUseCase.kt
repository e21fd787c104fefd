/*
 * Sends a pick-up alert for a sales order through the injected OrderRepository.
 */
package com.app.automercado.features.order.domain.usecases

import com.app.automercado.core.domain.repositories.OrderRepository
import javax.inject.Inject

class SendPickUpAlertUseCase @Inject constructor(
    private val repository: OrderRepository
) {
    /**
     * No validation happens here, so blank ids reach the repository.
     */
    suspend operator fun invoke(salesOrderId: String) =
        repository.sendPickUpAlert(salesOrderId)
}
