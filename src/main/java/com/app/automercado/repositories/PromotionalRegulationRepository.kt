/*
 * Loads the promotional regulations and hands them to the caller as a list of section containers.
 * The request goes through CustomRetrofit2Callback, whose BaseArrayResponse payload is re-bound
 * from JSON into the model, while errors pass straight through as ErrorResponse.
 */
package com.app.automercado.repositories

import android.app.Application
import com.app.automercado.dto.BaseArrayResponse
import com.app.automercado.models.ErrorResponse
import com.app.automercado.models.PromotionalRegulationSectionContainer
import com.app.automercado.network.CustomRetrofit2Callback
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.utils.BaseRepository
import com.google.gson.Gson

class PromotionalRegulationRepository(application: Application) : BaseRepository(application) {

    override var TAG: String = PromotionalRegulationRepository::class.java.simpleName

    fun getPromotionalRegulations(callback: ApiResponse<List<PromotionalRegulationSectionContainer>, ErrorResponse>) {
        getRetrofit()?.getPromotionalRegulations()?.enqueue(CustomRetrofit2Callback(object : ApiResponse<BaseArrayResponse, ErrorResponse> {
            override fun onSuccess(data: BaseArrayResponse?) {
                // Gson writes a null data as the JSON literal null, which parses back to a null
                // array, so the caller then receives null rather than an empty list.
                val regulationsContent = Gson().toJson(data?.data)
                val regulations = Gson().fromJson(regulationsContent, Array<PromotionalRegulationSectionContainer>::class.java)
                callback.onSuccess(regulations?.toList())
            }

            override fun onError(exception: ErrorResponse?) {
                callback.onError(exception)
            }
        }))
    }
}
