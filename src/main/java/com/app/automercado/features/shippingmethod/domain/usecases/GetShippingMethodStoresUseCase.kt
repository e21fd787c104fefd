/*
 * Forwards the shipping method type to the repository's getStores and returns its list of stores
 * or its String error unchanged, with no filtering.
 */
package com.app.automercado.features.shippingmethod.domain.usecases

import com.app.automercado.core.common.ResponseResult
import com.app.automercado.core.data.models.Store
import com.app.automercado.core.domain.repositories.ShippingMethodRepository

import javax.inject.Inject

class GetShippingMethodStoresUseCase @Inject constructor(
    private val repository: ShippingMethodRepository
) {
    suspend operator fun invoke(shippingMethodType: Int): ResponseResult<List<Store>, String> {
        return repository.getStores(shippingMethodType)
    }
}
