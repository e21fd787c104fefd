/*
 * Drops a card from a list held in memory, without calling the repository.
 */
package com.app.automercado.features.paymentmethod.domain.usecases

import com.app.automercado.core.data.models.Card
import javax.inject.Inject

class RemovePaymentMethodUseCase @Inject constructor() {
    operator fun invoke(card: Card, cards: List<Card>): List<Card> {
        // Every card with the same crmId is removed, and a new list is returned.
        return cards.filter { it.crmId != card.crmId }
    }
}
