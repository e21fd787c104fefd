/*
 * Marks a single card as selected in a list held in memory.
 */
package com.app.automercado.features.paymentmethod.domain.usecases

import com.app.automercado.core.data.models.Card
import javax.inject.Inject

class SetPaymentMethodSelectedUseCase @Inject constructor() {
    operator fun invoke(item: Card, cards: List<Card>): List<Card> {
        // Every card is copied, so if no crmId matches, the result has no card selected.
        return cards.map {
            return@map if (it.crmId == item.crmId) {
                it.copy(selected = true)
            } else it.copy(selected = false)
        }
    }
}
