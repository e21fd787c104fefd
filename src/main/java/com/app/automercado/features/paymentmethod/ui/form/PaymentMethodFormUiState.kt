package com.app.automercado.features.paymentmethod.ui.form

import com.app.automercado.core.common.UiTextUtil
import com.app.automercado.core.data.models.Card
import com.app.automercado.core.data.models.CardType

data class PaymentMethodFormUiState(
    val currentCard: Card = Card(),
    val isLoading: Boolean = false,
    val errorMessage: String? = null,
    val isUpdating: Boolean = false,
    val cardNumber: String = "",
    val ownerName: String = "",
    val cvcNumber: String = "",
    val expiryDate: String = "",
    val expiryDateDisplay: String = "",
    val shortName: String = "",
    val numberErrorMessage: UiTextUtil? = null,
    val ownerNameErrorMessage: UiTextUtil? = null,
    val expiryDateErrorMessage: UiTextUtil? = null,
    val cvcNumberErrorMessage: UiTextUtil? = null,
    val success: Boolean = false,
    val cardType: CardType? = null, // Campo para el tipo de tarjeta seleccionado
) {
    /**
     * Rebuilt on every read from the form fields; currentCard is not used here.
     */
    val storeCard: Card
        get() = Card(
            cardHolder = ownerName,
            digits = cardNumber,
            expiryDate = expiryDateCleaned,
            cvv = cvcNumber,
            cardNameAlias = shortName,
        )

    private val expiryDateCleaned: String
        get() {
            // Expects month and year joined by "/"; e.g. "05/2027" gives "0527". Without a "/",
            // including the empty default, the year part is empty and the text is kept as it is.
            val shortYear = expiryDate.split("/").getOrElse(1) { "" }.takeLast(2)
            val month = expiryDate.split("/")[0]
            return month + shortYear
        }

    fun isValid(): Boolean {
        return true
    }

    // Clase para controlar los estados de la pantalla, agrupando lo relacionado al negocio, la data y la ui en
    // un mismo lugar.
}
