/*
 * Story model whose fields are read-only from outside, except the mutable displayed flag; toJson
 * serializes it with Gson and toSpecialty maps it into a Banner.
 */
package com.app.automercado.features.home.data.models

import com.google.gson.Gson

class Story  {

    var id: Int? = null
        private set

    var thumbnail: String? = null
        private set

    var name: String? = null
        private set

    var displayImage: String? = null
        private set

    var idDepartment: String? = null
        private set

    var displayed: Boolean = false

    fun toJson(): String {
        return Gson().toJson(this)
    }
    
    /**
     * The values are passed by position, so their order must match Banner's constructor.
     */
    fun toSpecialty():Banner{
        return Banner(
            this.id,
            this.displayImage,
            this.name,
            this.idDepartment
        )
    }

    
}
