/*
 * Holds one shopping list with its products, converts it to and from JSON text through Gson, and
 * derives a total amount and a drawable for the list type. fromJson returns null for null input
 * and otherwise hands the text to Gson. typeIcon maps type codes 1 to 8 to drawables and any other
 * code to ic_add_list, using the same table as ShoppingListType.getShoppingListTypeIcon.
 */
package com.app.automercado.models

import com.app.automercado.R
import com.google.gson.Gson

data class ShoppingList2(
    val id: String = "",
    val name: String,
    val type: Int,
    val products: List<Product2>? = ArrayList(),
    val productsLength: Int = 0,
    val addedToCart: Boolean = false,
    val selected: Boolean = false,
    val processing: Boolean = false,
) {
    var user : String? = null
        private set
    var shareLink : ShareLink? = null

    /**
     * Gson writes backing fields, so user and shareLink are included, while totalAmount and
     * typeIcon have no backing field and are left out.
     */
    fun toJson() : String = Gson().toJson(this)

    /**
     * A null products list gives 0, and a product with a null listDetail adds 0. For example, 2.5
     * + 4.0 gives 6.5.
     */
    val totalAmount : Float get() {
        var total = 0f
        products?.forEach { total += it.listDetail?.extendedAmount ?: 0f }
        return total
    }

    val typeIcon : Int get() {
        return when(type) {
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

    companion object {
        val newListId = "new list"

        fun fromJson(json: String?) : ShoppingList2? {
            return if (json != null) {
                return Gson().fromJson(json, ShoppingList2::class.java)
            } else null
        }
    }
}
