/*
 * Holds the payment-method screen state, which starts out loading with no cards, no error and
 * nothing processing.
 */
package com.app.automercado.features.paymentmethod.ui

import com.app.automercado.core.data.models.Card

data class PaymentMethodUiState(
    val cards: List<Card> = emptyList(),
    val isLoading: Boolean = true,

    val errorMessage: String? = null,
    val isProcessing: Boolean = false,
    val success: Boolean = false
)
