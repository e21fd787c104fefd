/*
 * Drives the first registration step: it loads that view's constants and submits the step-one
 * data. Progress, constants, result and error are the repository's LiveData, bound in init.
 */
package com.app.automercado.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.automercado.models.ErrorMessage
import com.app.automercado.repositories.RegisterValidationActivityRepository

class RegisterValidationActivityViewModel(application: Application) :
    AndroidViewModel(application) {
    //region Variables
    private val repository: RegisterValidationActivityRepository
    val showProgress: LiveData<Boolean>
    val registerViewData: LiveData<HashMap<String, Any>>
    /**
     * Mutable, so the view can also set the step-one result.
     */
    val registerStep1Data: MutableLiveData<HashMap<String, Any>>
    val registerError: LiveData<ErrorMessage>
    //endregion

    //region Constructor
    init {
        // The init block sits above the methods, but the properties are all assigned here before
        // any method can run.
        repository = RegisterValidationActivityRepository(application)
        showProgress = repository.showProgress
        registerViewData = repository.registerViewData
        registerStep1Data = repository.registerStep1Data
        registerError = repository.registerError
    }
    //endregion

    //region Methods
    fun getView1Constants() {
        repository.getView1Constants()
    }

    fun registerStep1(userData: HashMap<String, Any>) {
        repository.registerStep1(userData)
    }
    //endregion
}
