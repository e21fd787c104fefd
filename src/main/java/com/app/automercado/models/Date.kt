/*
 * Selectable calendar day, with a map form for storage.
 */
package com.app.automercado.models

data class Date(
    val id: String? = null,
    val dayName: String,
    val dayNumber: String,
    val monthName: String,
    val date: String,
    var selected: Boolean = false
) {

    /**
     * Only the four date strings are exported, so id and selected are dropped from the map.
     */
    fun toHashMap(): HashMap<String, Any> {

        return hashMapOf(
            "dayName" to dayName,
            "dayNumber" to dayNumber,
            "monthName" to monthName,
            "date" to date,
        )
    }
}
