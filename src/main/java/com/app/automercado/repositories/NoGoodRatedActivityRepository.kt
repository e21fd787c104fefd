/*
 * Sends a call-center request through RateService and reports the result on two one-shot LiveData
 * events. callCenter starts the asynchronous call, and its callback either turns the response data
 * into a CallCenter for rateServiceResponse or posts an ErrorMessage to rateResponseError.
 */
package com.app.automercado.repositories

import android.app.Application

import com.app.automercado.R
import com.app.automercado.dto.BaseResponse
import com.app.automercado.models.CallCenter
import com.app.automercado.models.ErrorMessage
import com.app.automercado.models.HttpExceptions
import com.app.automercado.services.RateService
import com.app.automercado.utils.SingleLiveEvent
import com.fullstory.FS
import com.google.gson.Gson

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NoGoodRatedActivityRepository(val application: Application) {
    val rateServiceResponse = SingleLiveEvent<CallCenter>()
    val rateResponseError = SingleLiveEvent<ErrorMessage>()
    private val rateService = RateService(application)


    fun callCenter(hashMap: HashMap<String, Any>) {

        // The hashMap goes to the service unchanged, and the method returns before the response
        // arrives.
        rateService.callCenter(hashMap, object : Callback<BaseResponse> {

            override fun onResponse(
                call: Call<BaseResponse>,
                response: Response<BaseResponse>,
            ) {
                try {

                    if (response.isSuccessful) {

                        val dataOrders = response.body()?.data
                        // The data map is re-serialized to a JSON string because parseCallCenter
                        // takes text, not the parsed map.
                        val call_center = Gson().toJson(dataOrders)

                        val callCenter = rateService.parseCallCenter(call_center)

                        rateServiceResponse.value = callCenter


                    } else {
                        // The error body is not read here; throwing goes straight to the catch,
                        // which shows the generic localized message.
                        throw Exception(application.resources.getString(R.string.algo_salio_mal))
                    }
                } catch (ex: Exception) {
                    FS.log_d("_log", "ocurrio un error ${ex.message}")

                    // An HttpExceptions keeps its own message; every other exception, including
                    // one thrown while parsing, gets the generic text.
                    when (ex) {
                        is HttpExceptions -> rateResponseError.value =
                            ErrorMessage(ex.message.toString())
                        else -> rateResponseError.value =
                            ErrorMessage(application.resources.getString(R.string.algo_salio_mal))
                    }
                }

            }

            // Transport failures with no HTTP response post the same generic message.
            override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                FS.log_d("_log", "ocurrio un error code 2 ${t.message}")
                rateResponseError.value =
                    ErrorMessage(application.resources.getString(R.string.algo_salio_mal))
            }
        })
    }


}
