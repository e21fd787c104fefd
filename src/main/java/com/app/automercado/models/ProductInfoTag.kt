/*
 * Describes a product info tag with colors, an optional image, texts and details, and converts it
 * to and from JSON with Gson.
 */
package com.app.automercado.models

import com.google.gson.Gson

data class ProductInfoTag(
    val name: String?,
    val textColor: String?,
    val backgroundColor: String?,
    val image: String? = null,
    val description: String? = null,
    val hover: String? = null,
    val details: ProductInfoTagDetail? = null
) {
    fun getBackgroundColor1(): String {
        // Colors are stored without the leading hash, so one is added here, and a null color gives
        // "#null".
        return "#${backgroundColor}"
    }

    fun getTextColor1(): String {
        return "#${textColor}"
    }

    /**
     * Return this model as json string
     */
    fun toJson(): String {
        return Gson().toJson(this)
    }

    /**
     * Convert the string json into the model object.
     */
    companion object {
        fun fromJson(json: String?): ProductInfoTag? {
            // A null input returns null without calling Gson.
            return if (json != null)
                Gson().fromJson(json, ProductInfoTag::class.java)
            else
                null
        }
    }
}
