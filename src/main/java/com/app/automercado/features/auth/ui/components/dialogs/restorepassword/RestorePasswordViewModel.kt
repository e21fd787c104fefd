/*
 * Drives the restore-password dialog: it reads a token from saved state, hands it to the
 * auth-token use case at creation, validates each field as it is typed, and submits the password
 * through the restore use case on an IO coroutine. All results go into one MutableStateFlow of
 * RestorePasswordUiState, which is exposed read-only, and every change is made with update and
 * copy.
 */
package com.app.automercado.features.auth.ui.components.dialogs.restorepassword

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.app.automercado.core.common.ResponseResult
import com.app.automercado.core.domain.usecases.preferences.SetAuthTokenUseCase
import com.app.automercado.core.domain.usecases.validations.ConfirmPasswordValidationUseCase
import com.app.automercado.core.domain.usecases.validations.PasswordValidationUseCase
import com.app.automercado.features.auth.domain.usecases.RestorePasswordUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class RestorePasswordViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val restorePassword: RestorePasswordUseCase,
    private val passwordValidation: PasswordValidationUseCase,
    private val confirmPasswordValidation: ConfirmPasswordValidationUseCase,
    setAuthToken: SetAuthTokenUseCase
) : ViewModel() {

    /**
     * Seeded with the token stored under RESTORE_PASSWORD_TOKEN, which is null when the saved
     * state has no such key.
     */
    private val _state = MutableStateFlow(
        RestorePasswordUiState(
            token = savedStateHandle["RESTORE_PASSWORD_TOKEN"]
        )
    )
    /**
     * Read-only view for the UI to collect; only this class writes to the backing flow.
     */
    val state: StateFlow<RestorePasswordUiState> = _state.asStateFlow()

    init {
        // Runs once, when the view model is created, so it always happens before any onSubmit
        // call.
        setAuthToken(savedStateHandle["RESTORE_PASSWORD_TOKEN"])
    }

    /**
     * Keeps the typed value whether or not it passes, so the field shows what was typed, and sets
     * or clears passwordError from the validation result.
     */
    fun onPasswordChanged(value: String) {
        when (val result = passwordValidation(value)) {
            is ResponseResult.Success ->
                _state.update { it.copy(
                    password = value,
                    passwordError = null
                ) }

            is ResponseResult.Error ->
                _state.update { it.copy(
                    password = value,
                    passwordError = result.rawResponse
                ) }
        }
        // Read after the update above, so the confirmation is rechecked against the new password;
        // an empty confirmation is skipped so an untouched field shows no error.
        val confirm = currentState.confirmPassword
        if (confirm.isNotEmpty()) onConfirmPasswordChanged(confirm)
    }

    /**
     * Like onPasswordChanged, it stores the value in both branches and only switches
     * confirmPasswordError.
     */
    fun onConfirmPasswordChanged(value: String) {
        // Checked against the password held right now. A later password change re-runs this
        // check when a confirmation has been entered.
        when (val result = confirmPasswordValidation(currentState.password, value)) {
            is ResponseResult.Success ->
                _state.update { it.copy(
                    confirmPassword = value,
                    confirmPasswordError = null
                ) }

            is ResponseResult.Error ->
                _state.update { it.copy(
                    confirmPassword = value,
                    confirmPasswordError = result.rawResponse
                ) }
        }
    }

    fun onSubmit() {
        // The coroutine runs in viewModelScope, so it is cancelled when the view model is cleared,
        // and the request itself runs on Dispatchers.IO.
        viewModelScope.launch(Dispatchers.IO) {
            // Clears the previous request's error and sets isLoading before the call, so the UI
            // can show progress.
            _state.update { it.copy(errorMessage = null, isLoading = true) }
            // Only the password is sent; the token was already passed to setAuthToken in init.
            // Each branch updates the current state atomically after the call returns, so edits
            // made during the request are kept.
            // Loading is cleared on both success and error.
            when (val result = restorePassword(currentState.password)){
                is ResponseResult.Success ->
                    _state.update { it.copy(success = true, isLoading = false) }
                is ResponseResult.Error ->
                    _state.update { it.copy(errorMessage = result.rawResponse, isLoading = false) }
            }
        }
    }

    /**
     * Returns the flow's value at the moment of reading, so each use sees the latest completed
     * update.
     */
    private val currentState: RestorePasswordUiState
        get() = _state.value
}
