/*
 * Holds the state of the screen where the user chooses, deletes and confirms a payment card, and
 * publishes it as one StateFlow. At init a collector starts copying the session's card stream into
 * that state. The selection, deletion and confirmation actions change the same state object.
 * Deletion marks the card first, calls the delete use case, and then either removes the card or
 * clears the mark.
 */
package com.app.automercado.features.paymentmethod.ui.choose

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
class PaymentMethodChooseViewModel @Inject constructor(
	private val deletePaymentMethod: DeletePaymentMethodUseCase,
	private val getAllPaymentMethods: GetAllPaymentMethodUseCase,
	private val setPaymentMethodSelected: SetPaymentMethodSelectedUseCase,
	private val setPaymentMethod: SetPaymentMethodUseCase,
	private val setCardDeleted: SetCardDeletedUseCase,
	private val getSessionData: GetSessionDataUseCase,
	private val removePaymentMethod: RemovePaymentMethodUseCase
) : ViewModel() {
	/**
	 * The only writable copy of the state. The UI reads it through the read-only view below.
	 */
	private val _state = MutableStateFlow(PaymentMethodChooseUiState())
	val state: StateFlow<PaymentMethodChooseUiState> = _state.asStateFlow()

	init {
		collectPaymentMethodFlow()
	}

	/**
	 * Reads a snapshot. Once a coroutine suspends, the snapshot can be stale.
	 */
	private val currentState
		get() = state.value

	/**
	 * Replaces the whole state without looking at its current value. A change made between the
	 * read and this write, for example by the cards collector, is lost.
	 */
	private fun setCurrentState(value: PaymentMethodChooseUiState) {
		_state.update { value }
	}

	private fun collectPaymentMethodFlow() {
		viewModelScope.launch(Dispatchers.IO) {
			// Each emission replaces the entire card list and leaves the other fields as they are.
			getSessionData.cardsStream.collect { cards ->
				_state.update { it.copy(cards = cards) }
			}
		}
	}

	fun getPaymentMethods() {
		viewModelScope.launch(Dispatchers.IO) {
			val response = getAllPaymentMethods()
			val newState = when (response) {
				is ResponseResult.Success -> currentState
				is ResponseResult.Error -> {
					currentState.copy(
						errorMessage = response.rawResponse
					)
				}
			}
			// isLoading is cleared on both outcomes. A success changes nothing else, because
			// this view model takes its cards from cardsStream.
			setCurrentState(newState.copy(isLoading = false))
		}
	}

	fun onCardSelected(item: Card) {
		// Uses update, so the selection is computed from the latest list even if the collector
		// writes at the same time.
		_state.update { it.copy(cards = setPaymentMethodSelected(item, it.cards)) }
	}

	fun onDeleteCard(card: Card) {
		viewModelScope.launch(Dispatchers.IO) {
			// Marks the card as deleted before the network call so the UI reflects it at once. It
			// also clears any old error.
			setCurrentState(
				currentState.copy(
					cards = setCardDeleted(card, currentState.cards, true),
					errorMessage = null,
					isLoading = true
				)
			)
			val response = deletePaymentMethod(card)
			val newState = when (response) {
				is ResponseResult.Success -> {
					// Reads currentState again after the call, so the list includes any updates
					// from the stream in the meantime.
					val cards = removePaymentMethod(card, currentState.cards)
					currentState.copy(cards = cards)
				}

				is ResponseResult.Error -> {
					// On failure the deleted mark is cleared and the card shows as normal again.
					val cards = setCardDeleted(card, currentState.cards, false)
					currentState.copy(
						cards = cards,
						errorMessage = response.rawResponse
					)
				}
			}

			setCurrentState(newState.copy(isLoading = false))
		}
	}

	fun onConfirm() {
		viewModelScope.launch(Dispatchers.IO) {
			// With no card chosen, the call returns without touching any flags.
			val card = currentState.card ?: return@launch
			setCurrentState(currentState.copy(errorMessage = null, isProcessing = true))
			val response = setPaymentMethod(card)
			val newState = when (response) {
				is ResponseResult.Success -> {
					// Nothing in this class sets success back to false.
					currentState.copy(success = true)
				}

				is ResponseResult.Error -> {
					currentState.copy(errorMessage = response.rawResponse)
				}
			}
			setCurrentState(newState.copy(isProcessing = false))
		}
	}
}
