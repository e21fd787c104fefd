/*
 * Builds a new list for single-choice selection: entries whose id equals the given item's id get
 * selected set to true, and all others get it cleared.
 */
package com.app.automercado.core.domain.usecases

import com.app.automercado.core.data.models.BasicObject
import javax.inject.Inject

class SetBasicObjectSelectedUseCase @Inject constructor() {
    operator fun invoke(item: BasicObject?, items: List<BasicObject>): List<BasicObject> {
        return items.map {
            // With a null item the comparison is against null, so every entry with a non-null id
            // ends up deselected.
            if (it.id == item?.id) {
                it.copy(selected = true)
            } else {
                it.copy(selected = false)
            }
        }
    }
}
