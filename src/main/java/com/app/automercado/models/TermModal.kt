/*
 * Title, description and url for a terms modal, converted to and from JSON through Gson; the
 * setters are private, so values come from parsing.
 */
package com.app.automercado.models

import com.google.gson.Gson

class TermModal {
    var title: String? = null
        private set
    var description: String? = null
        private set
    var url: String? = null
        private set

    fun toJson(): String {
        val gson = Gson()
        return gson.toJson(this)
    }

    companion object {

        /**
         * Null input returns null without invoking Gson.
         */
        fun fromJson(json: String?): TermModal? {
            if (json == null) {
                return null
            }
            val gson = Gson()
            return gson.fromJson(json, TermModal::class.java)
        }
    }
}
