/*
 * Keeps the forgot-password dialog's UI state in a StateFlow and changes it from two entry points.
 * onEmailChanged validates each edit and stores the email with either no error or the validation's
 * raw response text. onResetPassword reads the stored email, sends it to the reset use case on the
 * IO dispatcher and records success or the error text. The email must first go through
 * onEmailChanged, because the reset reads it only from state.
 */
package com.app.automercado.features.auth.ui.components.dialogs.forgotpassword

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.automercado.core.common.ResponseResult
import com.app.automercado.core.domain.usecases.validations.EmailValidationUseCase
import com.app.automercado.features.auth.domain.usecases.ForgotPasswordUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ForgotPasswordViewModel @Inject constructor(
    private val forgotPassword: ForgotPasswordUseCase,
    private val emailValidation: EmailValidationUseCase
) : ViewModel() {

    /**
     * Only this class writes the mutable flow; observers get the read-only view below.
     */
    private val _state = MutableStateFlow(ForgotPasswordUiState())
    val state: StateFlow<ForgotPasswordUiState> = _state.asStateFlow()

    private val currentState: ForgotPasswordUiState
        get() = state.value

    fun onEmailChanged(value: String) {
        val result = emailValidation(value)
        // The typed value is stored even when invalid, so the field keeps its text while the
        // message explains the failure.
        _state.update { currentState ->
            when (result) {
                is ResponseResult.Success -> {
                    currentState.copy(
                        email = value,
                        emailErrorMessage = null
                    )
                }
                is ResponseResult.Error -> {
                    currentState.copy(
                        email = value,
                        emailErrorMessage = result.rawResponse
                    )
                }
            }
        }

    }

    fun onResetPassword() {
        viewModelScope.launch(Dispatchers.IO) {
            // The loading flag is set before the call, so it shows for the whole request.
            _state.update { it.copy(isLoading = true) }

            val email = currentState.email
            val result = forgotPassword(email)

            _state.update { currentState ->
                val newState = when (result) {
                    is ResponseResult.Success -> {
                        currentState.copy(success = true)
                    }
                    is ResponseResult.Error -> {
                        currentState.copy(
                            errorMessage = result.rawResponse
                        )
                    }
                }

                // The loading flag is cleared in one place, so both the success and error branches
                // end with it off.
                newState.copy(isLoading = false)
            }
        }
    }
}
