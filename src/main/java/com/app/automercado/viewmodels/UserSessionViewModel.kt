/*
 * Routes session listing and closing to UserSessionRepository. Closing one session sends its token
 * under "token". Closing all sessions uses the same repository method with "closeAll" set to true
 * and no token, so only the map's keys tell the two apart.
 */
package com.app.automercado.viewmodels

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.app.automercado.models.UserSession
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.repositories.UserSessionRepository
import com.app.automercado.services.UserService

class UserSessionViewModel(application: Application) : AndroidViewModel(application) {

    private val repository : UserSessionRepository = UserSessionRepository(application)

    val userService : UserService = UserService(application)

    fun getUserSessions(callback: ApiResponse<Any, Any>? = null){
        return repository.getUserSessions(callback)
    }

    fun closeUserSession(userSession: UserSession, callback: ApiResponse<Any, Any>? = null){
        val params: HashMap<String, Any> = HashMap<String, Any>()
        // Only the token identifies the session; no other UserSession field is sent.
        params["token"] = userSession.token
        return repository.closeUserSession(params, callback)
    }

    fun closeAllUserSession(callback: ApiResponse<Any, Any>? = null){
        val params: HashMap<String, Any> = HashMap<String, Any>()
        params["closeAll"] = true
        return repository.closeUserSession(params, callback)
    }
}
