/*
 * Loads the products of every shopping list the user has from the API and stores two things
 * through SessionManager: a flat list of products and the parsed ShoppingList models. One response
 * body is converted to JSON and then parsed twice, once as raw maps to reach each list's nested
 * products and once as ShoppingList objects. The two getters read the cache first and fall back to
 * that fetch. Only getUserShoppingLists publishes to the shoppingLists event.
 */
package com.app.automercado.services

import android.app.Application
import com.app.automercado.dto.BaseArrayResponse
import com.app.automercado.models.ShoppingList
import com.app.automercado.models.ShoppingListProduct
import com.app.automercado.network.ApiClient
import com.app.automercado.network.SessionManager
import com.app.automercado.network.intefaces.ApiInterface
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.utils.SingleLiveEvent
import com.fullstory.FS
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.reflect.TypeToken
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.lang.reflect.Type

class ShoppingListProductService(val application: Application) {
    internal val TAG = ShoppingListProductService::class.java.simpleName

    /**
     * When this is null, saveUserShoppingListsProducts sends no request and its callback is never
     * called.
     */
    private val retrofit: ApiInterface? = ApiClient.getServApi(application)
    val shoppingLists: SingleLiveEvent<List<ShoppingList>> = SingleLiveEvent()

    fun saveUserShoppingListsProducts(callback: ApiResponse<Any?, Any?>? = null) {
        retrofit?.getProductFromAllShoppingLists()?.enqueue(object : Callback<BaseArrayResponse> {
            override fun onResponse(call: Call<BaseArrayResponse>, response: Response<BaseArrayResponse>) {
                try {
                    if (response.isSuccessful) {
                        val data = response.body()?.data
                        val gson = Gson()
                        // The response data is converted back to JSON so it can be parsed into
                        // different target types below.
                        val json = gson.toJson(data)
                        val type: Type = object : TypeToken<List<HashMap<String, Any>>>() {}.getType()
                        val listMaps: List<HashMap<String, Any>> = gson.fromJson<List<HashMap<String, Any>>>(json, type)


                        // Flatten the products of every list into a single list
                        val products: MutableList<ShoppingListProduct> = ArrayList()
                        for (item in listMaps) {
                            // A list without a "products" entry fails this cast, and the catch
                            // below reports it through onError. For example, two lists holding 3
                            // and 2 products give 5 entries.
                            for (product in item["products"] as List<LinkedTreeMap<String, String>>) {
                                val listProduct = ShoppingListProduct(
                                    product["listDetailId"],
                                    product["productId"]
                                )
                                products.add(listProduct)
                            }
                        }

                        val listsType: Type = object : TypeToken<List<ShoppingList>>() {}.getType()
                        val shoppingLists: List<ShoppingList> = gson.fromJson<List<ShoppingList>>(json, listsType)

                        // Both values are stored before the callback runs, so a callback that
                        // reads SessionManager gets the new data, and getUserShoppingLists depends
                        // on that.
                        SessionManager.setUserShoppingListsProducts(application, products)
                        SessionManager.setUserShoppingLists(application, shoppingLists)

                        // The callback gets the flattened products, not the lists.
                        callback?.onSuccess(products)
                    } else {
                        // The error body can only be read once
                        val errorBody = response.errorBody()?.string()
                        errorBody?.let {
                            FS.log_e(TAG, it)
                        }

                        // Gets null when the response has no error body.
                        callback?.onError(errorBody)
                    }
                } catch (e: Exception) {
                    // Parsing and cast failures from the success branch end up here.
                    FS.log_e(TAG, e.toString())
                    callback?.onError(e.toString())
                }
            }

            override fun onFailure(call: Call<BaseArrayResponse>, t: Throwable) {
                // A throwable with no message is logged and passed on as the text "null".
                FS.log_e(TAG, t.message.toString())
                callback?.onError(t.message.toString())
            }
        })
    }

    /**
     * Returns stored products with no network call, and fetches only when nothing is stored yet.
     */
    fun getUserShoppingListsProducts(callback: ApiResponse<Any?, Any?>? = null) {
        var products = SessionManager.getUserShoppingListsProducts(application)
        if (products != null) {
            callback?.onSuccess(products)
        } else {
            saveUserShoppingListsProducts(callback)
        }
    }

    /**
     * Uses the same cache-first order as the products getter, but also sets shoppingLists in both
     * branches.
     */
    fun getUserShoppingLists(callback: ApiResponse<Any?, Any?>? = null) {
        var lists = SessionManager.getUserShoppingLists(application)
        if (lists != null) {
            shoppingLists.setValue(lists)
            callback?.onSuccess(lists)
        } else {
            saveUserShoppingListsProducts(object : ApiResponse<Any?, Any?> {
                override fun onSuccess(data: Any?) {
                    // Reads the lists back from the cache just filled, because the fetch passes
                    // products to onSuccess, not lists.
                    var lists = SessionManager.getUserShoppingLists(application)
                    shoppingLists.setValue(lists)
                    callback?.onSuccess(lists)
                }
                override fun onError(exception: Any?) {
                    callback?.onError(exception)
                }
            })
        }
    }
}
