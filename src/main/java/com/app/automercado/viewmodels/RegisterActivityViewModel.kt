/*
 * Drives the second registration step: loading that view's constants and submitting the user data.
 * Progress, constants, result and error are the repository's LiveData taken in init.
 */
package com.app.automercado.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.automercado.models.ErrorMessage
import com.app.automercado.models.User
import com.app.automercado.repositories.RegisterActivityRepository

class RegisterActivityViewModel(application: Application) : AndroidViewModel(application) {
    //region Variables
    private val repository: RegisterActivityRepository
    val showProgress: LiveData<Boolean?>
    val registerView2Data: LiveData<HashMap<String, Any?>?>
    /**
     * Mutable, unlike the other outputs, so the view can write to it too.
     */
    val registerStep2Data: MutableLiveData<User>
    val registerError: LiveData<ErrorMessage?>
    //endregion

    //region Methods
    fun getView2Constants() {
        repository.getView2Constants()
    }

    fun registerStep2(userData: HashMap<String, Any?>) {
        // Unchecked cast: entries holding null are still passed on at runtime.
        repository.registerStep2(userData as HashMap<String, Any>)
    }
    //endregion

    //region Constructor
    init {
        repository = RegisterActivityRepository(application)
        showProgress = repository.getShowProgress()
        // Unchecked cast to nullable value types.
        registerView2Data = repository.getRegisterView2Data() as LiveData<HashMap<String, Any?>?>
        registerStep2Data = repository.getRegisterStep2Data()
        registerError = repository.getRegisterError()
    }
    //endregion
}
