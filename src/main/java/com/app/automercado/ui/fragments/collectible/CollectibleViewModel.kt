/*
 * Loads the collectible home data once, when the view model is created, and hands it to the UI as
 * LiveData: a loading flag, the response, an error, and the floating bar taken out of the
 * response. The nested factory builds the view model with the application, user and order so a
 * ViewModelProvider can create it.
 */
package com.app.automercado.ui.fragments.collectible

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.app.automercado.models.ActiveUserOrder
import com.app.automercado.models.CollectibleFloatingBar
import com.app.automercado.models.CollectibleResponse
import com.app.automercado.models.ErrorResponse
import com.app.automercado.models.User
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.repositories.CollectibleRepository

class CollectibleViewModel(application: Application,
                                                var activeUserOrder: ActiveUserOrder?,
                                                var currentUser: User?
): AndroidViewModel(application) {
  val repository = CollectibleRepository(application)
  val pageLoading = MutableLiveData(false)
  val pageResponse = MutableLiveData<CollectibleResponse>()
  val pageResponseError = MutableLiveData<ErrorResponse>()
  var userSealData = MutableLiveData<CollectibleFloatingBar>()

  /**
   * Fetching starts during construction, so observers that attach later receive the loading flag
   * already set to true.
   */
  init {
    getHome()
  }

  /**
   * Each call sets pageLoading to true, and either callback sets it back to false; setValue needs
   * the main thread, so the repository's callbacks must arrive there.
   */
  fun getHome(callback: ApiResponse<CollectibleResponse, ErrorResponse>? = null){
    pageLoading.value = true
    repository.getHomeData(object : ApiResponse<CollectibleResponse, ErrorResponse> {
      override fun onSuccess(data: CollectibleResponse?) {
        pageResponse.value = data
        pageLoading.value = false
        // A null response leaves both pageResponse and userSealData null.
        userSealData.value = data?.floatingBar
      }
      override fun onError(exception: ErrorResponse?) {
        pageLoading.value = false
        pageResponseError.value = exception
      }
    })
  }

  class CollectibleViewModelFactory(
    val application: Application,
    private val currentUser: User?,
    private val activeUserOrder: ActiveUserOrder?
  ): ViewModelProvider.AndroidViewModelFactory(application) {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = CollectibleViewModel(application,activeUserOrder,currentUser) as T
  }
}
