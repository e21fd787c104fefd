/*
 * Wraps the shared API client to start asynchronous order requests: listing orders by category,
 * loading one order's details, reordering, cancelling and sending a picker alert. The caller's
 * parameter map is sent unchanged as the request payload. Listing, details and reorder pass the
 * caller's Retrofit callback straight to enqueue, so the caller reads the raw response.
 * cancelOrder and sendAlertPicker instead adapt the result to ApiResponse, reporting success with
 * no value and each failure as a message string.
 */
package com.app.automercado.services

import android.app.Application
import com.app.automercado.R
import com.app.automercado.dto.BaseResponse
import com.app.automercado.models.HttpExceptions
import com.app.automercado.models.OrderType
import com.app.automercado.network.ApiClient
import com.app.automercado.network.intefaces.ApiResponse
import com.fullstory.FS
import java.util.HashMap
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OrdersService(val application: Application) {

    /**
     * Obtained once per service instance; every method calls it through the safe-call operator, so
     * if it is null no request is sent and no callback runs.
     */
    val retrofit = ApiClient.getServApi(application)

    /**
     * Maps a numeric category to an endpoint: 1 is digital in process, 2 is digital released and 3
     * is presential auto. Any other value, such as 0 or 7, falls to the presential Vindi list.
     */
    fun getOrdersByType(data: HashMap<String, Any>, type: Int, callback: Callback<BaseResponse>) {
        when(type) {
            1 -> {
                retrofit?.getDigitalInProcessOrders(data)?.enqueue(callback)
            }

            2 -> {
                retrofit?.getDigitalReleasedOrders(data)?.enqueue(callback)
            }

            3 -> {
                retrofit?.getPresentialAutoOrders(data)?.enqueue(callback)
            }

            else -> {
                retrofit?.getPresentialVindiOrders(data)?.enqueue(callback)
            }
        }
    }

    /**
     * Chooses the details endpoint from the order type, with DIGITAL and PHYSICAL each having
     * their own, and sends the same data map to whichever is chosen.
     */
    fun getOrder(data: HashMap<String, Any>, orderType: OrderType, callback: Callback<BaseResponse>){

        when(orderType) {
            OrderType.DIGITAL -> {
                retrofit?.getOrderDetailsById(data)?.enqueue(callback)
            }

            OrderType.PHYSICAL -> {
                retrofit?.getPresentialOrderDetailsById(data)?.enqueue(callback)
            }

            else -> {
            }
        }
    }

    fun reOrder(data: HashMap<String, Any>, callback: Callback<BaseResponse>) {
        retrofit?.reOrder(data)?.enqueue(callback)
    }

    fun cancelOrder(data: HashMap<String, Any>, callback: ApiResponse<Any, Any>? = null) {
        // Adapts the Retrofit result so the caller only sees onSuccess with no argument, or
        // onError with a message string.
        retrofit?.cancelOrder(data)?.enqueue(object : Callback<BaseResponse> {
            override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                try {
                    FS.log_d("_log", "cancel order" + data)

                    if (response.isSuccessful) {
                        val result = response.body()?.data


                        FS.log_d("_log", "response " + result.toString())

                        callback?.onSuccess()
                    }else {
                        // string() consumes the error body, so the server's text is only logged
                        // here and never reaches the caller.
                        FS.log_d("_log", "exception " + response.errorBody()?.string())

                        // A non-2xx status is thrown so it shares the catch path below; the caller
                        // then receives this localized generic message rather than the server's
                        // text.
                        throw Exception(application.resources.getString(R.string.algo_salio_mal))
                    }
                } catch (e: Exception) {
                    // Also catches anything thrown while reading the body or logging above, and
                    // forwards that exception's message.
                    FS.log_d("_log", "ocurrio un error " + e.message)
                    if(e is HttpExceptions) {
                        callback?.onError(e.message.toString())
                    } else {
                        callback?.onError(e.message.toString())
                    }
                }
            }

            // Transport failures, such as no connection, a timeout or a body that cannot be
            // converted, log the cause but report only the generic localized message.
            override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                FS.log_d("_log", "ocurrio un error code 2 " + t.message)
                callback?.onError(application.resources.getString(R.string.algo_salio_mal))
            }
        })
    }

    fun sendAlertPicker(data: HashMap<String, Any>, callback: ApiResponse<Any, Any>? = null) {
        // Same handling as cancelOrder, except nothing is logged on success or on transport
        // failure.
        retrofit?.sendAlertPicker(data)?.enqueue(object : Callback<BaseResponse> {
            override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                try {

                    if (response.isSuccessful) {
                        val result = response.body()?.data

                        callback?.onSuccess()
                    }else {
                        FS.log_d("_log", "exception " + response.errorBody()?.string())

                        throw Exception(application.resources.getString(R.string.algo_salio_mal))
                    }
                } catch (e: Exception) {
                    FS.log_d("_log", "ocurrio un error " + e.message)
                    if(e is HttpExceptions) {
                        callback?.onError(e.message.toString())
                    } else {
                        callback?.onError(e.message.toString())
                    }
                }
            }

            override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                callback?.onError(application.resources.getString(R.string.algo_salio_mal))
            }
        })
    }

}
