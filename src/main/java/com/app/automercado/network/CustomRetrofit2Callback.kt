package com.app.automercado.network

import com.app.automercado.models.ErrorResponse
import com.app.automercado.network.intefaces.ApiResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Hands a successful body to onSuccess, and an error body, an unreadable one or a failed call to
 * onError as an ErrorResponse.
 */
class CustomRetrofit2Callback<T>(private val listener: ApiResponse<T, in ErrorResponse>) : Callback<T> {

    override fun onResponse(call: Call<T>, response: Response<T>) {
        if (response.isSuccessful) {
            listener.onSuccess(response.body())
        } else {
            val error = try {
                response.errorBody()?.charStream()?.let { ErrorResponse.fromResponse(it) }
            } catch (e: Exception) {
                null
            }
            listener.onError(error ?: ErrorResponse.fromResponse(response.message()))
        }
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        listener.onError(ErrorResponse.fromResponse(t))
    }
}
