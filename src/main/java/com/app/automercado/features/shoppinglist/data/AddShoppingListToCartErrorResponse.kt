/*
 * Turns a failed add-list-to-cart call into an AddShoppingListToCartErrorResponse. For a Retrofit
 * HttpException with an error body, fromResponse reads the body as JSON with Gson. Every other
 * case falls back to a response that only holds the throwable's message. The products getter
 * exposes the products nested in the error dialog data.
 */
package com.app.automercado.features.shoppinglist.data

import com.app.automercado.core.data.models.product.Product
import com.app.automercado.core.data.models.product.ProductDialogData
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import retrofit2.HttpException

data class AddShoppingListToCartErrorResponse(
    var data: AddShoppingListToCartErrorData? = null,
    var message: String? = null,
    val error: ProductDialogData? = null,
) {
    companion object {
        fun fromResponse(it: Throwable): AddShoppingListToCartErrorResponse {
            if (it is HttpException) {
                val responseBody = it.response()
                val errorBodyReader = responseBody?.errorBody()?.charStream()
                if (errorBodyReader != null) {
                    val gson = Gson()
                    val type =
                        object : TypeToken<AddShoppingListToCartErrorResponse>() {}.type
                    try {
                        // Gson reads straight from the body's character stream, so the body can be
                        // consumed only once here.
                        return gson.fromJson<AddShoppingListToCartErrorResponse>(
                            errorBodyReader,
                            type
                        )
                    } catch (e: JsonParseException) {
                        // A body that is not JSON falls back to the throwable's message.
                    }
                }
            }
            // A throwable with a null message gives the literal string "null" here, not a null
            // message.
            return AddShoppingListToCartErrorResponse(message = it.message.toString())
        }
    }

    /**
     * Derived, not serialized: null whenever error is null.
     */
    val products: List<Product>?
        get() = error?.products
}
