/*
 * Sends and verifies OTP validation codes through the shared API client, adapting each Retrofit
 * result to an optional ApiResponse callback. Sending reports only success or failure, while
 * verifying also passes the server's approved flag to onSuccess. Exceptions and transport failures
 * are logged and delivered to onError as text.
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

class OtpService(application: Application) {

    private val TAG = "OtpService"

    val retrofit = ApiClient.getServApi(application)

    fun sendValidationCode(data: HashMap<String, Any>, callback: ApiResponse<Any, Any>? = null) {

        retrofit?.sendValidationCode(data)?.enqueue(object : Callback<BaseResponse> {
            override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                try {
                    if (response.isSuccessful) {
                        callback?.onSuccess()
                    } else {
                        // A non-2xx status calls onError with no argument, so the caller gets no
                        // server detail.
                        callback?.onError()
                    }
                } catch (e: Exception) {
                    FS.log_e(TAG, "$e")
                    callback?.onError("$e")
                }
            }

            override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                FS.log_e(TAG, "${t.message}")
                callback?.onError("${t.message}")
            }
        })
    }

    fun verifyValidationCode(data: HashMap<String, Any>, callback: ApiResponse<Any, Any>? = null) {

        retrofit?.verifyValidationCode(data)?.enqueue(object : Callback<BaseResponse> {
            override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                try {
                    if (response.isSuccessful) {
                        var res = response.body()?.data

                        // The cast throws if the body is empty or approved is missing, null or not
                        // a Boolean. The catch below turns that into onError with the exception
                        // text.
                        var approved = res?.get("approved") as Boolean

                        // onSuccess also fires when approved is false, so the caller must check
                        // the flag to learn whether the code was accepted.
                        callback?.onSuccess(approved)

                    } else {
                        callback?.onError()
                    }
                } catch (e: Exception) {
                    FS.log_e(TAG, "$e")
                    callback?.onError("$e")
                }
            }

            override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                FS.log_e(TAG, "${t.message}")
                callback?.onError("${t.message}")
            }
        })
    }
}
