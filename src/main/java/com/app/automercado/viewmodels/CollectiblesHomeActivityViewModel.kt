/*
 * Exposes collectibles home-screen data by forwarding calls to CollectiblesHomeActivityRepository
 * and UserService. The LiveData fields are the repository's and service's own objects, so
 * observers of this class see whatever those classes post.
 */
package com.app.automercado.viewmodels

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.app.automercado.models.CollectibleFloatingBar
import com.app.automercado.models.ErrorMessage
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.repositories.CollectiblesHomeActivityRepository
import com.app.automercado.services.UserService

import java.util.HashMap

class CollectiblesHomeActivityViewModel(application: Application) : AndroidViewModel(application) {


    private val repository = CollectiblesHomeActivityRepository(application)
    val userService = UserService(application)

    /**
     * Same MutableLiveData instance as the service's, so a write made through either reference
     * reaches the same observers.
     */
    val collectibleFloatingBar: MutableLiveData<CollectibleFloatingBar> = userService.collectibleFloatingBar
    val homeResponse: LiveData<HashMap<String, Any>> = repository.homeResponse
    val homeResponseError: LiveData<ErrorMessage> = repository.homeResponseError

    fun getHomeData() = repository.getHomeData()

    fun getTotalUserSeals(callback : ApiResponse<Any, Any>? = null) = userService.getTotalUserSeals(callback)


}
