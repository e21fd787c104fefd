/*
 * Shows the cards as a scrolling, vertically spaced list, or an empty-state view when there are
 * none. Whichever branch renders takes the Column's remaining height through weight. Every row
 * gets the same select, edit and delete callbacks and the same loading flag.
 */
package com.app.automercado.features.paymentmethod.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.app.automercado.core.data.models.Card

/**
 * With the defaults, a caller that passes no cards gets the empty-state branch, and isLoading
 * starts as true.
 */
@Composable
fun PaymentMethodListContent(
    modifier: Modifier,
    cards: List<Card> = emptyList(),
    navigateToEditCard: (Card) -> Unit,
    onCardSelected: (Card) -> Unit,
    onDeleteCard: (Card) -> Unit,
    isLoading: Boolean = true
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (cards.isNotEmpty()) {
            // The 70dp bottom padding leaves scrollable space after the last card, and 16dp
            // separates each pair of cards.
            LazyColumn(
                modifier = Modifier.weight(1f),
                contentPadding = PaddingValues(
                    start = 22.dp,
                    top = 0.dp,
                    end = 22.dp,
                    bottom = 70.dp
                ),
                reverseLayout = false,
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                // No key is given, so rows are tracked by position.
                items(cards) { card ->
                    PaymentMethodCard(
                        card = card,
                        onSelected = onCardSelected,
                        onEdit = navigateToEditCard,
                        onDelete = onDeleteCard,
                        isLoading = isLoading
                    )
                }
            }
        } else {
            // The horizontal padding matches the list's 22dp side padding.
            PaymentMethodsEmptyContent(Modifier.padding(horizontal = 22.dp).weight(1f))
        }
    }
}
