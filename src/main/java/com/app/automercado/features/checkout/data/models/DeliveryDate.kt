/*
 * A selectable delivery day whose display fields can be exported as a map.
 */
package com.app.automercado.features.checkout.data.models

data class DeliveryDate(
    val id: String? = null,
    val dayName: String = "",
    val dayNumber: String = "",
    val monthName: String = "",
    val date: String = "",
    val index: Int? = null,
    val selected: Boolean = false
){
    fun toHashMap(): HashMap<String, Any> {
        val map = hashMapOf<String, Any>()
        map["dayName"] = dayName
        map["dayNumber"] = dayNumber
        map["monthName"] = monthName
        map["date"] = date
        // The map gets index only when it is non-null; id and selected are never added.
        index?.let { map["index"] = it }
        return map
    }
}
