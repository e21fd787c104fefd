/*
 * Loads recipe listings, loads a recipe's detail and adds a recipe, all through the Retrofit
 * interface obtained from getRetrofit() in BaseRepository. The listing call is callback-based and
 * wrapped in CustomRetrofit2Callback, while the detail and add calls are suspend functions that
 * return their results directly.
 */
package com.app.automercado.repositories

import android.app.Application

import com.app.automercado.dto.BaseResponse
import com.app.automercado.dto.RecipeResponse
import com.app.automercado.models.ErrorResponse
import com.app.automercado.models.Recipe
import com.app.automercado.models.Recipe2
import com.app.automercado.network.CustomRetrofit2Callback
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.utils.BaseRepository
import com.google.gson.Gson

class RecipeRepository(application: Application) : BaseRepository(application) {

    override var TAG: String = "RecipeRepository"

    fun getRecipes(isCollectible: Boolean, callback: ApiResponse<List<Recipe>, ErrorResponse>) {
        // When getRetrofit() returns null, nothing is enqueued and neither callback method is
        // invoked.
        getRetrofit()?.apply {
            getAllRecipes(isCollectible.toString())?.enqueue(
                CustomRetrofit2Callback(object :
                    ApiResponse<BaseResponse, ErrorResponse> {
                    override fun onSuccess(data: BaseResponse?) {
                        val recipesList = mutableListOf<Recipe>()

                        // Round-trips the untyped data map through JSON to get a typed
                        // RecipeResponse; null data serialises to JSON null, so response becomes
                        // null and the caller receives an empty list.
                        val response = Gson().fromJson(Gson().toJson(data?.data), RecipeResponse::class.java)
                        // Sections are flattened in order, e.g. sections holding 3 and 2 recipes
                        // yield one list of 5.
                        response?.recipesSection?.forEach {
                            recipesList.addAll(it.content)
                        }

                        callback.onSuccess(recipesList)
                    }

                    override fun onError(exception: ErrorResponse) {
                        callback.onError(exception)
                    }
                })
            )
        }
    }

    suspend fun getRecipeDetail(id: String,  callback: ApiResponse<Recipe2, ErrorResponse>? = null): Recipe2? {
        val params = hashMapOf<String, Any?>()
        params["id"] = id
        // A failed request or absent data yields null; otherwise the data is converted to Recipe2
        // by the same JSON round-trip.
        return getRetrofit()?.getRecipeDetail(params)?.getOrNull()?.data?.let {
            Gson().fromJson(Gson().toJson(it), Recipe2::class.java)
        }
    }

    suspend fun addRecipe(id: String): Result<BaseResponse>? {
        val params = hashMapOf<String, Any>()
        params["id"] = id
        return getRetrofit()?.addRecipe(params)
    }
}
