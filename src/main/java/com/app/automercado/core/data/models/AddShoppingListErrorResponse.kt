/*
 * Error payload for a failed shopping-list add, built from any Throwable. For a Retrofit
 * HttpException with an error body, Gson parses that body into this type; any other case fills
 * only message.
 */
package com.app.automercado.core.data.models

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import retrofit2.HttpException

data class AddShoppingListErrorResponse(
    val message: String? = null,
    val data: AddShoppingListErrorResponseData? = null,
    val error: String? = null
) {
    companion object {
        fun fromResponse(it: Throwable): AddShoppingListErrorResponse {
            if (it is HttpException) {
                val reader = it.response()?.errorBody()?.charStream()
                if (reader != null) {
                    val exception: AddShoppingListErrorResponse =
                        Gson().fromJson(
                            reader,
                            object : TypeToken<AddShoppingListErrorResponse>() {}.type
                        )
                    return exception
                }
            }
            // A null throwable message becomes the text "null" here, because toString is called on
            // the nullable value.
            return AddShoppingListErrorResponse(message = it.message.toString())
        }
    }

    class AddShoppingListErrorResponseData() {
        val products: List<String>? = null

        var title: String? = null

        var icon: String? = null
    }
}
