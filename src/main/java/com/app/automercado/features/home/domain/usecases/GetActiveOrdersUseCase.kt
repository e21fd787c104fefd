/*
 * Injectable use case whose invoke forwards to the order repository's getActiveOrders and returns
 * its result unchanged.
 */
package com.app.automercado.features.home.domain.usecases

import com.app.automercado.core.domain.repositories.OrderRepository

import javax.inject.Inject

class GetActiveOrdersUseCase @Inject constructor(private val repository: OrderRepository) {
    suspend operator fun invoke() = repository.getActiveOrders()
}
