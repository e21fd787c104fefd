/*
 * Holds one delivery time slot: start and end hour with meridians, a value, a size, availability,
 * and an optional id and selection flag.
 */
package com.app.automercado.features.checkout.data.models

data class DeliveryRangeTime(
    val id: String? = null,
    val initHour: String,
    val initMeridian: String,
    val endHour: String,
    val endMeridian: String,
    val value: Int,
    val size: Int,
    val available: Boolean,
    val selected: Boolean = false,
) {
    /**
     * Copies only the slot fields; id and selected are left out of the map.
     */
    fun toHashMap(): HashMap<String, Any> {
        val map = HashMap<String, Any>()
        map["initHour"] = this.initHour
        map["initMeridian"] = this.initMeridian
        map["endHour"] = this.endHour
        map["endMeridian"] = this.endMeridian
        map["value"] = this.value
        map["size"] = this.size
        map["available"] = this.available
        return map
    }
}
