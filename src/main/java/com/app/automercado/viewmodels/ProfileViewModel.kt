/*
 * Loads and updates the user profile through a repository and republishes the repository's user,
 * collectible floating bar and tutorial LiveData. updateProfile sends whatever user is currently
 * loaded, so a value must already be present from the repository, such as after getUserProfile.
 */
package com.app.automercado.viewmodels

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

import com.app.automercado.models.CollectibleFloatingBar
import com.app.automercado.models.Tutorial
import com.app.automercado.models.User
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.repositories.ProfileRepository
import com.app.automercado.utils.SingleLiveEvent

class ProfileViewModel(application: Application) :
    AndroidViewModel(application) {

    private val TAG = "ProfileViewModel"
    private val repository = ProfileRepository(application)
    val user: LiveData<User> = repository.user

    val collectibleFloatingBar: LiveData<CollectibleFloatingBar> = repository.collectibleFloatingBar
    val tutorial: SingleLiveEvent<List<Tutorial>> = repository.tutorial

    fun getUserProfile(callback: ApiResponse<Any, Any>? = null) {
        repository.run { getUserProfile(callback) }
    }

    fun updateProfile(listener: ApiResponse<Any, Any>? = null) {
        // Does nothing, and never calls the listener, while user has no value.
        this.user.value?.let { repository.updateProfile(it, listener) }
    }
}
