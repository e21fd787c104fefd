/*
 * Fetches the addresses available for a shipping method type, optionally for a given address. On
 * success they pass through AssignAddressGroupUseCase so each group of consecutive cases gets its
 * title. Any other result, including a String error, is returned unchanged.
 */
package com.app.automercado.features.shippingmethod.domain.usecases

import com.app.automercado.core.common.ResponseResult
import com.app.automercado.core.data.models.Address
import com.app.automercado.core.domain.repositories.ShippingMethodRepository

import javax.inject.Inject

class GetAvailableAddressesUseCase @Inject constructor(
    private val repository: ShippingMethodRepository,
    private val assignAddressGroup: AssignAddressGroupUseCase
) {
    suspend operator fun invoke(
        shippingMethodType: Int,
        address: Address? = null
    ): ResponseResult<List<Address>, String> {
        // Binding the response in the when subject lets the Success branch read response.data
        // through a smart cast.
        return when (
            val response = repository.getAvailableAddresses(
                shippingMethodType = shippingMethodType,
                address = address
            )
        ) {
            is ResponseResult.Success -> ResponseResult.Success(assignAddressGroup(response.data))
            else -> response
        }
    }
}
