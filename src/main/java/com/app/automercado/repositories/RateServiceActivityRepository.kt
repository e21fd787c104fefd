/*
 * Submits an order rating through RateService and turns the reply into one of two events:
 * rateServiceResponse with the response data on success, or rateResponseError with a message
 * otherwise.
 */
package com.app.automercado.repositories

import android.app.Application
import com.app.automercado.R
import com.app.automercado.dto.BaseResponse
import com.app.automercado.models.ErrorMessage
import com.app.automercado.models.HttpExceptions
import com.app.automercado.services.RateService
import com.app.automercado.utils.SingleLiveEvent
import com.fullstory.FS
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RateServiceActivityRepository(
    val application: Application
) {

    private val rateService = RateService(application)
    val rateServiceResponse: SingleLiveEvent<HashMap<String, Any>> = SingleLiveEvent()
    val rateResponseError: SingleLiveEvent<ErrorMessage> = SingleLiveEvent()

    fun qualifyOrder(hashMap: HashMap<String, Any>) {
        rateService.qualifyOrder(
            hashMap,
            object : Callback<BaseResponse> {
                override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                    try {
                        // A non-2xx reply becomes a plain Exception carrying the generic
                        // algo_salio_mal text, so it reaches the catch and ends up as that same
                        // generic error.
                        if (!response.isSuccessful) {
                            throw Exception(application.resources.getString(R.string.algo_salio_mal))
                        } else {
                            val data = response.body()?.data
                            // data is null when the body or its data field is absent; it is still
                            // emitted as a success.
                            rateServiceResponse.value = data
                            return
                        }
                    } catch (e: Exception) {
                        FS.log_d("_log", "ocurrio un error ${e.message}")

                        // Only an HttpExceptions keeps its own message; every other exception is
                        // replaced by the generic string.
                        if (e is HttpExceptions) {
                            rateResponseError.value = ErrorMessage(e.message.toString())
                        } else {
                            rateResponseError.value =
                                ErrorMessage(application.resources.getString(R.string.algo_salio_mal))
                        }
                    }
                }

                // Transport failures also produce the generic message; the throwable's message is
                // only logged.
                override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                    FS.log_d("_log", "ocurrio un error code 2 ${t.message}")
                    rateResponseError.value =
                        ErrorMessage(application.resources.getString(R.string.algo_salio_mal))
                }
            }
        )
    }
}
