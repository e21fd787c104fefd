/*
 * Marks a card as deleted or not deleted in a list held in memory.
 */
package com.app.automercado.features.paymentmethod.domain.usecases

import com.app.automercado.core.data.models.Card
import javax.inject.Inject

class SetCardDeletedUseCase @Inject constructor() {
    operator fun invoke(card: Card, cards: List<Card>, status: Boolean): List<Card> {
        // Each card whose crmId matches is copied with the new status, and every other card is
        // kept as it is.
        return cards.map {
            return@map if (card.crmId == it.crmId) it.copy(
                deleted = status
            ) else it
        }
    }
}
