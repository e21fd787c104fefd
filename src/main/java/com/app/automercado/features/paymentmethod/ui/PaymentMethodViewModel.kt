/*
 * Holds the payment-method screen state in a single StateFlow and changes it only through use
 * cases. At construction it starts collecting the session card stream into the card list.
 * Selecting or deleting a card sets isProcessing around a use-case call, and any error's
 * rawResponse is copied into errorMessage. Deleting flags the card as deleted right away, then
 * either removes it or clears the flag, depending on the response.
 */
package com.app.automercado.features.paymentmethod.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.automercado.core.common.ResponseResult
import com.app.automercado.core.data.models.Card
import com.app.automercado.core.domain.usecases.GetSessionDataUseCase
import com.app.automercado.features.paymentmethod.domain.usecases.DeletePaymentMethodUseCase
import com.app.automercado.features.paymentmethod.domain.usecases.GetAllPaymentMethodUseCase
import com.app.automercado.features.paymentmethod.domain.usecases.RemovePaymentMethodUseCase
import com.app.automercado.features.paymentmethod.domain.usecases.SetCardDeletedUseCase
import com.app.automercado.features.paymentmethod.domain.usecases.SetPaymentMethodSelectedUseCase
import com.app.automercado.features.paymentmethod.domain.usecases.SetPaymentMethodUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class PaymentMethodViewModel@Inject constructor(
    private val deletePaymentMethod: DeletePaymentMethodUseCase,
    private val getAllPaymentMethods: GetAllPaymentMethodUseCase,
    private val setPaymentMethodSelected: SetPaymentMethodSelectedUseCase,
    private val setPaymentMethod: SetPaymentMethodUseCase,
    private val setCardDeleted: SetCardDeletedUseCase,
    private val getSessionData: GetSessionDataUseCase,
    private val removePaymentMethod: RemovePaymentMethodUseCase,
) : ViewModel(){
    /**
     * Every write goes through update, so coroutines running on the IO dispatcher do not overwrite
     * each other's field changes.
     */
    private val _state = MutableStateFlow(PaymentMethodUiState())
    val state: StateFlow<PaymentMethodUiState> = _state.asStateFlow()

    /**
     * Runs for as long as viewModelScope lives, and each emitted list replaces cards wholesale.
     */
    private fun collectPaymentMethodFlow() {
        viewModelScope.launch(Dispatchers.IO) {
            getSessionData.cardsStream.collect { paymentMethods ->
                _state.update { it.copy(cards = paymentMethods) }
            }
        }
    }

    /**
     * On success only isLoading is cleared, because the cards field is never filled from this
     * result.
     */
    fun getPaymentMethods() {
        viewModelScope.launch(Dispatchers.IO) {

            when(val paymentMethodsResult = getAllPaymentMethods()){
                is ResponseResult.Success -> {
                    _state.update { it.copy(isLoading = false) }
                }

                is ResponseResult.Error -> {
                    _state.update { it.copy(
                        errorMessage = paymentMethodsResult.rawResponse,
                        isLoading = false)
                    }
                }
            }
        }
    }

    /**
     * The flags are set before launching, so the UI sees the pending request and no stale error as
     * soon as the card is tapped.
     */
    fun onCardSelected(card: Card){
        _state.update { it.copy(
            isProcessing = true,
            errorMessage = null
        ) }

        viewModelScope.launch(Dispatchers.IO) {
            when(val paymentMethodsResult = setPaymentMethod(card)){
                is ResponseResult.Success -> {
                    _state.update { it.copy(
                        success = true)
                    }

                }

                is ResponseResult.Error -> {
                    _state.update { it.copy(
                        errorMessage = paymentMethodsResult.rawResponse)
                    }
                }
            }
            // Runs after either branch, so isProcessing is reset on success and failure alike,
            // while success stays true once it has been set.
            _state.update { it.copy(
                isProcessing = false
            ) }
        }
    }

    /**
     * For example, if the request fails, the card goes back to not deleted and stays in the list,
     * and the error is shown.
     */
    fun onDeleteCard(card: Card){

        viewModelScope.launch(Dispatchers.IO) {

            // Mark the card as deleted while the request is in flight
            _state.update { it.copy(
                cards = setCardDeleted(card, _state.value.cards, true),
                isProcessing = true,
                errorMessage = null
            ) }

            when(val response = deletePaymentMethod(card)){
                is ResponseResult.Success -> {
                    // The removal reads the list at this moment, so it keeps any changes made
                    // after the card was flagged.
                    _state.update { it.copy(
                        cards = removePaymentMethod(card, _state.value.cards),
                    ) }
                }

                is ResponseResult.Error -> {
                    _state.update { it.copy(
                        cards = setCardDeleted(card, _state.value.cards,false),
                        errorMessage = response.rawResponse
                    ) }
                }
            }

            _state.update { it.copy(
                isProcessing = false
            ) }

        }
    }

    /**
     * Collection starts before any public call, so cards follows the session stream from the
     * start.
     */
    init {

        collectPaymentMethodFlow()
    }
}
