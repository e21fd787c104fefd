/*
 * Returns copies of the stores in which those matching the given item's store id are selected and
 * all others are not.
 */
package com.app.automercado.core.domain.usecases

import com.app.automercado.core.data.models.Store
import javax.inject.Inject

class SetStoreSelectedUseCase
@Inject constructor() {
    operator fun invoke(item: Store?, stores: List<Store>): List<Store> {
        // Every store is copied, so any earlier selection is cleared, and stores sharing that id
        // all become selected.
        return stores.map { if (it.storeid == item?.storeid) it.copy(selected = true)else it.copy(selected = false) }
    }
}
