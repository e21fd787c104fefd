/*
 * Selectable delivery time slot with start and end hours and meridians, plus a numeric value, a
 * size and an availability flag.
 */
package com.app.automercado.models

data class DeliveryRangeTime(
    val id: String? = null,
    val initHour: String,
    val initMeridian: String,
    val endHour: String,
    val endMeridian: String,
    val value: Int,
    val size: Int,
    val available: Boolean,
    var selected: Boolean = false
) {

    /**
     * Exports every slot field except id and the mutable selected flag, so both are lost when data
     * goes only through this map.
     */
    fun toHashMap(): HashMap<String, Any> {

        return hashMapOf(
            "initHour" to initHour,
            "initMeridian" to initMeridian,
            "endHour" to endHour,
            "endMeridian" to endMeridian,
            "value" to value,
            "size" to size,
            "available" to available,
        )
    }
}
