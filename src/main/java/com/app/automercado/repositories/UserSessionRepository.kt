/*
 * Fetches the user's sessions and closes one through the shared API client, reporting each outcome
 * to an optional ApiResponse callback. Both methods enqueue a Retrofit call and handle the reply
 * the same way. A successful response goes to onSuccess. An unsuccessful one with a readable error
 * body is logged to FullStory and sent to onError. Thrown exceptions and network failures also end
 * in onError.
 */
package com.app.automercado.repositories

import android.app.Application
import com.app.automercado.dto.BaseArrayResponse
import com.app.automercado.dto.BaseResponse
import com.app.automercado.models.UserSession
import com.app.automercado.network.ApiClient
import com.app.automercado.network.intefaces.ApiInterface
import com.app.automercado.network.intefaces.ApiResponse
import com.fullstory.FS
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UserSessionRepository(val application: Application) {
    val TAG: String = UserSessionRepository::class.java.simpleName

    /**
     * When getServApi yields null, the safe calls below skip the request and no callback is
     * invoked.
     */
    private val retrofit: ApiInterface? = ApiClient.getServApi(application)

    fun getUserSessions(
        callback: ApiResponse<Any, Any>? = null
    ) {
        retrofit?.getUserSessions()?.enqueue(object : Callback<BaseArrayResponse> {
            override fun onResponse(
                call: Call<BaseArrayResponse>,
                response: Response<BaseArrayResponse>
            ) {
                try {
                    if (response.isSuccessful) {
                        val data = response.body()?.data
                        // Round-trips the untyped data through JSON so Gson can rebuild it as
                        // List<UserSession>; the TypeToken keeps the element type that erasure
                        // would otherwise lose, so elements are not parsed as generic maps. A null
                        // data field serializes to "null" and comes back as a null list.
                        val apiResponse = Gson().fromJson<List<UserSession>>(
                            Gson().toJson(data),
                            object :
                                TypeToken<List<UserSession>>() {}.type
                        )
                        callback?.onSuccess(apiResponse)
                    } else {
                        response.errorBody()?.string()?.let { body ->
                            FS.log_e(TAG, body)
                            callback?.onError(body)
                        }
                    }
                } catch (exception: Exception) {
                    FS.log_e(TAG, exception.toString())
                    callback?.onError(exception.toString())
                }
            }
            override fun onFailure(call: Call<BaseArrayResponse>, t: Throwable) {
                // If the throwable has no message, toString on the null String? yields the text
                // "null".
                callback?.onError(t.message.toString())
            }
        })
    }

    fun closeUserSession(
        data: HashMap<String, Any>,
        callback: ApiResponse<Any, Any>? = null
    ) {
        retrofit?.closeUserSession(data)?.enqueue(object : Callback<BaseResponse> {
            override fun onResponse(
                call: Call<BaseResponse>,
                response: Response<BaseResponse>
            ) {
                try {
                    if (response.isSuccessful) {
                        // Only the success status matters here; the BaseResponse body is not read.
                        callback?.onSuccess()
                    } else {
                        response.errorBody()?.string()?.let { body ->
                            FS.log_e(TAG, body)
                            callback?.onError(body)
                        }
                    }
                } catch (exception: Exception) {
                    FS.log_e(TAG, exception.toString())
                    callback?.onError(exception.toString())
                }
            }
            override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                callback?.onError(t.message.toString())
            }
        })
    }

}
