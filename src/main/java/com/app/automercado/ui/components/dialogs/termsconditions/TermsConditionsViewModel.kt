/*
 * Loads the terms and conditions once, when the view model is created, and publishes the outcome
 * as a read-only state flow for the UI to observe. The fetch runs on the IO dispatcher; a success
 * stores the returned data as the terms, and an error stores the raw response as the error
 * message.
 */
package com.app.automercado.ui.components.dialogs.termsconditions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.app.automercado.core.common.ResponseResult
import com.app.automercado.core.domain.usecases.GetTermsConditionsUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class TermsConditionsViewModel @Inject constructor(
    private val getTermsConditions: GetTermsConditionsUseCase
) : ViewModel() {

    private val _state = MutableStateFlow(TermsConditionsUiState())
    val state: StateFlow<TermsConditionsUiState> = _state.asStateFlow()
    /**
     * Reads the public flow's current value, so each new state is copied from whatever was last
     * published.
     */
    private val currentState get() = state.value

    init {
        fetchData()
    }

    private fun fetchData() {
        viewModelScope.launch(Dispatchers.IO) {
            // Both branches clear isLoading, so the loading indicator ends whether the call
            // succeeds or fails.
            val newState = when (val response = getTermsConditions()) {
                is ResponseResult.Success -> currentState.copy(isLoading = false, terms = response.data)
                is ResponseResult.Error -> currentState.copy(isLoading = false, errorMessage = response.rawResponse)
            }
            setCurrentState(newState)
        }
    }

    /**
     * Replaces the whole state with the given value rather than merging it with the previous one.
     */
    private fun setCurrentState(value: TermsConditionsUiState) = _state.update { value }
}
