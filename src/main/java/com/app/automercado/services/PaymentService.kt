/*
 * Forwards payment requests to the shared service API from ApiClient. Each request is queued
 * asynchronously, so the caller's Retrofit callback gets the result.
 */
package com.app.automercado.services

import android.app.Application
import com.app.automercado.dto.BaseResponse
import com.app.automercado.network.ApiClient
import retrofit2.Callback

/**
 * Payment service
 */
class PaymentService(application: Application) {
    val retrofit = ApiClient.getServApi(application)

    fun getSessionData(data: HashMap<String, Any>, callback: Callback<BaseResponse>) {
        // If the API or the returned call is null, nothing is sent and the callback is never
        // called.
        if (retrofit != null) {
            retrofit.getSessionData(data)?.enqueue(callback)
        }
    }

    fun getGreenPayInfo(callback: Callback<BaseResponse>) {
        if (retrofit != null) {
            retrofit.getGPData()?.enqueue(callback)
        }
    }

    fun saveCard(data: HashMap<String, Any>, callback: Callback<BaseResponse>) {
        if (retrofit != null) {
            retrofit.saveCard(data)?.enqueue(callback)
        }
    }
}
