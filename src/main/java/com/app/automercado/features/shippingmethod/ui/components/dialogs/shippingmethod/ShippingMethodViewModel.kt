/*
 * Loads the shipping methods and exposes them, with loading, error, free-shipping and subscription
 * flags, as one StateFlow. The user is read from the session once at construction, and fetchData
 * runs from init on the IO dispatcher. It picks public or account methods by guest status, marks
 * the session's current method as selected, and asks about the plan A subscription only for
 * non-guests. Every state change goes through setCurrentState, which replaces the whole value.
 */
package com.app.automercado.features.shippingmethod.ui.components.dialogs.shippingmethod

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.app.automercado.core.common.ResponseResult
import com.app.automercado.core.data.models.ShippingMethod
import com.app.automercado.core.data.models.User
import com.app.automercado.core.domain.usecases.GetSessionDataUseCase
import com.app.automercado.core.domain.usecases.HasPlanASubscriptionUseCase
import com.app.automercado.features.shippingmethod.domain.usecases.GetPublicShippingMethodsUseCase
import com.app.automercado.features.shippingmethod.domain.usecases.GetShippingMethodsUseCase
import com.app.automercado.features.shippingmethod.domain.usecases.SetShippingMethodSelectedUseCase

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ShippingMethodViewModel @Inject constructor(
    private val hasPlanASubscription: HasPlanASubscriptionUseCase,
    private val getShippingMethods: GetShippingMethodsUseCase,
    private val getSessionData: GetSessionDataUseCase,
    private val setShippingMethodSelected: SetShippingMethodSelectedUseCase,
    private val getPublicShippingMethods: GetPublicShippingMethodsUseCase
) : ViewModel() {
    
    /**
     * Snapshot of the session user, taken once when the view model is built. Later changes to
     * userStream are not seen, so isGuess and the public or account choice in fetchData both use
     * this value.
     */
    private val currentUser: User = getSessionData.userStream.value

    private val _state = MutableStateFlow(
        ShippingMethodUiState(
            isGuess = currentUser.isGuest
        )
    )

    val state: StateFlow<ShippingMethodUiState> = _state.asStateFlow()

    /**
     * Reads the latest emitted state, so each copy below starts from whatever is current at that
     * moment.
     */
    private val currentState: ShippingMethodUiState
        get() = state.value

    init {
        fetchData()
    }    
    private fun fetchData() {
        viewModelScope.launch(Dispatchers.IO) {
            // Loading is set first and cleared by whichever of the two final setCurrentState calls
            // runs.
            setCurrentState(
                currentState.copy(
                    isLoading = true
                )
            )

            val isGuest = currentUser.isGuest
            
            val getShippingMethodsResult = getAllShippingMethod(isGuest)

            // Built as a local copy and published only at the end, so loading stays true until
            // every request has answered.
            var newState = when (getShippingMethodsResult) {
                is ResponseResult.Error -> {
                    currentState.copy(
                        errorMessage = getShippingMethodsResult.rawResponse
                    )
                }

                is ResponseResult.Success -> {
                    val shippingMethods = getShippingMethodsResult.data
                    // Only the first method decides the message. An empty list gives null, and a
                    // first item whose freeShipping is false or null also gives null, even if
                    // later items are free.
                    val freeShippingMessage = getShippingMethodsResult.data.firstOrNull()?.let {
                        if (it.freeShipping == true) {
                            it.freeShippingMessage
                        } else {
                            null
                        }
                    }
                    // Marks the session's current method within the fetched list; the returned
                    // list, not the raw one, goes into state.
                    val updatedList = setShippingMethodSelected(
                        getSessionData.currentShippingMethod, shippingMethods
                    )
                    currentState.copy(
                        shippingMethods = updatedList,
                        freeShippingMessage = freeShippingMessage
                    )
                }
            }

            // Guests have no subscription to check
            if (isGuest) {
                setCurrentState(
                    newState.copy(
                        isLoading = false
                    )
                )
                return@launch
            }

            val subscriptionResult = hasPlanASubscription()

            // A subscription error overwrites any errorMessage already set by the shipping method
            // request, because both write the same field.
            newState = when (subscriptionResult) {
                is ResponseResult.Error -> {
                    newState.copy(
                        errorMessage = subscriptionResult.rawResponse
                    )
                }

                is ResponseResult.Success -> {
                    newState.copy(
                        hasPlanASubscription = subscriptionResult.data
                    )
                }
            }

            setCurrentState(
                newState.copy(
                    isLoading = false
                )
            )
        }
    }

    /**
     * Non-guests get the account's shipping methods and guests get the public ones. The default of
     * false means a call with no argument gets the account list.
     */
    private suspend fun getAllShippingMethod(isGuess: Boolean = false): ResponseResult<List<ShippingMethod>, String> {
        if (!isGuess) {
            return getShippingMethods()
        } else {
            return getPublicShippingMethods()
        }
    }

    private fun setCurrentState(value: ShippingMethodUiState) {
        _state.update { value }
    }

    /**
     * Returns the snapshot taken at construction, not a fresh read of the session.
     */
    fun getCurrentUser(): User {
        return currentUser
    }
}
