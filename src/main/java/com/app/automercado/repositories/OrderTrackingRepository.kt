/*
 * Loads, reorders and cancels a single order, and raises picker alerts, through OrdersService,
 * exposing results on one-shot LiveData events. getOrder and reOrder handle their Retrofit
 * callbacks here, converting responses and posting to orderResponse, reOrderResponse and
 * orderResponseError. cancelOrder and sendAlertPicker hand the caller's ApiResponse straight to
 * the service, so their outcomes reach only that callback. onShowProgress lets callers drive a
 * shared progress event.
 */
package com.app.automercado.repositories

import android.app.Application

import com.app.automercado.R
import com.app.automercado.dto.BaseResponse
import com.app.automercado.models.ErrorMessage
import com.app.automercado.models.ErrorResponse
import com.app.automercado.models.HttpExceptions
import com.app.automercado.models.OrderType
import com.app.automercado.models.Purchase
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.services.OrdersService
import com.app.automercado.utils.SingleLiveEvent
import com.fullstory.FS
import com.google.gson.Gson

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OrderTrackingRepository(val application: Application) {
    val orderResponse = SingleLiveEvent<Purchase>()
    val reOrderResponse = SingleLiveEvent<Boolean>()
    val cancelResponse = SingleLiveEvent<Boolean>()
    val orderResponseError = SingleLiveEvent<ErrorMessage>()
    val orderService = OrdersService(application)
    val showProgress = SingleLiveEvent<Boolean>()

    fun getOrder(hashMap: HashMap<String, Any>, orderType: OrderType) {
        orderService.getOrder(hashMap, orderType, object : Callback<BaseResponse> {
            override fun onResponse(
                call: Call<BaseResponse>,
                response: Response<BaseResponse>,
            ) {
                try {
                    if (response.isSuccessful) {
                        val dataOrder = response.body()?.data

                        // The whole data object becomes one Purchase; if data is null, Gson parses
                        // the text null and returns null, so observers may receive a null order.
                        val order = Gson().fromJson(
                            Gson().toJson(dataOrder),
                            Purchase::class.java
                        )

                        orderResponse.value = order

                    } else {
                        (response.errorBody()?.string()).also {
                            // The error body is only logged; the thrown Exception carries this
                            // case into the catch, where it becomes the generic message.
                            FS.log_d("_log", "exception $it")
                        }
                        throw Exception(application.resources.getString(R.string.algo_salio_mal))
                    }

                } catch (ex: Exception) {
                    FS.log_d("_log", "ocurrio un error ${ex.message}")

                    when (ex) {
                        is HttpExceptions -> orderResponseError.value =
                            ErrorMessage(ex.message.toString())
                        else ->
                            orderResponseError.value =
                                ErrorMessage(application.resources.getString(R.string.algo_salio_mal))
                    }
                }
            }

            override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                FS.log_d("_log", "ocurrio un error code 2 ${t.message}")
                orderResponseError.value =ErrorMessage(application.resources.getString(R.string.algo_salio_mal))
            }
        }
        )
    }

    /**
     * reOrderResponse is set to true on every outcome, success or failure, so it signals that the
     * request finished rather than that it worked. The optional callback gets onSuccess or onError
     * only for HTTP responses.
     */
    fun reOrder(hashMap: HashMap<String, Any>,callback: ApiResponse<Any, Any>? = null) {
        orderService.reOrder(hashMap, object : Callback<BaseResponse> {
            override fun onResponse(
                call: Call<BaseResponse>,
                response: Response<BaseResponse>,
            ) {
                try {
                    if (response.isSuccessful) {
                        // A successful status with a missing body or data is treated as a failure.
                        if(response.body() != null && response.body()?.data != null){
                            reOrderResponse.value = true
                            callback?.onSuccess()
                        } else {
                            throw Exception(application.resources.getString(R.string.algo_salio_mal))
                        }
                    } else {
                        reOrderResponse.value = true
                        // The error body is parsed into an ErrorResponse for the callback.
                        // errorBody is asserted non-null, and if that assertion or the parsing
                        // throws, the catch runs and reOrderResponse is set a second time.
                        val e = ErrorResponse.fromResponse(response.errorBody()!!.charStream())
                        callback?.onError(e)
                    }
                } catch (ex: Exception) {
                    // The callback is not invoked here or in onFailure; these errors surface only
                    // through orderResponseError.
                    reOrderResponse.value = true
                    FS.log_d("_log", "ocurrio un error ${ex.message}")

                    when (ex) {
                        is HttpExceptions -> orderResponseError.value =
                            ErrorMessage(ex.message.toString())
                        else ->
                            orderResponseError.value =
                                ErrorMessage(application.resources.getString(R.string.algo_salio_mal))
                    }
                }
            }


            override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                reOrderResponse.value = true
                FS.log_d("_log", "ocurrio un error code 2 ${t.message}")
                orderResponseError.value =ErrorMessage(application.resources.getString(R.string.algo_salio_mal))
            }
        }
        )
    }

    /**
     * No response handling happens in this class; the service reports through the given callback,
     * which may be null.
     */
    fun cancelOrder(hashMap : HashMap<String,Any>,callback: ApiResponse<Any, Any>? = null){
        orderService.cancelOrder(hashMap,callback)
    }

    /**
     * Only sets the event; nothing in this class calls it, so showing and hiding progress is up to
     * callers.
     */
    fun onShowProgress(show:Boolean){
        showProgress.value = show
    }

    fun sendAlertPicker(hashMap: HashMap<String, Any>, callback: ApiResponse<Any, Any>? = null) {
        orderService.sendAlertPicker(hashMap,callback)
    }
}
