/*
 * Passes the chosen shipping method, address, store and confirmation flag straight to the
 * repository's saveShippingMethod. It returns either a Boolean on success or a
 * SaveShippingMethodErrorResponse on failure, adding no checks of its own.
 */
package com.app.automercado.features.shippingmethod.domain.usecases

import com.app.automercado.core.common.ResponseResult
import com.app.automercado.core.data.models.Address
import com.app.automercado.core.data.models.ShippingMethod
import com.app.automercado.core.data.models.Store
import com.app.automercado.core.domain.repositories.ShippingMethodRepository
import com.app.automercado.features.shippingmethod.data.SaveShippingMethodErrorResponse

import javax.inject.Inject

class SaveShippingMethodUseCase @Inject constructor(
    private val repository: ShippingMethodRepository
) {
    /**
     * All four arguments may be null and are forwarded as given. On failure the caller receives
     * either a plain Message or a Modal, whose data may be null when the error body could not be
     * parsed.
     */
    suspend operator fun invoke(
        shippingMethod: ShippingMethod?,
        address: Address?,
        store: Store?,
        confirmChangeMethod: Boolean?
    ): ResponseResult<Boolean, SaveShippingMethodErrorResponse>{
        return repository.saveShippingMethod(
            shippingMethod = shippingMethod,
            address = address,
            store = store,
            confirmChangeMethod = confirmChangeMethod
        )
    }
}
