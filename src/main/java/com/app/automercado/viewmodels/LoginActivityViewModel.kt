/*
 * Connects the login screen to LoginActivityRepository and PasswordService. The four LiveData
 * fields are the repository's own, so doLogin and doGuestLogin return nothing. Their progress,
 * logged-in user, error and tutorial results arrive through those streams instead.
 */
package com.app.automercado.viewmodels

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

import com.app.automercado.models.ErrorMessage
import com.app.automercado.models.User
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.repositories.LoginActivityRepository
import com.app.automercado.services.PasswordService

import java.util.HashMap

/**
 * ViewModel que se encarga de la información del login, relacionado con la Activitie LoginActivity.
 */
class LoginActivityViewModel(application: Application) :
    AndroidViewModel(application) {

    private val repository = LoginActivityRepository(application)
    private val passwordService = PasswordService(application)


    val showProgress: LiveData<Boolean> = repository.showProgress
    val userLogged: LiveData<User> = repository.userLogged
    val loginError: LiveData<ErrorMessage> = repository.loginError
    val userLoggedTutorial: LiveData<String> = repository.userLoggedTutorial

    fun doLogin(data: HashMap<String, String>) {
        repository.doLogin(data)
    }

    fun recoverPassword(email: String?, callback: ApiResponse<Any, Any>? = null){
        val data = HashMap<String, Any>()
        // With a null email, no request is made and the callback is never invoked.
        email?.let {
            data["email"] = it
            passwordService.recoverPassword(data, callback)
        }
    }

    fun doGuestLogin() {
        repository.doGuestLogin()
    }
}
