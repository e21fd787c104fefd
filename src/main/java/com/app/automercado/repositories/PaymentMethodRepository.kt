/*
 * Loads the user's saved payment methods and deletes one through the API client, with all results
 * arriving asynchronously. getPaymentMethods reports through two events: paymentMethodsLiveData
 * receives a parsed list and paymentResponseError receives a message. Observers should subscribe
 * to both before calling it. deletePaymentMethod skips the events and forwards its outcome to an
 * optional caller-supplied ApiResponse.
 */
package com.app.automercado.repositories

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.app.automercado.R
import com.app.automercado.dto.BaseArrayResponse
import com.app.automercado.dto.BaseResponse
import com.app.automercado.models.ErrorMessage
import com.app.automercado.models.ErrorResponse
import com.app.automercado.models.HttpExceptions
import com.app.automercado.models.PaymentMethod
import com.app.automercado.network.ApiClient
import com.app.automercado.network.CustomRetrofit2Callback
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.utils.SingleLiveEvent
import com.fullstory.FS
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PaymentMethodRepository (application: Application): AndroidViewModel(application) {
    private val TAG = "PaymentMethodRepository"
    /**
     * This may be null. Every call below uses safe calls, so a null client means no request is
     * sent and no result is reported.
     */
    val retrofit = ApiClient.getServApi(application)
    val paymentMethodsLiveData = SingleLiveEvent<List<PaymentMethod>>()
    val paymentResponseError = SingleLiveEvent<ErrorMessage>()
    val app = application

    fun getPaymentMethods(){
        retrofit?.getCards()?.enqueue(object  : Callback<BaseArrayResponse> {
            override fun onResponse(
                call: Call<BaseArrayResponse>,
                response: Response<BaseArrayResponse>
            ) {
                try {
                    // A non-2xx status logs the raw error body and then throws a plain Exception.
                    // Because that is not an HttpExceptions, the catch posts the generic message.
                    if (!response.isSuccessful){
                        response.errorBody()?.string()?.let { it1 ->
                            FS.log_e(TAG,
                                it1
                            )
                        }
                        val messageError = app.resources.getString(R.string.algo_salio_mal)
                        throw Exception(messageError)
                    }
                    val baseResponse = response.body()
                    val data = baseResponse?.data
                    // The untyped data is serialized back to JSON and parsed with a TypeToken to
                    // get a typed list. A null body or data parses to null, which fails the
                    // non-null declaration and ends in the catch.
                    val gson = Gson()
                    val myType = object : TypeToken<List<PaymentMethod>>() {}.type
                    val jsonString = gson.toJson(data)
                    val response: List<PaymentMethod> = gson.fromJson(jsonString, myType)
                    paymentMethodsLiveData.value = response
                }catch (e: Exception)  {
                    FS.log_e(TAG, e.toString())
                    if (e is HttpExceptions) {
                        paymentResponseError.value =
                            ErrorMessage(e.message.toString())
                    } else {
                        val messageError = app.resources.getString(R.string.algo_salio_mal)
                        paymentResponseError.value = ErrorMessage(messageError)
                    }
                }
            }

            // Transport failures are not logged and always post the generic message.
            override fun onFailure(call: Call<BaseArrayResponse>, t: Throwable) {
                val messageError = app.resources.getString(R.string.algo_salio_mal)
                paymentResponseError.value = ErrorMessage(messageError)
            }

        })
    }

    fun deletePaymentMethod(paymentMethod: PaymentMethod, callback:  ApiResponse<Any?, ErrorResponse>? = null) {
        // The method's fields, as a map, form the delete request body.
        val body = paymentMethod.toHashMap()
        val callDelete = retrofit?.getDeleteCard(body)

        callDelete?.enqueue(
            CustomRetrofit2Callback(object : ApiResponse<BaseResponse, ErrorResponse> {
                override fun onSuccess(data: BaseResponse) {
                    // The response body is discarded, so the caller learns only that the delete
                    // succeeded.
                    callback?.onSuccess(null)
                }

                override fun onError(exception: ErrorResponse) {
                    callback?.onError(exception)
                }
            })
        )
    }


    interface PaymentMethodRepositoryListener {
        fun onSuccess(paymentMethod: PaymentMethod)
        fun onError(exception: Exception)
    }
}
