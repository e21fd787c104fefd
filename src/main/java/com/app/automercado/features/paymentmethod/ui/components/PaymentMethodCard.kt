/*
 * Renders one saved payment card as a selectable row that can be swiped away to delete it. Display
 * values such as the title, the border colour and the brand logo are derived from the Card model
 * first and then fed into nested layout. A remembered MutableTransitionState drives
 * AnimatedVisibility, and a LaunchedEffect keeps it in step with card.deleted, so the row shrinks
 * away when the card is flagged deleted. Tapping the row calls onSelected, tapping the edit icon
 * calls onEdit unless isLoading is set, and the swipe's dismiss callback calls onDelete; isLoading
 * also swaps the card graphic for a fading placeholder.
 */
package com.app.automercado.features.paymentmethod.ui.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card as CardM
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.app.automercado.R
import com.app.automercado.core.common.Faker
import com.app.automercado.core.data.models.Card
import com.app.automercado.core.data.models.CardType
import com.app.automercado.core.ui.components.CustomSwipeToDismiss
import com.app.automercado.core.ui.components.SwipeActionsConfig
import com.app.automercado.ui.theme.blackColor1
import com.app.automercado.ui.theme.colorGray
import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextStyle
import com.app.automercado.ui.theme.inputBorderFocused
import com.app.automercado.ui.theme.primaryColor
import com.app.automercado.ui.theme.redColor2
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.fade
import com.google.accompanist.placeholder.material.placeholder

/**
 * Preview of the default, unselected state using a generated card.
 */
@Preview
@Composable
fun PaymentMethodCardPreview() {
    PaymentMethodCard(card = Faker.createCard(),
        onSelected = {},
        onEdit = {},
        onDelete = {})
}

/**
 * Preview of the selected state, which adds the top padding, the primary-colour border and the
 * check badge.
 */
@Preview
@Composable
fun PaymentMethodCardSelectedPreview() {
    PaymentMethodCard(card = Faker.createCard().copy(
        selected = true
    ),
        onSelected = {},
        onEdit = {},
        onDelete = {})
}

