/*
 * Holds the state of a password-reset dialog and sends the new password through AuthRepository.
 * The token is stored in SessionManager when the view model is created, before any submit can
 * happen. Each input or toggle handler copies the current RestorePasswordDialogScreenState into
 * LiveData, setting the validity flag and error texts. onSubmit reads that state, calls the
 * repository on the IO dispatcher, and posts the outcome back.
 */
package com.app.automercado.ui.fragments.auth.components.dialogs

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.app.automercado.App
import com.app.automercado.R
import com.app.automercado.network.CustomResponse
import com.app.automercado.network.SessionManager
import com.app.automercado.repositories.AuthRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Passwords must be strictly longer than this, so seven or more characters are needed.
 */
const val PASSWORD_LENGTH = 6

class RestorePasswordDialogViewModel(val token: String?) : ViewModel() {

    data class RestorePasswordDialogScreenState(
        val token: String? = null,
        val password: String = "",
        val confirmPassword: String = "",
        val isValid: Boolean = false,
        val isSubmitted: Boolean = false,
        val succed: Boolean = false,
        val error: Exception? = null,
        val showPassword: Boolean = false,
        val showConfirmPassword: Boolean = false,
        val passwordError: String? = null,
        val confirmPasswordError: String? = null
    )

    private val repository = AuthRepository(Application())

    init {
        /**
         * The token, which may be null, is stored as the access token once, when the view model is
         * created.
         */
        SessionManager.setAccessToken(App.appContext, token)
    }

    /**
     * The initial state carries only the token; both password fields start empty and isValid
     * starts false.
     */
    private val _state: MutableLiveData<RestorePasswordDialogScreenState> = MutableLiveData(RestorePasswordDialogScreenState(token = token))
    val state: LiveData<RestorePasswordDialogScreenState>
        get() = _state

    /**
     * The factory exists because the constructor needs the token; it returns a new view model
     * whatever modelClass is requested.
     */
    class RestorePasswordDialogViewModelFactory(private val token: String?) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return RestorePasswordDialogViewModel(token) as T
        }
    }

    /**
     * With confirm "abcdefg" and value "abcdef", the length is 6, so isValid is false and the
     * length message replaces the mismatch message; confirmPasswordError is kept unless both
     * fields become valid.
     */
    fun onPasswordChanged(value: String) {
        val isValid = state.value?.confirmPassword == value && value.isNotBlank() && value.length > PASSWORD_LENGTH

        var passwordError = if(state.value?.confirmPassword != value) App.appContext.getString(R.string.invalid_confirm_password) else null
        var confirmPasswordError = state.value?.confirmPasswordError

        if(value.length <= PASSWORD_LENGTH) {
            passwordError = App.appContext.getString(R.string.la_contrasena_debe_tener_mas_x_caracteres, PASSWORD_LENGTH.toString())
        }

        if(isValid){
            passwordError = null
            confirmPasswordError = null
        }

        _state.value = state.value?.copy(password = value, isValid = isValid, passwordError = passwordError, confirmPasswordError = confirmPasswordError)
    }

    /**
     * Unlike onPasswordChanged, this sets only a mismatch error, never a length error, but a valid
     * match clears both errors.
     */
    fun onConfirmPasswordChanged(value: String) {
        val isValid = state.value?.password == value && value.isNotBlank() && value.length > PASSWORD_LENGTH

        var passwordError = state.value?.passwordError
        var confirmPasswordError = if(state.value?.password != value) App.appContext.getString(
            R.string.invalid_confirm_password) else null

        if(isValid){
            passwordError = null
            confirmPasswordError = null
        }

        _state.value = state.value?.copy(confirmPassword = value, isValid = isValid, passwordError = passwordError, confirmPasswordError = confirmPasswordError)
    }

    fun onShowPassword() {
        _state.value = state.value?.copy(showPassword = !(state.value?.showPassword ?: false))
    }

    fun onShowConfirmPassword() {
        _state.value = state.value?.copy(showConfirmPassword = !(state.value?.showConfirmPassword ?: false))
    }

    /**
     * postValue is used because the update happens on a background thread; succed is true only
     * when the response data equals true.
     */
    fun onSubmit() {
        viewModelScope.launch(Dispatchers.IO) {
            val currentState = state.value ?: return@launch
            val password = currentState.password ?: return@launch

            val result = repository.restorePassword(password)
            _state.postValue(
                currentState.copy(
                    succed = (result as CustomResponse).data == true,
                    error = result.error
                )
            )
        }

    }
}
