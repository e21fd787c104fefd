/*
 * Guesses the card brand from the digits typed so far by testing them against a fixed list of
 * prefix patterns.
 */
package com.app.automercado.features.paymentmethod.domain.usecases

import com.app.automercado.core.data.models.CardType
import com.app.automercado.features.paymentmethod.data.CardTypeRegex
import javax.inject.Inject

class GetCardBrandUseCase @Inject constructor() {
    /**
     * Each pattern needs a minimum number of digits, counting its prefix; for example, VISA needs
     * a 4 plus at least six more digits, so 4111111 matches and 411111 does not.
     */
    private val cardTypesRegex = listOf(
        CardTypeRegex(regex = Regex("^4[0-9]{6,}$"), cardType = CardType.VISA),
        CardTypeRegex(regex = Regex("^5[1-5][0-9]{5,}$"), cardType = CardType.MASTERCARD),
        CardTypeRegex(regex = Regex("^3[47][0-9]{5,}$"), cardType = CardType.AMEX),
        CardTypeRegex(regex = Regex("^3(?:0[0-5]|[68][0-9])[0-9]{4,}$"), cardType = CardType.DINCLUB),
        CardTypeRegex(regex = Regex("^6(?:011|5[0-9]{2})[0-9]{3,}$"), cardType = CardType.DISCOVER),
        CardTypeRegex(regex = Regex("^(?:2131|1800|35[0-9]{3})[0-9]{3,}$"), cardType = CardType.JCB),
    )

    /**
     * Patterns are tried in list order and the first match wins; the result is null when no
     * pattern matches.
     */
    operator fun invoke(value: String): CardType? {
        cardTypesRegex.forEach {
            if (it.regex.matches(value)) return it.cardType
        }
        return null
    }
}
