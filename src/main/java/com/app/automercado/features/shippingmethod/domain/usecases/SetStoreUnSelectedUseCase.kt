/*
 * Returns a copy of the store list with every store's selected flag cleared.
 */
package com.app.automercado.features.shippingmethod.domain.usecases

import com.app.automercado.core.data.models.Store

import javax.inject.Inject

class SetStoreUnSelectedUseCase @Inject constructor() {
    operator fun invoke(stores: List<Store>): List<Store> {
        return stores.map {
            it.copy(selected = false)
        }
    }
}
