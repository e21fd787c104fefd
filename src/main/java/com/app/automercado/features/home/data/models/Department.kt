/*
 * Gson-mapped department with JSON conversion both ways.
 */
package com.app.automercado.features.home.data.models

import com.google.gson.Gson

data class Department(
    val id: Int? = null,
    val icon: String? = null,
    val name: String? = null,
    val idDepartment:String? = null,
    val isOurBrand: Boolean = false
){

    /**
     * convert to json
     */
    fun toJson(): String {
        return Gson().toJson(this)
    }

    companion object {
        /**
         * A null input returns null without parsing; malformed JSON makes Gson throw.
         */
        fun fromJson(json: String?): Department? {
            if (json != null) {
                return Gson().fromJson(json, Department::class.java)
            }
            return null
        }
    }
}
