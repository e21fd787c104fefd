package com.app.automercado.services

import android.app.Application
import com.app.automercado.dto.BaseResponse
import com.app.automercado.models.CallCenter
import com.app.automercado.network.ApiClient
import com.google.gson.Gson
import retrofit2.Callback

/**
 * Rate service
 *
 * @property application
 */
class RateService(val application: Application) {
    /**
     * May be null; the request methods then return without sending, and the callback never runs.
     */
    val retrofit = ApiClient.getServApi(application)

    /**
     * Qualify order
     *
     * @param data
     * @param callback
     */
    fun qualifyOrder(data: HashMap<String, Any>, callback: Callback<BaseResponse>) {
        if (retrofit != null) {
            retrofit.qualifyOrder(data)?.enqueue(callback)
        }
    }

    /**
     * Call center
     *
     * @param data
     * @param callback
     */
    fun callCenter(data: HashMap<String, Any>, callback: Callback<BaseResponse>) {
        if (retrofit != null) {
            retrofit.callCenter(data)?.enqueue(callback)
        }
    }

    /**
     * Parse call center
     *
     * @param json
     * @return
     */
    fun parseCallCenter(json: String): CallCenter {
        // Throws Gson's syntax exception if the text is not valid JSON.
        return Gson().fromJson(json, CallCenter::class.java)
    }

}
