/*
 * Mutable department record whose fields are nullable apart from a flag, with Gson JSON
 * conversion.
 */
package com.app.automercado.models

import com.google.gson.Gson

/**
 * The no-argument constructor and defaults let Gson fill any subset of fields.
 */
class Department2() {
    var id: Int? = null
    var name: String? = null
    var isOurBrand: Boolean = false
    var icon: String? = null
    var idDepartment: String? = null

    fun toJson(): String {
        return Gson().toJson(this)
    }

    companion object {

        /**
         * Null input returns null without calling Gson.
         */
        fun fromJson(json: String?): Department2? {
            return if (json != null) {
                Gson().fromJson(json, Department2::class.java)
            } else null
        }
    }
}
