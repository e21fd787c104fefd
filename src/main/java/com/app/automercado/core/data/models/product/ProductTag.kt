/*
 * Models a product tag's label, colors, image and detail block, converting it to and from JSON
 * with Gson.
 */
package com.app.automercado.core.data.models.product

import com.google.gson.Gson

data class ProductTag(
    val name: String? = null,
    val textColor: String? = null,
    val backgroundColor: String? = null,
    val image: String? = null,
    val description: String? = null,
    val hover: String? = null,
    val details: ProductTagDetail? = null
) {
    /**
     * Prepends '#', so FF0000 becomes #FF0000; a null color gives the text #null.
     */
    fun getBackgroundColor1(): String {
        return "#" + this.backgroundColor
    }

    fun getTextColor1(): String {
        return "#" + this.textColor
    }

    companion object {
        /**
         * Null input returns null without touching Gson.
         */
        fun fromJson(json: String?): ProductTag? {
            return if (json != null) {
                Gson().fromJson(json, ProductTag::class.java)
            } else {
                null
            }
        }
    }

    fun toJson(): String {
        return Gson().toJson(this)
    }
}
