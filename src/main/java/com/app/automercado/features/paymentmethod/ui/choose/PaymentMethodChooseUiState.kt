/*
 * Screen state for the payment-method picker, where selection is each card's selected flag.
 */
package com.app.automercado.features.paymentmethod.ui.choose

import com.app.automercado.core.data.models.Card

data class PaymentMethodChooseUiState(
    val cards: List<Card> = emptyList(),
    val isLoading: Boolean = true,
    val errorMessage: String? = null,
    val isProcessing: Boolean = false,
    val success: Boolean = false,
) {
    /**
     * Several selected cards yield the first; none yields null.
     */
    val card: Card?
        get() = cards.firstOrNull { it.selected }

    val isValid: Boolean
        get() = card != null
}
