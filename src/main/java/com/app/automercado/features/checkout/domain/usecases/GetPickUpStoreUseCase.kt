/*
 * Finds the store chosen for pick-up by matching the shipping detail against each store's store
 * field. It returns null when the method is not pick-up, when no store matches, or when loading
 * the stores fails.
 */
package com.app.automercado.features.checkout.domain.usecases

import com.app.automercado.core.common.ResponseResult
import com.app.automercado.core.data.models.ShippingMethod
import com.app.automercado.core.data.models.ShippingMethodType
import com.app.automercado.core.data.models.Store
import com.app.automercado.core.domain.usecases.config.GetStoresUseCase

import javax.inject.Inject

class GetPickUpStoreUseCase @Inject constructor(
    private val getStoresUseCase: GetStoresUseCase
) {
    suspend operator fun invoke(shippingInfo: ShippingMethod?): Store? {
        return when (val result = getStoresUseCase()) {
            is ResponseResult.Success -> {
                if (shippingInfo?.method == ShippingMethodType.PICK_UP.value) {
                    result.data.firstOrNull { it.store == shippingInfo.detail }
                } else {
                    null
                }
            }

            is ResponseResult.Error -> null
        }
    }
}
