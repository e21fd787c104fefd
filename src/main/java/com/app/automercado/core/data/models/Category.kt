/*
 * Holds a category's display fields, one page of its products, and optional store and card info,
 * and converts itself to and from JSON with Gson. toJson and fromJson pair up so a Category can
 * travel as a string and be rebuilt.
 */
package com.app.automercado.core.data.models

import com.google.gson.Gson

data class Category(
    val uuid: String? = null,
    val name: String? = null,
    val icon: String? = null,
    val img: String? = null,
    val products: CategoryContent = CategoryContent(),
    val isForCollectible: Boolean = false,
    val infoCredomatic: Credomatic? = null,
    val storeInfo: Store? = null,
    val background: String? = null,
    val description: String? = null,
    val textInfo: String? = null,
    val fullWidth: Boolean? = null,
    val imageApp: String? = null,
    val fontColorAndroid: String? = null,
    val footer: String? = null
) {
    fun toJson(): String = Gson().toJson(this)
    
    companion object {
        fun fromJson(json: String?): Category? {
            // A null input returns null without calling Gson.
            return json?.let { Gson().fromJson(it, Category::class.java) }
        }
    }
}
