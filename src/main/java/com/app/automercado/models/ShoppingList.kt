/*
 * Shopping list with its products and UI state flags, converted to and from JSON with Gson.
 */
package com.app.automercado.models

import com.google.gson.Gson

data class ShoppingList(
    val id: String = "",
    val name: String,
    val type: Int,
    var products: List<Product> = arrayListOf(),
    var productsLength: Int = 0,
    var addedToCart: Boolean = false,
    var selected: Boolean = false,
    var processing: Boolean = false
) {
    /**
     * Declared in the class body, so the data class equals, hashCode, copy and toString ignore it,
     * and the same holds for shareLink.
     */
    var user: String? = null
        private set

    var shareLink: ShareLink? = null

    fun toJson(): String {
        return Gson().toJson(this)
    }

    companion object {
        /**
         * Returns null for null input; otherwise Gson builds the list directly from the JSON.
         */
        fun fromJson(json: String?): ShoppingList? {
            if (json != null) {
                return Gson().fromJson(json, ShoppingList::class.java)
            }
            return null
        }
    }
}
