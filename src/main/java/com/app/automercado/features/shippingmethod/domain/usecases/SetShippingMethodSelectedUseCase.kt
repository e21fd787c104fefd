package com.app.automercado.features.shippingmethod.domain.usecases

import com.app.automercado.core.data.models.ShippingMethod
import javax.inject.Inject

class SetShippingMethodSelectedUseCase @Inject constructor() {
    /**
     * Selects the method whose id is item's id, or item's method type when item is a session
     * method without an id, and deselects all others in the list.
     */
    operator fun invoke(item: ShippingMethod?, methods: List<ShippingMethod>): List<ShippingMethod> {
        val id = item?.id ?: item?.method
        return methods.map { it.copy(selected = it.id != null && it.id == id) }
    }
}
