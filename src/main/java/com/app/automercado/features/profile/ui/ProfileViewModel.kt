/*
 * Keeps the profile screen's state in a StateFlow and keeps it in step with the session's user
 * stream, which starts collecting when the view model is built. Each emitted user is copied into
 * the state. For non-guest users, the cancellation-incident status is fetched first, and its flag
 * or error text is merged in before the state is replaced.
 */
package com.app.automercado.features.profile.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.app.automercado.core.common.ResponseResult
import com.app.automercado.core.domain.usecases.GetSessionDataUseCase
import com.app.automercado.features.profile.domain.usecases.ProfileUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class ProfileViewModel
 @Inject constructor(
     private val profileUseCase: ProfileUseCase,
     val getSessionData: GetSessionDataUseCase
 ): ViewModel() {
    // Written only through setCurrentState; the UI reads the read-only state view.
    private val _state = MutableStateFlow(ProfileUiState())
    val state: StateFlow<ProfileUiState> = _state.asStateFlow()

    init {
        getProfileData()
    }

    // Reads the latest published value on each access, so copies build on whatever was set last.
    private val currentState get() = state.value

    private fun getProfileData(){
        viewModelScope.launch(Dispatchers.IO) {
            // collect suspends while the stream keeps emitting, so this coroutine lives until
            // viewModelScope is cancelled.
            getSessionData.userStream.collect{ user ->
                var newState = currentState.copy(currentUser = user)

                // Only registered users can have a pending cancellation incident
                if (user.isNotGuest){
                    newState = getCancelIncidentStatus(newState)
                }

               // Loading ends after each emission, whether the incident request succeeded or set
               // errorMessage.
               setCurrentState(newState.copy(
                   isLoading = false
                )
               )
            }
        }
    }

    // On Error the current state keeps its user and only gains the raw response as errorMessage.
    private suspend fun getProfile(): ProfileUiState{
        return when(val result = profileUseCase.getUserProfile()){
            is ResponseResult.Error -> currentState.copy(errorMessage = result.rawResponse)
            is ResponseResult.Success -> currentState.copy(
                currentUser = result.data,
            )
        }
    }

    // Falls back to currentState when no state is passed; the collector passes its fresh copy so
    // the new currentUser is kept.
    private suspend fun getCancelIncidentStatus(state: ProfileUiState? = null): ProfileUiState{
        val newState = state ?: currentState

        return when(val result = profileUseCase.getCancelIncidentStatus()){
            is ResponseResult.Error -> newState.copy(errorMessage = result.rawResponse)
            is ResponseResult.Success -> newState.copy(hasCancelIncident = result.data)
        }
    }

    // Clears only isCancelationInProcess; every other field is copied unchanged.
    fun onDismissDeletingProcess(){
        setCurrentState(
            currentState.copy(
                isCancelationInProcess = false,
            )
        )
    }

    // The lambda ignores the previous value, so any change made after the caller read currentState
    // is replaced wholesale.
    private fun setCurrentState(value: ProfileUiState) { _state.update { currentState -> value } }
    }
