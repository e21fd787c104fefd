/*
 * Loads the collectibles home payload and publishes it, still as a raw map, through two
 * SingleLiveEvent fields that observers read. getHomeData calls the API client directly: a
 * successful response posts the body's data to homeResponse, while non-2xx responses and network
 * failures post an error message to homeResponseError.
 */
package com.app.automercado.repositories

import android.app.Application
import com.app.automercado.R
import com.app.automercado.dto.BaseResponse
import com.app.automercado.models.ErrorMessage
import com.app.automercado.models.HttpExceptions
import com.app.automercado.network.ApiClient
import com.app.automercado.utils.SingleLiveEvent
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CollectiblesHomeActivityRepository(val application: Application) {
    /**
     * Can be set to null when the body or its data is missing, since no null check precedes the
     * assignment.
     */
    val  homeResponse = SingleLiveEvent<HashMap<String,Any>>()
    val  homeResponseError = SingleLiveEvent<ErrorMessage>()

    fun getHomeData(){
         // When the API client is null, no request is sent and neither event is updated.
         ApiClient.getServApi(application)?.getCollectiblesHomeData()?.enqueue(object: Callback<BaseResponse?> {
            override fun onResponse(
                call: Call<BaseResponse?>,
                response: Response<BaseResponse?>
            ) {
                try {
                    // A non-2xx status is turned into an exception so it takes the same catch path
                    // as other failures and ends in the generic message.
                    if (!response.isSuccessful) {
                        throw Exception(application.resources.getString(R.string.algo_salio_mal))
                    }
                    var data = response.body()?.data
                    homeResponse.value = data
                } catch (e: java.lang.Exception) {
                    // An HttpExceptions carries its own message, which is shown; any other
                    // exception gets the generic localized text.
                    if (e is HttpExceptions) {
                        homeResponseError.value = ErrorMessage(e.message.toString())
                    } else {
                        homeResponseError.value = ErrorMessage(application.resources.getString(R.string.algo_salio_mal))

                    }

                }
            }

            // Connection and conversion failures report only the generic message; the Throwable is
            // not passed on.
            override fun onFailure(call: Call<BaseResponse?>, t: Throwable) {
                homeResponseError.value = ErrorMessage(application.resources.getString(R.string.algo_salio_mal))
            }
        })
    }
}
