/*
 * Holds the card options of the registration form and the option the user picked. It sends the
 * registration request for that option through CollectibleRepository and passes the result back
 * through the caller's callback.
 */
package com.app.automercado.ui.fragments.collectible

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.app.automercado.models.CampaignModal
import com.app.automercado.models.CollectiblePreCampaign
import com.app.automercado.models.ErrorResponse
import com.app.automercado.network.SessionManager
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.repositories.CollectibleRepository
import com.app.automercado.utils.PRE_CAMPAIGN_PHYSICAL_SEAL_SELECTED

class CampaignRegisterFormViewModel(application: Application) : AndroidViewModel(application) {

    private val repository: CollectibleRepository = CollectibleRepository(application)
    private var collectibleType: CollectiblePreCampaign? = null
    val collectibleTypes = MutableLiveData<List<CollectiblePreCampaign>>()

    fun registerUserInTheCampaign(callback: ApiResponse<CampaignModal, ErrorResponse>) {
        // With no option picked, or an option without a uuid, no request is sent and the callback
        // is never called.
        collectibleType?.uuid?.let { uuid ->
            repository.registerUserInTheCampaign(uuid, object : ApiResponse<CampaignModal, ErrorResponse> {
                override fun onSuccess(data: CampaignModal?) {
                    // Only when the uuid parses as the number 2 is the
                    // PRE_CAMPAIGN_PHYSICAL_SEAL_SELECTED flag stored in SessionManager, before
                    // the caller is told of the success.
                    if (uuid.toInt() == 2) {
                        SessionManager.set(getApplication(), PRE_CAMPAIGN_PHYSICAL_SEAL_SELECTED, true)
                    }
                    callback.onSuccess(data)
                }

                override fun onError(exception: ErrorResponse?) {
                    callback.onError(exception)
                }
            })
        }
    }

    // Función para manejar el cambio de selección de CollectibleType
    fun onCollectibleTypeSelected(item: CollectiblePreCampaign) {
        // The list is changed in place and then reassigned to the LiveData, and it is the
        // reassignment that notifies observers.
        val updatedList = collectibleTypes.value

        // Desmarcar todos y marcar solo el seleccionado
        updatedList?.forEach { it.selected = false }
        // Matching is by uuid, so at most one option stays selected.
        updatedList?.find { it.uuid == item.uuid }?.selected = true
        collectibleType = item

        // Notificar a la UI
        collectibleTypes.value = updatedList
    }
}
