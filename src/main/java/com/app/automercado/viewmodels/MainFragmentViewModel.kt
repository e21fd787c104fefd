/*
 * Backs the main fragment by exposing user, tutorial and home-page LiveData taken from UserService
 * and MainFragmentRepository, and by starting their loads. getHomeData first asks
 * ShoppingListProductService for the user's shopping list products and only then triggers the home
 * request. That request's result or error arrives through homeResponse or homeResponseError rather
 * than a return value. Register modal status and subscription landing calls are passed straight to
 * their repositories with the caller's callback.
 */
package com.app.automercado.viewmodels

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

import com.app.automercado.models.ErrorMessage
import com.app.automercado.models.ErrorResponse
import com.app.automercado.models.PlanAView
import com.app.automercado.models.PreCampaign
import com.app.automercado.models.Tutorial
import com.app.automercado.models.User
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.repositories.MainFragmentRepository
import com.app.automercado.repositories.PlanARepository
import com.app.automercado.services.ShoppingListProductService
import com.app.automercado.services.UserService
import com.app.automercado.utils.SingleLiveEvent
import com.fullstory.FS

class MainFragmentViewModel(application: Application) : AndroidViewModel(application) {

    private val planARepository = PlanARepository(application)
    private val repository = MainFragmentRepository(application)
    val userService = UserService(application)
    /**
     * Fed by getUserData, which asks userService to load the profile.
     */
    val user: LiveData<User> = userService.user
    val tutorial: SingleLiveEvent<List<Tutorial>> = repository.tutorial
    val shoppingListProductService = ShoppingListProductService(application)
    val homeResponse: LiveData<HashMap<String, Any>> = repository.homeResponse
    /**
     * Errors from the home request are reported here, not through the shopping list callback.
     */
    val homeResponseError: LiveData<ErrorMessage> = repository.homeResponseError

    fun getHomeData(){
        // Executing requests
        FS.log_d("_log", "getHomeData>>>>>>>>>>>>>>>>>> ")

        // Home data is requested once the shopping list products request finishes, whether it
        // succeeds or fails, so the repository always posts a response or an error.
        shoppingListProductService.getUserShoppingListsProducts(object :
            ApiResponse<Any?, Any?> {
            override fun onSuccess(data: Any?) {
                repository.getHomeData()
            }

            override fun onError(exception: Any?) {
                repository.getHomeData()
            }
        })
    }

    fun getUserData(){
        userService.getUserProfile()
    }

    fun getRegisterModalStatus(callback: ApiResponse<PreCampaign,String>){
        repository.getRegisterModalStatus(callback)
    }

    /**
     * The callback defaults to null, letting callers fire the request without handling its result.
     */
    fun getSubscriptionLanding(callback: ApiResponse<PlanAView, ErrorResponse>? = null) {
        planARepository.getSubscriptionLanding(callback)
    }

}
