/*
 * Holds a department's id, icon, name, textual idDepartment and an isOurBrand flag that defaults
 * to false, with Gson used to turn it into JSON and back.
 */
package com.app.automercado.core.data.models

import com.google.gson.Gson

data class Department(
    var id: Int? = null,
    var icon: String? = null,
    var name: String? = null,
    var idDepartment: String? = null,
    var isOurBrand: Boolean = false
) {
    fun toJson(): String {
        return Gson().toJson(this)
    }
    companion object {
        /**
         * Null input returns null without calling Gson.
         */
        fun fromJson(json: String?): Department? {
            return if (json != null) Gson().fromJson(json, Department::class.java)
            else null
        }

    }
}
