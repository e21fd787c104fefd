/*
 * Lists the eight shopping list types with localized names and maps a type id to its drawable.
 * getShoppingListTypes builds a new list on every call, with each entry's selected set to false,
 * so toggling an entry in one list leaves other lists unchanged. icon delegates to
 * getShoppingListTypeIcon.
 */
package com.app.automercado.models

import android.content.Context
import com.app.automercado.R

/**
 * selected is in the primary constructor, so equals and hashCode depend on it, and two types with
 * the same id and name compare unequal when only one of them is selected.
 */
data class ShoppingListType(val id: Int, val name: String, var selected: Boolean = false) {

    val icon: Int
        get() {
            return getShoppingListTypeIcon(id)
        }

    companion object {

        fun getShoppingListTypes(context: Context) : List<ShoppingListType> = listOf(
            ShoppingListType(1, context.getString(R.string.compartir)),
            ShoppingListType(2, context.getString(R.string.paseo)),
            ShoppingListType(3, context.getString(R.string.familia)),
            ShoppingListType(4, context.getString(R.string.fiesta)),
            ShoppingListType(5, context.getString(R.string.festividades)),
            ShoppingListType(6, context.getString(R.string.gustitos)),
            ShoppingListType(7, context.getString(R.string.recetas)),
            ShoppingListType(8, context.getString(R.string.otro)),
        )

        /**
         * Uses the same table as ShoppingList2.typeIcon, so a change here needs the same change
         * there; for example, id 9 gives ic_add_list in both.
         */
        fun getShoppingListTypeIcon(id: Int) : Int {
            return when(id) {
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
    }
}
