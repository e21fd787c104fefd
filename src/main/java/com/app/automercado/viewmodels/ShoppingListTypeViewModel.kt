/*
 * Keeps the fixed set of eight shopping-list types, with ids 1 to 8 and labels from string
 * resources, in a LiveData for observers. init fills it once, and onSelected replaces it with a
 * freshly built list that has one entry flagged.
 */
package com.app.automercado.viewmodels

import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.app.automercado.R
import com.app.automercado.models.ShoppingListType

class ShoppingListTypeViewModel(application: Application) : AndroidViewModel(application){
    var types = MutableLiveData<List<ShoppingListType>>()

    var context: Context = application.baseContext

    init{
        types.value = getTypes()
    }

    private fun getTypes() : List<ShoppingListType>{
        return listOf(
            ShoppingListType(1, context.getString(R.string.compartir)),
            ShoppingListType(2, context.getString(R.string.paseo)),
            ShoppingListType(3, context.getString(R.string.familia)),
            ShoppingListType(4, context.getString(R.string.fiesta)),
            ShoppingListType(5, context.getString(R.string.festividades)),
            ShoppingListType(6, context.getString(R.string.gustitos)),
            ShoppingListType(7, context.getString(R.string.recetas)),
            ShoppingListType(8, context.getString(R.string.otro))
        )
    }

    /**
     * Building the list anew drops any earlier flag, so at most one type is selected. The position
     * is 0-based and must be 0..7, so position 2 marks id 3.
     */
    fun onSelected(position :Int){
        var _types = getTypes()

        _types[position].selected = true

        types.value = _types
    }
}
