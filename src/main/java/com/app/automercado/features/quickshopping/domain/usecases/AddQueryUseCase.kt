/*
 * Adds a typed query to a list of shopping queries and returns a new list, leaving the given list
 * untouched. A query already present, compared after trimming, leaves the copy unchanged.
 */
package com.app.automercado.features.quickshopping.domain.usecases

import javax.inject.Inject

class AddQueryUseCase @Inject constructor() {

    operator fun invoke(value: String, queries: List<String>): List<String> {
        val query = value.trim()
        val newList = queries.toMutableList()
        val queryPosition = queries.indexOf("")
        val existQuery = newList.find { it == query }
        val hasMultipleLines = "\n" in value
        if (existQuery == null) {
            // A single-line query fills the first empty slot if one exists and is appended
            // otherwise: ["milk", ""] with " eggs " gives ["milk", "eggs"].
            if (queryPosition > -1) {
                if (!hasMultipleLines) {
                    newList[queryPosition] = query
                } else {
                    // Multi-line input replaces the whole list
                    val importQueries = value.split("\n")
                    newList.clear()
                    newList.addAll(importQueries)
                }
            } else {
                if (!hasMultipleLines) {
                    newList.add(query)
                } else {
                    val importQueries = value.split("\n")
                    newList.clear()
                    newList.addAll(importQueries)
                }
            }
        }
        return newList
    }
}
