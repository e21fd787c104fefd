/*
 * Models a shopping list holding its products, with a total and an icon derived from them. It
 * round-trips through JSON with Gson: toJson serializes the whole object and fromJson rebuilds it.
 */
package com.app.automercado.core.data.models

import com.app.automercado.R
import com.app.automercado.core.data.models.product.Product
import com.google.gson.Gson

data class ShoppingList(
    val id : String ?= null,
    val name: String ?= null,
    val type : Int = 1,
    val products: List<Product> = listOf(),
    val productsLength: Int = 0,
    val addedToCart: Boolean = false,
    val selected: Boolean = false,
    val isProcessing: Boolean = false,
    var shareLink : ShareLink ?= null
) {
    /**
     * The setter is private, so code outside this class cannot assign it; a value can still arrive
     * through Gson in fromJson.
     */
    var user: String ?= null
        private set
    val totalAmount : Float
        get() {
            var amount = 0f
            for (product in products)
                // Sums each product's extendedAmount, so an empty list totals 0f; the !! throws if
                // any product lacks a listDetail or an amount.
                amount += product.listDetail?.extendedAmount!!
            return amount
        }
    val typeIcon : Int get() {
        // Types 1 to 8 each pick their own drawable; any other value, such as 0 or 9, falls back
        // to ic_add_list.
        return when (type) {
            1 -> R.drawable.ic_compartir
            2 -> R.drawable.ic_paseo
            3 -> R.drawable.ic_familia
            4 -> R.drawable.ic_fiesta
            5 -> R.drawable.ic_festividades
            6 -> R.drawable.ic_gustitos
            7 -> R.drawable.ic_recetas
            8 -> R.drawable.ic_otro
            else -> R.drawable.ic_add_list
        }
    }

    fun toJson(): String {
        val gson = Gson()
        return gson.toJson(this)
    }

    companion object {
        fun fromJson(json: String?): ShoppingList? {
            return if (json != null) Gson().fromJson(json, ShoppingList::class.java)
            else null
        }
    }
}
