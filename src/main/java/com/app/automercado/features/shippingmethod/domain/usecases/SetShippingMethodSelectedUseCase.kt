package com.app.automercado.features.shippingmethod.domain.usecases

import com.app.automercado.core.data.models.ShippingMethod

import javax.inject.Inject

class SetShippingMethodSelectedUseCase @Inject constructor() {
    /**
     * Selects the method whose id matches item and deselects all others in the list.
     */
    operator fun invoke(item: ShippingMethod?, shippingMethods: List<ShippingMethod>): List<ShippingMethod> {
        return shippingMethods.map { it.copy(selected = it.id == item?.id) }
    }
}
