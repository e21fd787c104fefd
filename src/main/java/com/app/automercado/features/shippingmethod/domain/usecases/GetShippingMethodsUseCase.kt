/*
 * Forwards to the repository's getAll and returns its list of shipping methods or its String error
 * unchanged, adding no logic of its own.
 */
package com.app.automercado.features.shippingmethod.domain.usecases

import com.app.automercado.core.common.ResponseResult
import com.app.automercado.core.data.models.ShippingMethod
import com.app.automercado.core.domain.repositories.ShippingMethodRepository

import javax.inject.Inject

class GetShippingMethodsUseCase @Inject constructor(
    private val repository: ShippingMethodRepository
) {
    suspend operator fun invoke(): ResponseResult<List<ShippingMethod>, String> {
        return repository.getAll()
    }
}
