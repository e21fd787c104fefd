/*
 * Pairs a pattern with the card type that a matching number belongs to.
 */
package com.app.automercado.features.paymentmethod.data

import com.app.automercado.core.data.models.CardType

data class CardTypeRegex(
    val regex: Regex,
    val cardType: CardType
)
