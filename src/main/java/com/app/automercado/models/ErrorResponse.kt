/*
 * Builds an ErrorResponse from a raw error body, a plain message or any Throwable. The Throwable
 * path first tries to parse the HTTP error body and falls back to the exception message.
 */
package com.app.automercado.models

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.Reader
import retrofit2.HttpException

class ErrorResponse(
    val message:String?, val error:Any?
) {

    companion object {
        fun fromResponse(charStream: Reader): ErrorResponse? {
            return Gson().fromJson(charStream, object : TypeToken<ErrorResponse?>() {}.type)
        }

        fun fromResponse(message: String): ErrorResponse {
            return ErrorResponse(message,null)
        }

        fun fromResponse(it: Throwable?): ErrorResponse {
            if (it is HttpException) {
                val response = it.response()
                val errorBody = response?.errorBody()?.charStream()
                if (errorBody != null) {
                    // Returns early only when the body parses to a non-null value.
                    fromResponse(errorBody)?.let { parsed -> return parsed }
                }
            }

            // A null Throwable or a null message becomes the text "null" through toString.
            return fromResponse(it?.message.toString())
        }

        @JvmName("throwableFromResponse")
        fun Throwable.fromResponse(): ErrorResponse = fromResponse(this)
    }

}
