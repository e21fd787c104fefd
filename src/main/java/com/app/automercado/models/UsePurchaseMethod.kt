/*
 * Chosen purchase method with optional address, store, coordinate and distance details, serialized
 * to and from JSON through Gson; unlike Store, the coordinates here are strings.
 */
package com.app.automercado.models

import com.google.gson.Gson

class UsePurchaseMethod(val label: String, val detail: String?, val method: Int, val methodName: String, val addressId: String?, val signs: String?, val containsAddress: Boolean?, val containsStore: Boolean?, val lat: String?, val lng: String?, val distance: Int?, val storePhoneNumber: String?) {


    fun toJson(): String {
        val gson = Gson()
        return gson.toJson(this)
    }

    companion object {
        /**
         * Null input returns null; otherwise Gson fills the constructor properties from matching
         * JSON keys.
         */
        fun fromJson(json: String?): UsePurchaseMethod? {
            if (json == null) {
                return null
            }
            val gson = Gson()
            return gson.fromJson(json, UsePurchaseMethod::class.java)
        }
    }

}
