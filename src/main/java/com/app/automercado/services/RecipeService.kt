/*
 * Handles recipe requests through the shared service API and parses recipe JSON with Gson. The
 * list, detail and add-to-cart methods queue the caller's Retrofit callback directly. getImage
 * instead builds its own Retrofit client against a CMS path. It reduces the returned records to
 * the first one before calling the optional ApiResponse listener.
 */
package com.app.automercado.services

import android.app.Application
import com.app.automercado.App
import com.app.automercado.R
import com.app.automercado.dto.BaseResponse
import com.app.automercado.dto.RecipeResponse
import com.app.automercado.models.CmsRecord
import com.app.automercado.models.ErrorResponse
import com.app.automercado.models.Recipe
import com.app.automercado.network.ApiClient
import com.app.automercado.network.intefaces.ApiInterface
import com.app.automercado.network.intefaces.ApiResponse
import com.fullstory.FS
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Recipe service
 *
 * @property application
 */
class RecipeService(val application: Application) {
    val TAG = "RecipeService"
    val retrofit = ApiClient.getServApi(application)

    /**
     * Parse recipes
     *
     * @param json
     * @return
     */
    fun parseRecipes(json: String): RecipeResponse {
        return Gson().fromJson(json, RecipeResponse::class.java)
    }

    /**
     * Parse recipe
     *
     * @param json
     * @return
     */
    fun parseRecipe(json: String): Recipe {
        return Gson().fromJson(json, Recipe::class.java)
    }

    /**
     * Get all recipes
     *
     * @param data
     * @param callback
     */
    fun getAllRecipes(data: HashMap<String, Any>, callback: Callback<BaseResponse>) {
        FS.log_d("_log", "searching recipes with data $data")
        if (retrofit != null) {
            // Only the collectible entry is sent. A missing key becomes the string "null" through
            // toString.
            retrofit.getAllRecipes(data["collectible"].toString())?.enqueue(callback)
        }
    }

    /**
     * Get recipe by id
     *
     * @param data
     * @param callback
     */
    fun getRecipeById(data: HashMap<String, Any>, callback: Callback<BaseResponse>) {
        // As in the other request methods, a null API or call skips the request without calling
        // the callback.
        if (retrofit != null) {
            retrofit.getRecipeById(data)?.enqueue(callback)
        }
    }

    /**
     * Add products to cart
     *
     * @param data
     * @param callback
     */
    fun addProductsToCart(data: HashMap<String, Any>, callback: Callback<BaseResponse>) {
        FS.log_d("_log", "add to card with data $data")
        if (retrofit != null) {
            retrofit.addProductsToCart(data)?.enqueue(callback)
        }
    }

    /**
     * Get image
     *
     * @param callback
     */
    fun getImage(callback: ApiResponse<Any, Any>? = null) {
        // A new client is built on every call from App.baseUrl plus the recet_image_url string
        // resource. It is separate from the ApiClient service API and has only the Gson converter
        // added.
        val retrofitCMS: ApiInterface = Retrofit.Builder()
            .baseUrl(App.baseUrl + application.getString(R.string.recet_image_url))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiInterface::class.java)
        retrofitCMS.getRecipeImage().enqueue(object : Callback<ArrayList<CmsRecord>> {
            override fun onResponse(
                call: Call<ArrayList<CmsRecord>>,
                response: Response<ArrayList<CmsRecord>>,
            ) {
                try {
                    if (response.isSuccessful) {
                        val list = response.body()
                        // A null or empty list is reported through onError.
                        if (list != null && list.isNotEmpty()) {
                            // Only the first record is delivered, and any further entries are
                            // ignored.
                            val entry: CmsRecord = list[0]
                            callback?.onSuccess(entry)
                        } else {
                            callback?.onError("Empty image list")
                        }
                    } else {
                        // A null error body makes the !! throw, and the catch below reports that
                        // as the exception text.
                        callback?.onError(ErrorResponse.fromResponse(response.errorBody()!!.charStream()))
                    }
                } catch (e: Exception) {
                    // Exceptions from parsing or from the listener are logged and forwarded as a
                    // string, not as the Throwable.
                    FS.log_e(TAG, e.toString())
                    callback?.onError(e.toString())
                }
            }

            override fun onFailure(call: Call<ArrayList<CmsRecord>>, t: Throwable) {
                // A failure without a message is reported as the string "null".
                FS.log_e(TAG, t.message.toString())
                callback?.onError(t.message.toString())
            }
        })
    }
}
