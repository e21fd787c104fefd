/*
 * Models the two failure shapes of saving a shipping method: a plain message string, or a modal
 * built from a caught exception. Modal reads the error body of an HTTP exception as JSON into
 * SaveShippingMethodErrorData, and any other throwable leaves its data null.
 */
package com.app.automercado.features.shippingmethod.data

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken

import retrofit2.HttpException

sealed class SaveShippingMethodErrorResponse{
    data class Message(
        val data: String
    ): SaveShippingMethodErrorResponse()

    class Modal(throwable: Throwable): SaveShippingMethodErrorResponse(){
        /**
         * Stays null unless init parsed a body; declared var so init can assign it.
         */
        var data: SaveShippingMethodErrorData? = null

        init {
            // Only HTTP errors carry a JSON body describing the error
            val errorBodyReader = when(throwable){
                is HttpException -> throwable.response()?.errorBody()?.charStream()
                else -> null

            }
            // Malformed JSON leaves data null instead of failing the constructor.
            errorBodyReader?.let{reader ->
                data = try {
                    // Gson reads straight from the error body's character stream instead of a
                    // pre-read string.
                    Gson().fromJson(
                        reader,
                        object: TypeToken<SaveShippingMethodErrorData>(){}.type
                    )
                } catch (e: JsonParseException) {
                    null
                }
            }
        }
    }
}
