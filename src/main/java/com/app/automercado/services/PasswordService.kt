/*
 * Requests password changes and recoveries through the shared API client, reporting each outcome
 * to an optional ApiResponse callback. The two methods differ only in the endpoint they call.
 * Failures reach the caller as the raw server error text or as the Throwable itself, not as a
 * localized message.
 */
package com.app.automercado.services

import android.app.Application
import com.app.automercado.dto.BaseResponse
import com.app.automercado.network.ApiClient
import com.app.automercado.network.intefaces.ApiResponse
import com.fullstory.FS
import java.util.HashMap
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PasswordService(application: Application) {
    private val TAG = "PasswordService"
    val retrofit = ApiClient.getServApi(application)

    fun changePassword(data: HashMap<String, Any>, callback: ApiResponse<Any, Any>? = null) {
        retrofit?.changePassword(data)?.enqueue(object : Callback<BaseResponse> {
            override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                try {
                    if (response.isSuccessful) {
                        callback?.onSuccess()
                    } else {
                        // The error body text goes to the caller before it is logged. When the
                        // body is absent neither step runs, so the caller hears nothing for that
                        // response.
                        response.errorBody()?.string()?.let { m -> callback?.onError(m); FS.log_e(TAG, m) }
                    }
                } catch (e: Exception) {
                    // Passes the exception object, so onError receives a Throwable here but a
                    // String on the error-status path above.
                    callback?.onError(e)
                    FS.log_e(TAG, "$e")
                }
            }

            override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                // Transport failures are forwarded as the Throwable itself without being logged.
                callback?.onError(t)
            }
        })
    }

    fun recoverPassword(data: HashMap<String, Any>, callback: ApiResponse<Any, Any>? = null) {
        retrofit?.recoverPassword(data)?.enqueue(object : Callback<BaseResponse> {
            override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                try {
                    if (response.isSuccessful) {
                        callback?.onSuccess()
                    } else {
                        // Same error-body handling as changePassword: caller first, then the log,
                        // and nothing at all when the body is absent.
                        response.errorBody()?.string()?.let { m -> callback?.onError(m); FS.log_e(TAG, m) }
                    }
                } catch (e: Exception) {
                    callback?.onError(e)
                    FS.log_e(TAG, "$e")
                }
            }

            override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                callback?.onError(t)
            }
        })
    }
}
