/*
 * Holds the same category data as Category, without data binding and with a nullable name. Its
 * products are a paged CategoryContent of Product2 items, and Gson converts it to and from JSON.
 */
package com.app.automercado.models

import com.google.gson.Gson

class Category2 {

    var name: String? = null
    var uuid: String? = null
    var background: String? = null
    var description: String? = null
    var fontColorAndroid: String? = null
    var footer: String? = null
    var fullWidth: Boolean? = null
    var icon: String? = null
    var imageApp: String? = null
    var img: String? = null
    var infoCredomatic: Credomatic? = null
    var isForCollectible: Boolean = false
    var storeInfo: Store? = null
    var textInfo: String? = null

    /**
     * The default empty page keeps products set when JSON omits it.
     */
    var products: CategoryContent = CategoryContent()

    companion object {
        fun fromJson(json: String?): Category2? {
            json?.let {
                return Gson().fromJson(json, Category2::class.java)
            }
            return null
        }
    }

    fun toJson(): String {
        return Gson().toJson(this)
    }
}
