/*
 * Forwards shared-shopping-list actions from the UI to its own ShoppingListRepository instance.
 * Each call either puts the list id into a params map under "id" or passes it directly. Results
 * reach the caller only through the given ApiResponse callback.
 */
package com.app.automercado.viewmodels

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.app.automercado.models.ErrorResponse
import com.app.automercado.models.ShoppingList
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.repositories.ShoppingListRepository

class ShareShoppingListViewModel(application: Application) : AndroidViewModel(application) {

    private val TAG: String = "ShareShoppingListViewModel"

    private val repository : ShoppingListRepository = ShoppingListRepository(application)

    /**
     * get shareable url
     */
    fun getShareUrl(callback: ApiResponse<String, String>? = null){

    }

    /**
     * Get shopping list detail to share to another user
    */
    fun getShoppingListDetail(id: String?, callback: ApiResponse<ShoppingList, ErrorResponse>?){
        // A null id leaves the map empty, so the repository gets no "id" key rather than a null
        // value.
        val params: HashMap<String, Any> = HashMap<String, Any>()
        id?.let {
            params["id"] = it
        }
        // Generic erasure makes this cast unchecked, so the same map object is handed over
        // unchanged.
        return repository.getShoppingListDetail(params as HashMap<String, Any?>, callback)
    }

    /**
     * Add the products of a shopping list to the cart
     */
    fun addShoppingListToCart(id : String, listener: ApiResponse<Any, Any>? = null){
        val params: HashMap<String, Any> = HashMap<String, Any>()
        params["id"] = id
        // The listener is cast the same unchecked way to fit the repository's nullable type
        // parameters.
        return repository.addShoppingListToCart(params as HashMap<String, Any?>, listener as ApiResponse<Any?, Any?>?)
    }

    /***
     * Import shared product lists
     */
    fun saveSharedShoppingList(id: String, callback: ApiResponse<Boolean, ErrorResponse>? = null){
        // Unlike the calls above, the id goes through as a plain argument, not inside a map.
        return repository.saveSharedShoppingList(id, callback)
    }

}
