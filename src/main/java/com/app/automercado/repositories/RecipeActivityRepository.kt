/*
 * Fetches recipes through RecipeService for the given parameter map and publishes them on three
 * events: the parsed RecipeResponse, an optional permissionText string, and an ErrorMessage when
 * anything fails. Success data is turned back into JSON and handed to RecipeService.parseRecipes,
 * so the parsing rules live in that service.
 */
package com.app.automercado.repositories

import android.app.Application
import com.app.automercado.R
import com.app.automercado.dto.BaseResponse
import com.app.automercado.dto.RecipeResponse
import com.app.automercado.models.ErrorMessage
import com.app.automercado.models.HttpExceptions
import com.app.automercado.services.RecipeService
import com.app.automercado.utils.SingleLiveEvent
import com.fullstory.FS
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RecipeActivityRepository(
    val application: Application
) {
    val recipeService = RecipeService(application)
    val recipesResponse: SingleLiveEvent<RecipeResponse> = SingleLiveEvent()
    val recipeResponseError: SingleLiveEvent<ErrorMessage> = SingleLiveEvent()
    var permissionText: SingleLiveEvent<String> = SingleLiveEvent()

    fun getAllRecipes(hashMap: HashMap<String, Any>) {
        recipeService.getAllRecipes(
            hashMap,
            object : Callback<BaseResponse> {
                override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                    try {
                        if (!response.isSuccessful) {
                            throw Exception(application.resources.getString(R.string.algo_salio_mal))
                        } else {
                            val data = response.body()?.data
                            // The whole data map goes to parseRecipes as JSON; when data is null,
                            // Gson yields the text null, and that is passed on as well.
                            recipesResponse?.value = Gson().toJson(data)?.let {
                                recipeService.parseRecipes(
                                    it
                                )
                            }

                            data?.let {
                                // permissionText is optional; when present it is cast to String,
                                // and any other type throws into the catch, which then emits a
                                // generic error even though recipesResponse was already set.
                                val text = it.get("permissionText")
                                text?.let { permissionText.value =text as String }
                            }

                            return
                        }

                    } catch (e: Exception) {
                        FS.log_d("_log", "ocurrio un error ${e.message}")
                        // As in the rating repository, only an HttpExceptions keeps its message;
                        // the non-2xx exception above and all others map to the generic
                        // algo_salio_mal string.
                        if (e is HttpExceptions) {
                            recipeResponseError.value = ErrorMessage(e.message.toString())
                        } else {
                            recipeResponseError.value =
                                ErrorMessage(application.resources.getString(R.string.algo_salio_mal))
                        }

                    }
                }

                // Transport failures emit the generic message; the throwable is only logged.
                override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                    FS.log_d("_log", "ocurrio un error code 2 ${t.message}")
                    recipeResponseError.value =
                        ErrorMessage(application.resources.getString(R.string.algo_salio_mal))
                }

            }
        )

    }
}
