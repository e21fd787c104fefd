/*
 * Connects the login screen to AuthRepository, which it builds from the application and keeps for
 * the view model's lifetime. Credential login reports the user's email to SingularAnalytics before
 * the caller's callback sees the result, while guest login and password recovery pass their
 * results straight through.
 */
package com.app.automercado.ui.fragments.auth.login

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.app.automercado.models.ErrorResponse
import com.app.automercado.models.User
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.repositories.AuthRepository
import com.app.automercado.utils.SingularAnalytics
import java.util.HashMap

class LoginViewModel(application: Application) : AndroidViewModel(application) {
    private val authRepository: AuthRepository = AuthRepository(application)

    /**
     * The map is passed unchanged to the repository; the fragment decides its keys.
     */
    fun login(data: HashMap<String,String>, callback: ApiResponse<User, ErrorResponse>){
        authRepository.login(data, object : ApiResponse<User, ErrorResponse> {
            override fun onSuccess(user: User?) {
                // Runs before the result is forwarded; the email is null when the repository
                // returns no user.
                SingularAnalytics.getInstance().onLogin(user?.email)
                callback.onSuccess(user)
            }

            override fun onError(exception: ErrorResponse?) {
                callback.onError(exception)
            }
        })
    }

    fun guessLogin(callback: ApiResponse<User, ErrorResponse>){
        authRepository.guestLogin(object : ApiResponse<User, ErrorResponse> {
            override fun onSuccess(user: User?) {
                callback.onSuccess(user)
            }

            override fun onError(exception: ErrorResponse?) {
                callback.onError(exception)
            }
        })
    }

    /**
     * The callback defaults to null, so callers can send the request and ignore its result.
     */
    fun recoverPassword(email: String, callback: ApiResponse<Boolean, ErrorResponse>? = null){
        authRepository.recoverPassword(email,callback)
    }
}
