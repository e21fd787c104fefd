/*
 * Wraps PaymentService calls that fetch payment session data and save a card. getSessionData posts
 * its outcome to the SingleLiveEvent fields, while saveCard reports success and HTTP errors
 * through an optional ApiResponse callback. A saveCard network failure still goes to
 * paymentResponseError. Neither call touches showProgress, so the caller raises and lowers it
 * through showProgress(Boolean).
 */
package com.app.automercado.repositories

import android.app.Application
import com.app.automercado.R
import com.app.automercado.dto.BaseResponse
import com.app.automercado.models.ErrorMessage
import com.app.automercado.models.HttpExceptions
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.services.PaymentService
import com.app.automercado.utils.SingleLiveEvent
import com.fullstory.FS
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SavePaymentMethodRepository(val application: Application) {
    /**
     * Holds the session data map from a successful getSessionData call.
     */
    val paymentResponse =  SingleLiveEvent<HashMap<String, Any>>()
    val paymentResponseError =  SingleLiveEvent<ErrorMessage>()
    val paymentService = PaymentService(application)
    val showProgress = SingleLiveEvent<Boolean>()

    /**
     * The map is passed unchanged to PaymentService as the request payload.
     */
    fun getSessionData(hashMap:HashMap<String, Any>){
        paymentService.getSessionData(hashMap, object :Callback<BaseResponse> {
            override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                try {
                    if (response.isSuccessful) {
                        val resp = response.body()
                        paymentResponse.value = resp?.data as HashMap<String, Any>?
                    }else{
                        // Thrown so that a non-2xx response reaches the catch below; being a plain
                        // Exception, it ends up as the generic message.
                        throw  Exception(application.resources.getString(R.string.algo_salio_mal))

                    }
                } catch (ex: Exception) {
                    FS.log_d("_log", "ocurrio un error " + ex.message)
                    if (ex is HttpExceptions) {
                        paymentResponseError.value = ErrorMessage(ex.message.toString())
                    }else{
                        paymentResponseError.value = ErrorMessage(application.resources.getString(R.string.algo_salio_mal))
                    }
                }

            }

            override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                FS.log_d("_log", "ocurrio un error code 2 " + t.message)
                paymentResponseError.value = ErrorMessage(application.resources.getString(R.string.algo_salio_mal))
            }

        } )

    }
    /**
     * With a null callback, success and HTTP error results are dropped, because every call on it
     * uses ?.
     */
    fun saveCard(
        data:HashMap<String, Any>, callback: ApiResponse<Any, ErrorMessage>? = null ){
        paymentService.saveCard(data, object :Callback<BaseResponse> {
            override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                try {
                    if (response.isSuccessful) {
                        val resp = response.body()
                        // Passes data as-is, with no cast, so any payload shape reaches onSuccess,
                        // including null for an empty body.
                        callback?.onSuccess(resp?.data)
                    }else{
                        callback?.onError(ErrorMessage(application.resources.getString(R.string.algo_salio_mal)))
                    }
                } catch (ex: Exception) {
                    FS.log_d("_log", "ocurrio un error " + ex.message)
                    if (ex is HttpExceptions) {
                        callback?.onError(ErrorMessage(ex.message.toString()))
                    }else{
                        callback?.onError(ErrorMessage(application.resources.getString(R.string.algo_salio_mal)))
                    }
                }

            }

            // Here the error goes to the shared paymentResponseError event instead of the
            // callback.
            override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                FS.log_d("_log", "ocurrio un error code 2 " + t.message)
                paymentResponseError.value = ErrorMessage(application.resources.getString(R.string.algo_salio_mal))
            }

        } )

    }

    /**
     * The requests never set this field, so a caller shows progress before a request and hides it
     * from its own result handling.
     */
    fun showProgress(show: Boolean) {
        showProgress.value = show
    }



}
