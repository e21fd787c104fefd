/*
 * Deletes a query and returns a new list with filled entries first and blank ones last.
 */
package com.app.automercado.features.quickshopping.domain.usecases

import javax.inject.Inject

class DeleteQueryUseCase @Inject constructor() {

    operator fun invoke(value: String, queries: List<String>): List<String> {
        val newList = queries.toMutableList()
        val queryPosition = queries.indexOf(value)
        // Entries at index 0 to 5 are blanked rather than removed, so the list keeps its length.
        // For example, deleting "a" from ["a", "b"] gives ["b", ""].
        if (queryPosition > 5) {
            newList.removeAt(queryPosition)
        } else {
            newList[queryPosition] = ""
        }
        // Blank entries are moved to the end of the list
        val blankQueries = newList.filter { it.isBlank() }
        val filledQueries = newList.filter { it.isNotBlank() }
        val sortedQueries: MutableList<String> = filledQueries.toMutableList()
        sortedQueries.addAll(blankQueries)
        return sortedQueries
    }
}
