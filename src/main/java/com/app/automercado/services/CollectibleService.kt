/*
 * Forwards campaign requests to the API client: each method builds a call and enqueues it with the
 * caller's callback, so results arrive asynchronously, and nothing is sent if the client is null.
 */
package com.app.automercado.services

import android.app.Application
import com.app.automercado.dto.BaseResponse
import com.app.automercado.network.ApiClient
import retrofit2.Callback

class CollectibleService(val application: Application) {

	val retrofit = ApiClient.getServApi(application)

	fun saveUserInCurrentCampaign(data: Map<String, Any?>, callback: Callback<BaseResponse>){
		retrofit?.saveUserInCurrentCampaign(data)?.also {
			it.enqueue(callback)
		}
	}
	
	fun getPreCampaign(callback: Callback<BaseResponse>){
		retrofit?.getPreCampaign()?.also {
			it.enqueue(callback)
		}
	}
	
}
