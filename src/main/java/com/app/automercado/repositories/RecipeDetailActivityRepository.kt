/*
 * Fetches one recipe by a parameter map and sends a product map to the cart, publishing the
 * outcomes through three SingleLiveEvent streams that callers reach through the getters. Both
 * requests run asynchronously through a single RecipeService instance created with the repository,
 * using Retrofit callbacks. A success posts to the stream that belongs to its request. A failure
 * from either request lands in the shared recipeResponseError stream, so an observer cannot tell
 * from the error alone which call failed.
 */
package com.app.automercado.repositories

import android.app.Application

import com.app.automercado.R
import com.app.automercado.dto.BaseResponse
import com.app.automercado.models.ErrorMessage
import com.app.automercado.models.HttpExceptions
import com.app.automercado.models.Recipe
import com.app.automercado.services.RecipeService
import com.app.automercado.utils.SingleLiveEvent
import com.fullstory.FS
import com.google.gson.Gson

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RecipeDetailActivityRepository(val application: Application) {
    val recipeService = RecipeService(application)
    private val recipesResponse = SingleLiveEvent<Recipe>()
    private val addToCartResponse = SingleLiveEvent<HashMap<String, Any>>()
    /**
     * Shared by getRecipeById and addProductsToCart, so it carries errors from both requests.
     */
    private val recipeResponseError = SingleLiveEvent<ErrorMessage>()
    fun getAddToCartResponse(): SingleLiveEvent<HashMap<String, Any>> {
        return addToCartResponse
    }
    public fun getRecipesResponse(): SingleLiveEvent<Recipe> {
        return recipesResponse
    }
    public fun getRecipeResponseError(): SingleLiveEvent<ErrorMessage> {
        return recipeResponseError
    }

    public fun getRecipeById(hashMap: HashMap<String, Any>) {
        FS.log_d("_log", "the request is for recipe $hashMap")
        recipeService.getRecipeById(hashMap, object : Callback<BaseResponse> {
            override fun onResponse(
                call: Call<BaseResponse>,
                response: Response<BaseResponse>
            ) {
                try {
                    if (response.isSuccessful) {
                        val respBody = response.body()
                        val recipesData: HashMap<String, Any>? = respBody?.data
                        // The data map is serialised back to JSON so parseRecipe can read it as a
                        // string; a missing body or data gives a null map, which is still handed
                        // to parseRecipe.
                        val recipe: Recipe? = recipeService.parseRecipe(Gson().toJson(recipesData))
                        recipesResponse.setValue(recipe)
                    } else {
                        val message = application.resources.getString(R.string.algo_salio_mal)
                        // A non-2xx status throws a plain Exception, so the catch below maps it to
                        // the generic localized message rather than to any status text.
                        throw Exception(message)
                    }
                } catch(e: Exception) {
                    FS.log_d("_log", "ocurrio un error ${e.message}")
                    // Only an HttpExceptions raised inside the try carries its own text to the UI;
                    // anything else, including parse failures, becomes the generic message.
                    if(e is HttpExceptions) {
                        recipeResponseError.setValue(ErrorMessage(e.message.toString()))
                    } else {
                        recipeResponseError.setValue(ErrorMessage(application.resources.getString(R.string.algo_salio_mal)))
                    }
                }
            }

            // Transport failures such as no connection or a timeout skip onResponse and report the
            // same generic message; the cause is only logged.
            override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                FS.log_d("_log", "ocurrio un error code 2 ${t.message}")
                recipeResponseError.setValue(ErrorMessage(application.resources.getString(R.string.algo_salio_mal)))
            }
        })
    }
    public fun addProductsToCart(data: HashMap<String, Any>) {
        recipeService.addProductsToCart(data, object : Callback<BaseResponse> {
            override fun onResponse(
                call: Call<BaseResponse>,
                response: Response<BaseResponse>
            ) {
                try {
                    if(response.isSuccessful) {
                        val respBody = response.body()
                        val recipesData: HashMap<String, Any>? = respBody?.data

                        // The raw data map is passed to observers without parsing, and it is null
                        // when the body or its data is absent.
                        addToCartResponse.setValue(recipesData)
                    } else {
                        val message = application.resources.getString(R.string.algo_salio_mal)
                        throw Exception(message)
                    }
                } catch(e: Exception) {
                    FS.log_d("_log", "ocurrio un error ${e.message}")
                    if(e is HttpExceptions) {
                        recipeResponseError.setValue(ErrorMessage(e.message.toString()))
                    } else {
                        recipeResponseError.setValue(ErrorMessage(application.resources.getString(R.string.algo_salio_mal)))
                    }
                }
            }

            override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                FS.log_d("_log", "ocurrio un error code 2 ${t.message}")
                recipeResponseError.setValue(ErrorMessage(application.resources.getString(R.string.algo_salio_mal)))
            }
        })
    }
}