@Composable
fun PaymentMethodCard(card: Card, onSelected: (Card) -> Unit, onEdit: (Card) -> Unit, onDelete: (Card) -> Unit, isLoading: Boolean = false){

    // Starts at true, so a card that is not deleted shows without an enter animation. If the first
    // card passed in already has deleted = true, it is briefly visible until the effect below sets
    // the target to false and it shrinks out.
    val visibleState = remember { MutableTransitionState(true) }
    // Acquiring data
    val cardNameAlias = card.cardNameAlias ?: ""
    // A null type becomes an empty string and is uppercased for the fallback title only; the logo
    // lookup below matches against the raw, non-uppercased cardType.
    val cardType = (card.cardType ?: "").uppercase()
    // A null, empty or whitespace-only alias falls back to the formatted tarjeta_x string. For
    // example, alias null with type "visa" passes "VISA" as the format argument.
    val nameCard = cardNameAlias.ifBlank {
        stringResource(
            id = R.string.tarjeta_x,
            cardType
        )
    }
    val cardHolder = card.cardHolder ?: ""
    val numberCard = card.numbers
    val isSelected = card.selected
    val id = card.crmId
    // Border colour for the card; the selected flag also controls the top padding and the check
    // badge further down.
    val color = if(isSelected) primaryColor else colorGray
    val deleted = card.deleted

    // Matching is exact against each CardType value. VISA and MASTERCARD get their own drawables,
    // and every other value, including null, gets the american express drawable.
    val cardLogo = when (card.cardType) {
        CardType.VISA.value -> painterResource(id = R.drawable.ic_visa_svg)
        CardType.MASTERCARD.value -> painterResource(id = R.drawable.ic_master_card_svg)
        CardType.AMEX.value -> painterResource(id = R.drawable.ic_american_express_svg)
        CardType.AUTOCO.value -> painterResource(id = R.drawable.ic_american_express_svg)
        else -> painterResource(id = R.drawable.ic_american_express_svg)
    }

    // Reruns whenever deleted changes. Going from false to true sets the target to hidden and
    // plays shrinkVertically; going back to false expands the row again.
    LaunchedEffect(deleted) {
        visibleState.targetState = !deleted // Activa la animación de desaparición
    }

    // Composition state created inside this block is identified by crmId, so a different id starts
    // that state fresh; visibleState is remembered above the key and is not reset by it.
    key(id){
        // Only end-side swipe actions are configured. stayDismissed follows the deleted flag, and
        // reaching the dismiss callback only reports onDelete(card); hiding the row still depends
        // on deleted flipping through the effect above.
        CustomSwipeToDismiss(
            endActionsConfig = SwipeActionsConfig(
                threshold = 0.2f,
                activeBackground = redColor2,
                background = Color.Transparent,
                stayDismissed = deleted,
                onDismiss = {
                    onDelete(card)
                })) {
            // The whole card and its badge sit inside this, so hiding collapses their height
            // instead of leaving an empty gap.
            AnimatedVisibility(
                visibleState = visibleState,
                enter = expandVertically(),
                exit = shrinkVertically()
            ) {
                Box(
                    contentAlignment = Alignment.TopStart
                ){

                    // The end padding of 8.dp, plus the extra top 8.dp when selected, leaves room
                    // in the enclosing Box for the TopEnd check badge to overlap the card's
                    // corner.
                    CardM(
                        modifier = if (isSelected) Modifier.padding(top = 8.dp, end = 8.dp) else Modifier.padding(
                            end = 8.dp
                        ),
                        shape = RoundedCornerShape(
                            8.dp
                        ),
                        border = BorderStroke(1.dp, color),
                        elevation = 2.dp
                    ) {

                        // The whole row selects the card on tap; unlike the edit icon, this click
                        // has no isLoading check.
                        Row(
                            modifier = Modifier
                                .clickable { onSelected(card) }
                                .fillMaxWidth()
                                .padding(12.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {

                            // weight(1f) gives the text column whatever width is left after the
                            // card graphic and the edit icon, which is what lets the single-line
                            // ellipsis take effect on long names or numbers.
                            Column(
                                modifier = Modifier.weight(1f),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                CustomText(
                                    text = nameCard,
                                    style = CustomTextStyle.S1_BOLD,
                                    color = blackColor1,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1,
                                    isLoading = isLoading
                                )
                                CustomText(
                                    text = cardHolder,
                                    modifier = Modifier.padding(top = 8.dp),
                                    style = CustomTextStyle.P1_NORMAL,
                                    color = blackColor1,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1,
                                    isLoading = isLoading
                                )
                                CustomText(
                                    text = numberCard,
                                    style = CustomTextStyle.P1_NORMAL,
                                    color = blackColor1,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1,
                                    isLoading = isLoading
                                )
                            }

                            // Stacks the brand logo over the generic card graphic; the logo is
                            // pinned to the bottom end of this box.
                            Box(
                                modifier = Modifier.padding(start = 16.dp),
                                contentAlignment = Alignment.TopStart
                            ) {
                                // Fixed 72 by 43 size with FillBounds, so the drawable is
                                // stretched to exactly that box; the placeholder covers it while
                                // loading.
                                Image(
                                    painter = painterResource(R.drawable.ic_big_card_svg),
                                    contentDescription = "",
                                    modifier = Modifier
                                        .width(72.dp)
                                        .height(43.dp)
                                        .placeholder(visible = isLoading, highlight = PlaceholderHighlight.fade()),
                                    contentScale = ContentScale.FillBounds
                                )

                                // The logo is left out entirely while loading, so only the
                                // placeholder of the card graphic is visible.
                                if (!isLoading) {
                                    Image(
                                        painter = cardLogo, // Cargar la imagen desde drawable
                                        contentDescription = "",
                                        modifier = Modifier
                                            .padding(end = 4.dp, bottom = 2.dp)
                                            .align(Alignment.BottomEnd)
                                            .size(18.dp)
                                    )
                                }

                            }

                            // Edit taps are ignored while isLoading is true, so onEdit only fires
                            // on real card data.
                            Icon(
                                painter = painterResource(R.drawable.ic_edit_svg),
                                contentDescription = "",
                                modifier = Modifier
                                    .padding(start = 16.dp)
                                    .clickable { if(!isLoading) onEdit(card) },
                                tint = inputBorderFocused
                            )

                        }
                    }

                    // The badge is aligned to the Box's top end, which lands it in the padding
                    // reserved around the card when it is selected.
                    if (isSelected) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_rounded_checked),
                            contentDescription = "",
                            modifier = Modifier
                                .align(Alignment.TopEnd)
                        )
                    }

                }

            }
        }
    }


}
