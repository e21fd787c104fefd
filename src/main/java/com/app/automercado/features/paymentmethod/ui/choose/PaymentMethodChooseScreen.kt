/*
 * Renders a stateless Compose screen for picking a payment card from a PaymentMethodChooseUiState
 * and passes every user action to callbacks supplied by the caller, never changing state itself.
 * While loading, the real list is swapped for placeholder cards. Two LaunchedEffect blocks react
 * to state changes: a success flag triggers back navigation, and a non-null error message shows a
 * long Toast. The bottom area shows either the confirm button and add-card link or a progress
 * indicator, depending on isProcessing.
 */
package com.app.automercado.features.paymentmethod.ui.choose

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.app.automercado.R
import com.app.automercado.core.common.Faker
import com.app.automercado.core.data.models.Card
import com.app.automercado.features.paymentmethod.ui.components.PaymentMethodListContent
import com.app.automercado.ui.theme.CustomButton
import com.app.automercado.ui.theme.CustomCircularProgressIndicator
import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextStyle
import com.app.automercado.ui.theme.blackColor1
import com.app.automercado.ui.theme.grayColor3
import com.app.automercado.ui.theme.inputBorderFocused
import com.app.automercado.ui.theme.primaryColor

@Composable
fun PaymentMethodChooseScreen(
    state: PaymentMethodChooseUiState,
    onCardSelected: (cardSelected: Card) -> Unit,
    navigateToEditCard: (cardSelected: Card) -> Unit,
    navigateToAddCard: () -> Unit,
    onConfirm: () -> Unit,
    onDeleteCard: (cardSelected: Card) -> Unit,
    navigateToBack: () -> Unit,
) {
    // The context is read during composition because the LaunchedEffect body is a plain coroutine
    // and cannot read composition locals; the Toast below uses this captured value.
    val context = LocalContext.current
    val cards = state.cards
    // While loading, placeholder cards are shown instead of the real ones
    val cardListItems = if (state.isLoading) {
        Faker.createCards(5).toList()
    } else {
        cards
    }

    // Keyed on success, so the effect restarts only when the flag changes. A success value that
    // stays true across recompositions calls navigateToBack once, not on every recomposition.
    LaunchedEffect(key1 = state.success) {
        if (state.success) navigateToBack()
    }

    // Keyed on the message text. Two identical messages in a row leave the key unchanged and show
    // a single Toast, but a null in between changes the key, so the same message would show again.
    LaunchedEffect(key1 = state.errorMessage) {
        state.errorMessage?.let { message ->
            Toast.makeText(context, message, Toast.LENGTH_LONG).show()
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.background)
            .padding(top = 32.dp),
    ) {
        // The title and swipe-to-delete hint appear only when there is something to list. While
        // loading, the five placeholders make the list non-empty, so the header shows. An empty,
        // loaded list shows only the list area, divider and bottom actions.
        if (cardListItems.isNotEmpty()) {
            Column(
                modifier = Modifier.padding(start = 22.dp, end = 22.dp, bottom = 24.dp)
            ) {
                CustomText(
                    text = stringResource(id = R.string.seleccioná_tu_metodo_de_pago_preferido),
                    style = CustomTextStyle.P1_BOLD,
                    color = blackColor1,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                CustomText(
                    text = stringResource(id = R.string.para_eliminar_una_tarjeta_deslizala_hacia_la_izquierda),
                    modifier = Modifier.padding(top = 8.dp),
                    style = CustomTextStyle.P1_BOLD,
                    color = inputBorderFocused,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
            }
        }
        // weight(1f) gives the list all height left after the header and bottom area, which keeps
        // the divider and actions pinned to the bottom of the screen.
        PaymentMethodListContent(
            modifier = Modifier.weight(1f),
            cards = cardListItems,
            isLoading = state.isLoading,
            navigateToEditCard = navigateToEditCard,
            onCardSelected = onCardSelected,
            onDeleteCard = onDeleteCard
        )
        // Draws a full-width 1dp line separating the list from the actions.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(grayColor3)
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp, bottom = 32.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // While processing, the spinner replaces both the confirm button and the add-card
            // link, so neither can be triggered again until isProcessing clears.
            if (!state.isProcessing) {
                // Enablement comes straight from state.isValid; this screen does not decide when a
                // selection is valid.
                CustomButton(
                    onClick = { onConfirm() },
                    text = stringResource(R.string.aceptar),
                    enabled = state.isValid
                )

                CustomText(
                    text = stringResource(id = R.string.agregar_otra_tarjeta),
                    modifier = Modifier.padding(top = 32.dp).clickable {
                        navigateToAddCard()
                    },
                    style = CustomTextStyle.P1_NORMAL,
                    color = primaryColor
                )
            } else {
                CustomCircularProgressIndicator()
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun PaymentMethodChooseScreenPreview() {
    // Fake cards with isLoading = false render the normal, loaded layout.
    val list = Faker.createCards(5).toList()
    PaymentMethodChooseScreen(
        state = PaymentMethodChooseUiState(cards = list, isLoading = false),
        onCardSelected = {},
        navigateToEditCard = {},
        navigateToAddCard = {},
        onConfirm = {},
        onDeleteCard = {},
        navigateToBack = {},
    )
}

@Preview(showBackground = true)
@Composable
fun PaymentMethodChooseScreenLoadingPreview() {
    // Only cards is set here, so isLoading and the other flags take whatever defaults
    // PaymentMethodChooseUiState declares.
    val list = Faker.createCards(5).toList()
    PaymentMethodChooseScreen(
        state = PaymentMethodChooseUiState(cards = list),
        onCardSelected = {},
        navigateToEditCard = {},
        navigateToAddCard = {},
        onConfirm = {},
        onDeleteCard = {},
        navigateToBack = {},
    )
}
