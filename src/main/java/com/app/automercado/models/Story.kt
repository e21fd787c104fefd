/*
 * Story entry serialized with Gson, whose displayed flag defaults to false and stays mutable.
 */
package com.app.automercado.models

import com.google.gson.Gson

data class Story(val id: Int, val name: String, val thumbnail: String, val displayImage: String, val idDepartment: String, var displayed: Boolean = false) {
    fun toJson(): String {
        val gson = Gson()
        return gson.toJson(this)
    }
}
