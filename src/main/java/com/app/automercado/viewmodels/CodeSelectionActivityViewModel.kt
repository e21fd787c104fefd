/*
 * Builds request maps from the registration form held in userRegisterForm and hands them to
 * OtpService, first to request a validation code and then to check the code the user typed.
 * userRegisterForm must be set before either call, or the map goes out without the document key.
 */
package com.app.automercado.viewmodels

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.app.automercado.models.UserRegisterForm
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.services.OtpService

import java.util.HashMap

class CodeSelectionActivityViewModel(application: Application) : AndroidViewModel(application) {
    var userRegisterForm: UserRegisterForm? = null
    private val otpService = OtpService(application)
    var validationCode : String = ""

    fun sendValidationCode(callback : ApiResponse<Any, Any>? = null){
        val payload = HashMap<String, Any>()
        userRegisterForm?.document?.let {
            payload["document"] = it
        }
        userRegisterForm?.validationType?.let {
            payload["type"] = it
        }
        otpService.sendValidationCode(payload, callback)
    }

    fun verifyValidationCode(callback : ApiResponse<Any, Any>? = null){
        val payload = HashMap<String, Any>()
        userRegisterForm?.document?.let {
            payload["document"] = it
        }
        // The code is always included, even while still empty, unlike document and type, which are
        // left out when null.
        payload["code"] = validationCode
        otpService.verifyValidationCode(payload, callback)
    }

}
