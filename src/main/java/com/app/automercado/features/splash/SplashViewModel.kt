/*
 * Loads the full user data as soon as the view model is created, working on the IO dispatcher. The
 * result is published as the authenticated flag in a StateFlow, which the splash screen observes
 * to decide where to navigate. Each load also records an app-open analytics event. A successful
 * load also logs the user into OneSignal.
 */
package com.app.automercado.features.splash

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.automercado.core.common.ResponseResult
import com.app.automercado.core.domain.usecases.GetFullUserDataUseCase
import com.app.automercado.core.domain.usecases.GetSessionDataUseCase
import com.app.automercado.utils.TrackerAnalytics
import com.onesignal.OneSignal
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class SplashViewModel @Inject constructor(
    val getSessionData: GetSessionDataUseCase,
    private val getFullUserData: GetFullUserDataUseCase
) : ViewModel() {
    private val _state = MutableStateFlow<SplashUiState>(
        SplashUiState()
    )
    val state: StateFlow<SplashUiState> = _state.asStateFlow()
    /**
     * New states are built by copying this latest value, so fields not set in fetchData, such as
     * isLoading, keep what they had.
     */
    private val currentState: SplashUiState
        get() = state.value

    private fun setCurrentState(value: SplashUiState) {
        // The lambda ignores the previous value and replaces the whole state with the one given.
        _state.update { value }
    }

    init {
        // Starting the load here means it runs once per view model instance, with no call needed
        // from the screen.
        fetchData()
    }

    private fun fetchData() {
        viewModelScope.launch(Dispatchers.IO) {
            TrackerAnalytics.getInstance().tracker.appOpen()
            val newState = when (val user = getFullUserData()) {
                is ResponseResult.Success -> {
                    // The active loyalty card becomes the OneSignal login id. When it is null, an
                    // empty string is passed instead.
                    OneSignal.login(user.data.activeLoyaltyCard ?: "")
                    currentState.copy(
                        authenticated = true
                    )
                }
                is ResponseResult.Error -> {
                    // Any error counts as not authenticated, which sends the screen to login. The
                    // raw response is kept as the error message.
                    currentState.copy(
                        authenticated = false,
                        errorMessage = user.rawResponse
                    )
                }
            }
            // Emitting this state is what changes authenticated from null and triggers navigation
            // in SplashScreen.
            setCurrentState(newState)
        }
    }
}
