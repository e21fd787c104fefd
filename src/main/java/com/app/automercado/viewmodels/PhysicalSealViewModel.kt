/*
 * Enrolls the user in the current collectibles campaign by sending a one-entry map keyed "type"
 * through a repository; the outcome reaches the caller only through the callback.
 */
package com.app.automercado.viewmodels

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.app.automercado.models.CampaignModal
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.repositories.CollectiblesPreCampaignRepository

class PhysicalSealViewModel(application: Application) : AndroidViewModel(application) {
    private val collectibleRepository: CollectiblesPreCampaignRepository = CollectiblesPreCampaignRepository(application)

    fun saveCampaign(type: String, callback: ApiResponse<CampaignModal, Any>?) {
        val data: HashMap<String, Any> = hashMapOf()
        data["type"] = type
        // The cast only widens the value type to match the repository's signature; the same map is
        // passed.
        collectibleRepository.saveUserInCurrentCampaign(data as HashMap<String, Any?>, callback)
    }
}
