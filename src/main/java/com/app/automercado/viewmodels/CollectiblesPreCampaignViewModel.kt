/*
 * Forwards pre-campaign requests to CollectiblesPreCampaignRepository and republishes its LiveData
 * streams to the screen. Results arrive on the repository's objects, including a SingleLiveEvent
 * for the view response.
 */
package com.app.automercado.viewmodels

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

import com.app.automercado.models.CampaignModal
import com.app.automercado.models.ErrorMessage
import com.app.automercado.models.PreCampaignResponse
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.repositories.CollectiblesPreCampaignRepository
import com.app.automercado.utils.SingleLiveEvent

import java.util.HashMap

class CollectiblesPreCampaignViewModel(application: Application) : AndroidViewModel(application) {

    private val repository = CollectiblesPreCampaignRepository(application)

    val preCampaignResponse : LiveData<Map<*, *>> = repository.preCampaignResponse
    val preCampaignError : LiveData<ErrorMessage> = repository.preCampaignError
    val preCampaignViewResponse : SingleLiveEvent<PreCampaignResponse> = repository.preCampaignViewResponse

    /**
     * Wraps the campaign type in a one-entry map under the key "type", so a type value t is sent
     * as {type=t}. The optional callback is passed to the repository unchanged.
     */
    fun saveUserInCurrentCampaign(type : String, callback : ApiResponse<CampaignModal, Any>? = null) =
        repository.saveUserInCurrentCampaign(HashMap<String,Any?>().apply {
            this["type"] = type
        }, callback)

    fun getPreCampaign() = repository.getPreCampaign()
}
