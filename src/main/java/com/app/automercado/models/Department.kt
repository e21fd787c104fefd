/*
 * Immutable department record with Gson JSON conversion.
 */
package com.app.automercado.models

import com.google.gson.Gson

class Department(
    val id: Int,
    val icon: String,
    val name: String,
    val  idDepartment: String
) {

    fun toJson(): String {
        return Gson().toJson(this)
    }

    companion object {

        /**
         * Null input returns null without calling Gson.
         */
        fun fromJson(json: String?): Department? {
            return if (json != null) {
                Gson().fromJson(json, Department::class.java)
            } else null
        }
    }
}
