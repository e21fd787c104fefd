/*
 * Describes a store's location, pricing level and service flags, and converts it to a string-keyed
 * map or to and from JSON through Gson. The two private properties have no setters in the class,
 * so Gson filling their fields during fromJson is the only way they get values, and the getters
 * otherwise return null.
 */
package com.app.automercado.models

import com.google.gson.Gson

class Store(val storeid: String, val store: String, val businessunit: String, val pricelevel: String, val lat: Double, val lng: Double, val pickup: Boolean, val express: Boolean, val lockers: Boolean?) {


    private var disabledWithSpecialOrders: Boolean? = null
    private var phoneNumber: String? = null

    fun getDisabledWithSpecialOrders(): Boolean? {
        return disabledWithSpecialOrders
    }

    fun getPhoneNumber(): String? {
        return phoneNumber
    }

    fun toHashMap(): HashMap<String, Any> {
        val data = HashMap<String, Any>()
        data["storeid"] = storeid
        data["store"] = store
        data["businessunit"] = businessunit
        data["pricelevel"] = pricelevel
        data["lat"] = lat
        data["lng"] = lng
        data["pickup"] = pickup
        data["express"] = express
        // The map's values are typed Any, so a null lockers flag leaves the key out instead of
        // storing null; the two private properties are never put in the map.
        lockers?.let { data["lockers"] = it }
        return data
    }

    companion object {
        fun fromJson(json: String?): Store? {
            // A null string returns null before Gson is created, so callers must handle a missing
            // store.
            if (json == null) {
                return null
            }
            val gson = Gson()
            return gson.fromJson(json, Store::class.java)
        }
    }
    fun toJson(): String {
        val gson = Gson()
        return gson.toJson(this)
    }
}
