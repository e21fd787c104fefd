/*
 * Sends a user's campaign enrollment and fetches pre-campaign data through CollectibleService,
 * publishing results through three SingleLiveEvent fields and, for enrollment, an optional
 * ApiResponse callback. Each call enqueues an asynchronous Retrofit request, and the untyped data
 * in the response body is round-tripped through Gson into a model class. Both methods share
 * preCampaignError and log failures with FS.log_d.
 */
package com.app.automercado.repositories

import android.app.Application
import com.app.automercado.R
import com.app.automercado.dto.BaseResponse
import com.app.automercado.models.CampaignModal
import com.app.automercado.models.ErrorMessage
import com.app.automercado.models.HttpExceptions
import com.app.automercado.models.PreCampaignResponse
import com.app.automercado.network.SessionManager
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.services.CollectibleService
import com.app.automercado.utils.PRE_CAMPAIGN_PHYSICAL_SEAL_SELECTED
import com.app.automercado.utils.SingleLiveEvent
import com.fullstory.FS
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CollectiblesPreCampaignRepository(val application: Application) {
    val collectibleService = CollectibleService(application)
    /**
     * Receives both the immediate check map for type 2 and the raw data map from a successful
     * enrollment.
     */
    val preCampaignResponse = SingleLiveEvent<Map<*, *>>()
    val preCampaignError = SingleLiveEvent<ErrorMessage>()
    val preCampaignViewResponse = SingleLiveEvent<PreCampaignResponse>()

    /**
     * The callback is optional, so callers without one rely only on the LiveData fields.
     */
    fun saveUserInCurrentCampaign(data: HashMap<String, Any?>, callback: ApiResponse<CampaignModal, Any>? = null) {
        // The type is read through string conversion, so a missing key or non-numeric value throws
        // NumberFormatException before any request is sent. For type 2, observers get the check
        // map and the session flag is set at once, before the request and regardless of its
        // outcome.
        if (data["type"].toString().toInt() == 2) {
            var dataLastStep = mapOf("check" to true)
            preCampaignResponse.value = dataLastStep
            SessionManager.set(application,PRE_CAMPAIGN_PHYSICAL_SEAL_SELECTED,true)
        }
        collectibleService.saveUserInCurrentCampaign(data, object : Callback<BaseResponse> {
            override fun onResponse(
                call: Call<BaseResponse>,
                response: Response<BaseResponse>
            ) {
                try {
                    // A non-successful HTTP status becomes an exception so it takes the same catch
                    // path as conversion errors.
                    if (!response.isSuccessful) {
                        throw Exception(application.resources.getString(R.string.algo_salio_mal))
                    }
                    val repo: BaseResponse? = response.body()
                    val data = repo?.data
                    // The raw map is published before conversion, so observers see it even if the
                    // Gson step below throws.
                    preCampaignResponse.value = data
                    var responseGson = Gson()
                    // Serialising the untyped map and parsing it again turns it into a
                    // CampaignModal; null data becomes JSON null and yields a null model.
                    var json = responseGson.toJson(data)
                    var campaignResponse = responseGson.fromJson< CampaignModal  >(
                        json,
                        CampaignModal::class.java
                    )
                    callback?.onSuccess(campaignResponse)
                } catch (ex: Exception) {
                    FS.log_d("_log", "ocurrio un error "+ex.message)
                    // Only an HttpExceptions keeps its own message; every other exception is
                    // reported with the generic algo_salio_mal string.
                    if (ex is HttpExceptions) {
                        preCampaignError.value = ErrorMessage(ex.message.toString())
                        callback?.onError(ex.message.toString())
                    } else {
                        preCampaignError.value =
                            ErrorMessage(
                                application.resources.getString(R.string.algo_salio_mal)
                            )
                        callback?.onError(application.resources.getString(R.string.algo_salio_mal))

                    }
                }
            }

            // Reached when no HTTP response arrives, so the message is always the generic one.
            override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                FS.log_d("_log", "ocurrio un error code 2 "+t.message)
                preCampaignError.value = ErrorMessage(application.resources.getString(R.string.algo_salio_mal))
                callback?.onError(application.resources.getString(R.string.algo_salio_mal))
            }

        })
    }

    fun getPreCampaign() {
        collectibleService.getPreCampaign(object : Callback<BaseResponse> {
            override fun onResponse(
                call: Call<BaseResponse>,
                response: Response<BaseResponse>
            ) {
                try {
                    if (!response.isSuccessful) {
                        throw Exception(application.resources.getString(R.string.algo_salio_mal))
                    }
                    var data = response.body()?.data
                    var responseGson = Gson()
                    var json = responseGson.toJson(data)
                    // This local name shadows the preCampaignResponse field, so that field is
                    // untouched and the parsed model goes only to preCampaignViewResponse.
                    var preCampaignResponse = responseGson.fromJson<PreCampaignResponse>(
                        json,
                        PreCampaignResponse::class.java
                    )
                    preCampaignViewResponse.value = preCampaignResponse

                } catch (ex: Exception) {
                    FS.log_d("_log", "ocurrio un error "+ex.message)
                    if (ex is HttpExceptions) {
                        preCampaignError.value = ErrorMessage(ex.message.toString())
                    } else {
                        preCampaignError.value =
                            ErrorMessage(
                                application.resources.getString(R.string.algo_salio_mal)
                            )
                    }

                }

            }

            override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                FS.log_d("_log", "ocurrio un error code 2 "+t.message)
                preCampaignError.value = ErrorMessage(application.resources.getString(R.string.algo_salio_mal))
            }

        })

    }

}
