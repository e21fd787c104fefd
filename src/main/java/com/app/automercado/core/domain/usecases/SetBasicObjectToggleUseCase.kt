/*
 * Flips the selected flag of entries whose id matches the given item and returns every other entry
 * as the same instance, for multi-choice lists.
 */
package com.app.automercado.core.domain.usecases

import com.app.automercado.core.data.models.BasicObject
import javax.inject.Inject

class SetBasicObjectToggleUseCase @Inject constructor() {
    operator fun invoke(item: BasicObject, items: List<BasicObject>): List<BasicObject> {
        return items.map {
            if (it.id == item.id) {
                // The new flag comes from the list entry's own state, not the passed item's, so an
                // outdated item still flips the current value.
                it.copy(selected = !it.selected)
            } else {
                it
            }
        }
    }
}
