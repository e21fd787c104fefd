/*
 * Story read through Gson whose fields can be set only inside the class, except the publicly
 * mutable displayed flag.
 */
package com.app.automercado.models

import com.google.gson.Gson

class Story2 {
    var id: Int? = null
        private set
    var name: String? = null
        private set
    var thumbnail: String? = null
        private set
    var displayImage: String? = null
        private set
    var idDepartment: String? = null
        private set
    var displayed: Boolean = false

    fun toJson(): String {
        val gson = Gson()
        return gson.toJson(this)
    }

    /**
     * Builds a Banner by copying id, name and department and putting displayImage into icon;
     * thumbnail and displayed are not carried over.
     */
    fun toSpecialty(): Banner {
        val specialty = Banner()
        specialty.id = id
        specialty.name = name
        specialty.idDepartment = idDepartment
        specialty.icon = displayImage
        return specialty
    }
}
