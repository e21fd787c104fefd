/*
 * Holds the change-password form fields for two-way data binding and submits them through
 * PasswordService. changePassword passes currentPassword and newPassword through Helper.getSHA512
 * before sending. confirmPassword is never sent, so any match check has to happen before this
 * call. resetForm empties all three fields through their setters, so bound inputs clear as well.
 */
package com.app.automercado.viewmodels

import android.app.Application

import androidx.databinding.Bindable

import com.app.automercado.BR
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.services.PasswordService
import com.app.automercado.utils.Helper
import com.app.automercado.utils.ObservableAndroidViewModel

import java.util.HashMap

class ChangePasswordActivityViewModel(application: Application) : ObservableAndroidViewModel(application) {

    private val passwordService = PasswordService(application)

    @get:Bindable
    var currentPassword = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.currentPassword)
        }

    @get:Bindable
    var newPassword = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.newPassword)
        }

    @get:Bindable
    var confirmPassword = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.confirmPassword)
        }

    fun changePassword(callback : ApiResponse<Any, Any>? = null) {
        val params = HashMap<String,String>()
        params.put("currentPassword", Helper.getSHA512(currentPassword))
        params.put("newPassword", Helper.getSHA512(newPassword))
        // The String-valued map is cast to the Any-valued map type the service accepts.
        passwordService.changePassword(params as HashMap<String, Any>, callback)
    }

    fun resetForm() {
        currentPassword = ""
        newPassword = ""
        confirmPassword = ""
    }

}
