/*
 * Calls the cart repository's getCartDetail as a suspending invokable and returns its result
 * unchanged.
 */
package com.app.automercado.core.domain.usecases

import com.app.automercado.core.domain.repositories.CartRepository
import javax.inject.Inject

class GetOrderDetailUseCase @Inject constructor(private val repository: CartRepository) {
    suspend operator fun invoke() = repository.getCartDetail()
}
