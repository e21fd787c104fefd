/*
 * Builds a barcode image from the signed-in user's active loyalty card number and exposes it as
 * observable screen state. The name and card number are read from the session only once, when the
 * ViewModel is created. onCreateBarCode passes that number and the requested pixel size to the
 * barcode use case, then folds the result into the state flow.
 */
package com.app.automercado.features.autofrecuentwallet.ui

import androidx.lifecycle.ViewModel

import com.app.automercado.core.common.ResponseResult
import com.app.automercado.core.domain.usecases.GetSessionDataUseCase
import com.app.automercado.features.autofrecuentwallet.domain.usecases.CreateBarCodeUseCase

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class AutoFrequentWalletViewModel @Inject constructor(
    private val createBarCode: CreateBarCodeUseCase,
    getSessionData: GetSessionDataUseCase
) : ViewModel() {

    private val _state = MutableStateFlow(
        AutoFrequentWalletUiState(
            name = getSessionData.currentUser.name ?: "",
            autoNumber = getSessionData.currentUser.activeLoyaltyCard ?: ""
        )
    )
    val state: StateFlow<AutoFrequentWalletUiState> = _state.asStateFlow()

    /**
     * Private shorthand: reading returns the public flow's current value, and assigning replaces
     * the whole state with the given object.
     */
    private var currentState: AutoFrequentWalletUiState
        get() = state.value
        set(value) {
            _state.update { value }
        }

    fun onCreateBarCode(width: Int, height: Int) {
        val autoNumber = currentState.autoNumber
        // Runs synchronously on the caller's thread. When the session had no active card, the
        // empty number is still passed on.
        val result = createBarCode(autoNumber, width, height)
        // An Error keeps any earlier barcodeBitmap, so both can hold values at once. A Success
        // clears errorMessage.
        currentState = when (result) {
            is ResponseResult.Error -> {
                currentState.copy(errorMessage = result.rawResponse.message)
            }

            is ResponseResult.Success -> {
                currentState.copy(barcodeBitmap = result.data, errorMessage = null)
            }
        }
    }
}
