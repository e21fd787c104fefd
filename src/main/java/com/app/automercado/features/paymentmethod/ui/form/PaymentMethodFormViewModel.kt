/*
 * Keeps the state of a payment card form and turns each edit into a new immutable UI state. On
 * creation it reads a card passed as JSON under "CARD_SELECTED". If one is present, it fills the
 * form in update mode. Each change handler passes the field's previous and new text to that
 * field's validation use case, keeps the returned text and error message, and publishes a copied
 * state through setCurrentState. onSave then either saves the state's storeCard or renames an
 * existing card on the IO dispatcher, and reports success or the error message.
 */
package com.app.automercado.features.paymentmethod.ui.form

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.automercado.core.common.ResponseResult
import com.app.automercado.core.common.ValidationField
import com.app.automercado.core.data.models.Card
import com.app.automercado.core.data.models.CardType
import com.app.automercado.features.paymentmethod.domain.usecases.CardExpiryDateValidationUseCase
import com.app.automercado.features.paymentmethod.domain.usecases.CardNumberValidationUseCase
import com.app.automercado.features.paymentmethod.domain.usecases.CardOwnerNameValidationUseCase
import com.app.automercado.features.paymentmethod.domain.usecases.CvcValidationUseCase
import com.app.automercado.features.paymentmethod.domain.usecases.FormatCardExpiryDateUseCase
import com.app.automercado.features.paymentmethod.domain.usecases.GetCardBrandUseCase
import com.app.automercado.features.paymentmethod.domain.usecases.SavePaymentMethodUseCase
import com.app.automercado.features.paymentmethod.domain.usecases.UpdatePaymentMethodAliasNameUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class PaymentMethodFormViewModel @Inject constructor(

    private val savePaymentMethod: SavePaymentMethodUseCase,
    private val updatePaymentMethodAliasName: UpdatePaymentMethodAliasNameUseCase,

    // Validations
    private val cardNumberValidation: CardNumberValidationUseCase,
    private val cardOwnerNameValidation: CardOwnerNameValidationUseCase,
    private val cardExpiryDateValidation: CardExpiryDateValidationUseCase,

    private val formatCardExpiryDate: FormatCardExpiryDateUseCase,
    private val getCardBrand: GetCardBrandUseCase,

    private val cvcValidation: CvcValidationUseCase,

    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * The mutable flow stays private and the UI only sees the read-only state. currentState reads
     * state.value, so every handler copies from the most recently published state.
     */
    private val _state = MutableStateFlow(PaymentMethodFormUiState())
    val state: StateFlow<PaymentMethodFormUiState> = _state.asStateFlow()
    private val currentState: PaymentMethodFormUiState
        get() = state.value


    init {
        fetchData()
    }

    /**
     * Runs from init and can be called again to re-read the saved handle. When the key is absent,
     * the state is left as it is.
     */
    fun fetchData() {
        savedStateHandle.get<String>("CARD_SELECTED")?.let { cardJson ->
            val card = Card.fromJson(cardJson)

            val shortName = card.cardNameAlias.orEmpty()
            val ownerName = card.cardHolder.orEmpty()
            val numbers = card.fullNumbers
            // The card's stored type is matched against each enum entry's value. Any value that
            // does not match leaves cardType null.
            val cardType = when (card.cardType) {
                CardType.VISA.value -> CardType.VISA
                CardType.MASTERCARD.value -> CardType.MASTERCARD
                CardType.AMEX.value -> CardType.AMEX
                CardType.AUTOCO.value -> CardType.AUTOCO
                else -> null
            }

            // CVC and expiry get fixed placeholders ("XXX", "XX/XX") instead of values from the
            // card. isUpdating marks that an existing card is being edited.
            setCurrentState(
                currentState.copy(
                    currentCard = card,
                    isUpdating = true,
                    cardNumber = numbers,
                    ownerName = ownerName,
                    cvcNumber = "XXX",
                    expiryDate = "XX/XX",
                    shortName = shortName,
                    cardType = cardType,
                )
            )
        }
    }

    fun onNumberChanged(number: String) {
        val inputText = currentState.cardNumber
        // The validator receives both the stored text and the new input, so it can compare them
        // and decide what text to keep.
        val newState = when (val result = cardNumberValidation(inputText, number)) {
            is ValidationField.Success -> {
                currentState.copy(
                    cardNumber = result.data,
                    numberErrorMessage = null
                )
            }

            is ValidationField.Error -> {
                // A rejected input that returns no data clears the field to an empty string while
                // the error message is shown.
                currentState.copy(
                    cardNumber = result.data ?: "",
                    numberErrorMessage = result.errorMessage
                )
            }
        }
        // The brand is computed from the number the validator kept, not from the raw input. So an
        // empty result also gives the brand of "".
        setCurrentState(
            newState.copy(
                cardType = getCardBrand(newState.cardNumber)
            )
        )
    }

    fun onOwnerNameChanged(name: String) {
        val newState = when (val result = cardOwnerNameValidation(name)) {
            is ValidationField.Success -> {
                currentState.copy(
                    ownerName = result.data,
                    ownerNameErrorMessage = null
                )
            }

            is ValidationField.Error -> {
                currentState.copy(
                    ownerName = result.data ?: "",
                    ownerNameErrorMessage = result.errorMessage
                )
            }
        }
        setCurrentState(newState)
    }

    fun onExpireDateChanged(newInput: String) {
        val inputText = currentState.expiryDate
        // Slashes are stripped from both values before validation. For example, "12/2" and "12/25"
        // reach the validator as "122" and "1225".
        val newState = when (
            val result = cardExpiryDateValidation(
                inputText.replace("/", ""),
                newInput.replace("/", "")
            )
        ) {
            is ValidationField.Success -> {
                currentState.copy(
                    expiryDate = result.data,
                    expiryDateErrorMessage = null
                )
            }

            is ValidationField.Error -> {
                currentState.copy(
                    expiryDate = result.data ?: "",
                    expiryDateErrorMessage = result.errorMessage
                )
            }
        }
        // The validator's text is replaced by the formatter's output built from the raw old and
        // new values. From the validation, only the error message survives.
        setCurrentState(
            newState.copy(
                expiryDate = formatCardExpiryDate(
                    oldValue = inputText,
                    newValue = newInput,
                )
            )
        )
    }

    /**
     * The alias is stored as typed, with no validation or error message.
     */
    fun onShortNameChanged(name: String) {
        setCurrentState(currentState.copy(shortName = name))
    }

    fun onCvcChanged(cvc: String) {
        val inputText = currentState.cvcNumber
        val newState = when (val result = cvcValidation(inputText, cvc)) {
            is ValidationField.Success -> {
                currentState.copy(
                    cvcNumber = result.data,
                    cvcNumberErrorMessage = null
                )
            }

            is ValidationField.Error -> {
                currentState.copy(
                    cvcNumber = result.data ?: "",
                    cvcNumberErrorMessage = result.errorMessage
                )
            }
        }
        setCurrentState(newState)
    }

    fun onSave() {
        // Loading is set and any earlier error is cleared before the coroutine starts, so the UI
        // can show progress at once.
        setCurrentState(currentState.copy(isLoading = true, errorMessage = null))
        viewModelScope.launch(Dispatchers.IO) {
            // Cards already registered only get their alias updated
            val result = currentState.currentCard.crmId.let {
                if (it == null) {
                    savePaymentMethod(currentState.storeCard)
                } else {
                    updatePaymentMethodAliasName(it, currentState.shortName)
                }
            }
            // The new state is copied from currentState as read after the call returns. Edits made
            // while the request was running are therefore kept.
            val newState = when (result) {
                is ResponseResult.Success -> {
                    currentState.copy(
                        success = true,
                    )
                }

                is ResponseResult.Error -> {
                    currentState.copy(
                        errorMessage = result.rawResponse.message,
                    )
                }
            }
            // Loading is turned off for both outcomes, in the same update that sets success or the
            // error.
            setCurrentState(newState.copy(isLoading = false))
        }
    }

    /**
     * The passed value replaces whatever state is current, regardless of its value. When two calls
     * overlap, the last one wins.
     */
    private fun setCurrentState(value: PaymentMethodFormUiState) {
        _state.update {
            value
        }
    }
}
