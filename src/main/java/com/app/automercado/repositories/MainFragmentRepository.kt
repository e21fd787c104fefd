/*
 * Fetches home-screen data and the registration modal status from the service API. getHomeData
 * publishes results and errors through event fields that observers watch, while
 * getRegisterModalStatus reports to a callback supplied by the caller. Both convert untyped
 * response data into model objects by a Gson round trip.
 */
package com.app.automercado.repositories

import android.app.Application

import com.app.automercado.R
import com.app.automercado.dto.BaseResponse
import com.app.automercado.models.ErrorMessage
import com.app.automercado.models.HttpExceptions
import com.app.automercado.models.PreCampaign
import com.app.automercado.models.Tutorial
import com.app.automercado.network.ApiClient
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.utils.SingleLiveEvent
import com.google.gson.Gson

import java.util.HashMap

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MainFragmentRepository(val application: Application) {
    val homeResponse = SingleLiveEvent<HashMap<String, Any>>()
    val homeResponseError = SingleLiveEvent<ErrorMessage>()
    /**
     * Set only when a response carries a tutorial list, so observers may receive homeResponse
     * without a matching tutorial event.
     */
    val tutorial = SingleLiveEvent<List<Tutorial>>()


    fun getHomeData() {
        ApiClient.getServApi(this.application)?.getHomeData()?.enqueue(
            object : Callback<BaseResponse> {
                override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                    try {
                        if(response.isSuccessful){

                            val res = response.body()?.data
                            // The raw data map is published before the tutorial is parsed. If
                            // tutorial parsing then fails, homeResponse has still been delivered,
                            // and homeResponseError is set as well.
                            homeResponse.value = res

                            var tutorial: Any? = response.body()?.tutorial

                            // Any other shape, including null, skips the tutorial; a two-item JSON
                            // array becomes a List of two Tutorial objects.
                            if (tutorial is List<*>) {
                                var list = Gson().toJson(tutorial)
                                this@MainFragmentRepository.tutorial.value = Gson().fromJson(list, Array<Tutorial>::class.java ).toList()
                            }

                        } else {
                            // A non-success status is thrown so that it shares the catch's error
                            // path.
                            throw Exception(application.resources.getString(R.string.algo_salio_mal))
                        }
                    } catch (e: Exception) {
                        if(e is HttpExceptions){
                            homeResponseError.value = ErrorMessage(e.message.toString())
                        }else{
                            homeResponseError.value = ErrorMessage(application.resources.getString(R.string.algo_salio_mal))
                        }
                    }
                }

                override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                    homeResponseError.value = ErrorMessage(application.resources.getString(R.string.algo_salio_mal))
                }
            }
        )
    }

    /**
     * The callback may be null, in which case the request still runs and its outcome is dropped.
     */
    fun getRegisterModalStatus(callback : ApiResponse<PreCampaign, String>?) {
        ApiClient.getServApi(this.application)?.getRegisterModalStatus()?.enqueue(
            object : Callback<BaseResponse> {
                override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                    try {
                        if(response .isSuccessful){
                            val res = response.body()?.data
                            val preCampaign = Gson().fromJson(
                                Gson().toJson(res),
                                PreCampaign::class.java
                            )
                            callback?.onSuccess(preCampaign)

                        } else {
                            callback?.onError(application.resources.getString(R.string.algo_salio_mal))
                        }
                    } catch (e: Exception) {
                        // Errors here pass the exception's own message; a null message becomes the
                        // string "null" through toString.
                        callback?.onError(e.message.toString())
                    }
                }

                override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                    // As in the catch above, a failure without a message reports the text "null".
                    callback?.onError(t.message.toString())
                }
            }
        )
    }



}
