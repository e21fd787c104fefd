/*
 * Deletes the whole cart by calling the cart repository and returning its Boolean-or-String result
 * unchanged.
 */
package com.app.automercado.features.cart.domain.usecases

import com.app.automercado.core.common.ResponseResult
import com.app.automercado.core.domain.repositories.CartRepository

import javax.inject.Inject

class DeleteCartUseCase @Inject constructor(private val repository: CartRepository) {
    suspend operator fun invoke(): ResponseResult<Boolean, String> {
        return repository.deleteCart()
    }
}
