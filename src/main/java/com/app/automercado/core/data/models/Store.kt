/*
 * Models a store location with its service flags and coordinates. It can be turned into a map of
 * just the flag and location fields, and it round-trips through JSON with Gson.
 */
package com.app.automercado.core.data.models

import com.google.gson.Gson
import java.util.HashMap

data class Store(
    val storeid: String? = null,
    val store: String? = null,
    val businessunit: String? = null,
    val pricelevel: String? = null,
    val lat: Double? = null,
    val lng: Double? = null,
    val pickup: Boolean? = null,
    val express: Boolean? = null,
    val lockers: Boolean? = null,
    val phoneNumber: String? = null,
    val address: String? = null,
    val disabledWithSpecialOrders: Boolean? = null,
    val url: String? = null,
    val selected: Boolean = false,
    val crokis: Crokis? = null,
    val direction: String? = null,
    val isDefaultStore: Boolean = false,
) {
    /**
     * Nested under the crokis key in JSON, holding one optional app string.
     */
    data class Crokis(
        val app: String? = null
    )
    fun toHashMap(): HashMap<String, Any> {
        val hash = HashMap<String, Any>()
        /**
         * Only non-null values from storeid through lockers are copied, so a null field leaves its
         * key absent. For example, a store with only storeid and lat set yields a two-entry map.
         * Fields from phoneNumber onward, selected and isDefaultStore are never added.
         */
        this.storeid?.let { hash["storeid"] = it }
        this.store?.let { hash["store"] = it }
        this.businessunit?.let { hash["businessunit"] = it }
        this.pricelevel?.let { hash["pricelevel"] = it }
        this.lat?.let { hash["lat"] = it }
        this.lng?.let { hash["lng"] = it }
        this.pickup?.let { hash["pickup"] = it }
        this.express?.let { hash["express"] = it }
        this.lockers?.let { hash["lockers"] = it }
        return hash
    }

    fun toJson(): String {
        val gson = Gson()
        return gson.toJson(this)
    }

    companion object {
        /**
         * A null json gives null instead of a Store, while any non-null text is parsed by Gson.
         */
        fun fromJson(json: String?): Store? {
            return if (json != null) Gson().fromJson(json, Store::class.java)
            else null
        }
    }
}
