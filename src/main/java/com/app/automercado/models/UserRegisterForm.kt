/*
 * Carries registration form input that Gson can write as JSON or rebuild from a JSON string or a
 * map.
 */
package com.app.automercado.models

import com.google.gson.Gson

class UserRegisterForm(
    var names: String?,
    var document: String?,
    var documentType: String?,
    var lastNames: String?,
    var phoneNumber: String?,
    var email: String?,
    var password: String?,
    var isRegistered: Boolean?,
    var hasPassword: Boolean?,
    var validationType: Int?,
    var documentObject: Document?
) {


    fun toJson(): String {
        return Gson().toJson(this)

    }

    companion object {
        fun fromJson(json: String?): UserRegisterForm? {
            if (json != null) return Gson().fromJson(json, UserRegisterForm::class.java)
            return null
        }

        /**
         * Converts the map to a JSON string so its keys bind to properties by name; keys that
         * match no property are dropped, and missing ones stay null.
         */
        fun fromHashMap(hashMap: HashMap<String, Any>): UserRegisterForm? {
            val gson = Gson()
            val values = gson.toJson(hashMap)
            return gson.fromJson(values, UserRegisterForm::class.java)
        }
    }

}
