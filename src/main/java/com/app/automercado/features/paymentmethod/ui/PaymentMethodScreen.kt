/*
 * Renders the payment-method selection screen from a PaymentMethodUiState and reports every user
 * action back through the callbacks it is given, so the caller owns all state. While loading,
 * generated cards fill the list in place of real data. A change of the success flag to true
 * navigates back, and a new error message shows a toast. The bottom area shows either the add-card
 * button or a progress indicator, depending on whether a request is processing.
 */
package com.app.automercado.features.paymentmethod.ui

import android.widget.Toast
import androidx.compose.foundation.background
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

/**
 * Stateless: it only reads state and forwards clicks, selections and deletions to the callbacks,
 * so any change to the list must come back as a new state.
 */
@Composable
fun PaymentMethodScreen(
    state: PaymentMethodUiState,
    navigateToEditCard: (Card) -> Unit,
    navigateToAddCard: () -> Unit,
    navigateToBack: () -> Unit,
    onCardSelected: (Card) -> Unit,
    onDeleteCard: (Card) -> Unit
) {

    val context = LocalContext.current

    val paymentMethods = state.cards
    val isLoading = state.isLoading
    val isProcessing = state.isProcessing
    val success = state.success
    val error = state.errorMessage

    // Placeholder cards are shown while the real ones are loading
    val cards = if (isLoading) {
        // Because this list is never empty, the header below is also shown while loading.
        Faker.createCards(10).toList()
    } else {
        paymentMethods
    }

    // Keyed on success, so the effect reruns only when the flag changes. A true value navigates
    // back once rather than on every recomposition. Going false then true again navigates again.
    LaunchedEffect(success) {
        if (success) {
            navigateToBack()
        }
    }

    // Keyed on the message text, so a null message shows nothing. The same message arriving twice
    // in a row shows only one toast unless the message is cleared in between.
    LaunchedEffect(error) {
        error?.let {
            Toast.makeText(context, it, Toast.LENGTH_LONG).show()
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.background)
            .padding(top = 32.dp)
    ) {
        // The title and the swipe-to-delete hint are hidden only when loading has finished with no
        // cards.
        if (cards.isNotEmpty()){
            Column(
                modifier = Modifier
                    .padding(start = 22.dp, end = 22.dp, bottom = 24.dp)
            ) {
                CustomText(
                    text = stringResource(R.string.seleccioná_tu_metodo_de_pago_preferido),
                    style = CustomTextStyle.P1_BOLD,
                    color = blackColor1,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                CustomText(
                    text = stringResource(R.string.para_eliminar_una_tarjeta_deslizala_hacia_la_izquierda),
                    style = CustomTextStyle.P1_BOLD,
                    color = inputBorderFocused,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier.padding(top = 8.dp),
                )
            }
        }

        // weight(1f) gives the list all the height left after the header and the button row, which
        // keeps the divider and the button pinned to the bottom.
        PaymentMethodListContent(
            modifier = Modifier.weight(1f),
            cards = cards,
            navigateToEditCard = navigateToEditCard,
            onCardSelected = onCardSelected,
            onDeleteCard = onDeleteCard,
            isLoading = isLoading
        )

        Box(modifier = Modifier
            .fillMaxWidth()
            .height(1.dp)
            .background(grayColor3))

        Box(modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp)
        ){
            // While processing, the button is removed rather than disabled, so a second add-card
            // navigation cannot start until the state clears isProcessing.
            if (!isProcessing) {
                CustomButton(
                    onClick = { navigateToAddCard() },
                    text = stringResource(R.string.agregar_metodo_de_pago),
                    modifier = Modifier.align(Alignment.Center)
                )
            } else {
                CustomCircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            }
        }
    }
}

/**
 * Preview with five generated cards in the loaded state; the other state fields keep
 * PaymentMethodUiState's defaults.
 */
@Preview(showBackground = true, showSystemUi = true, backgroundColor = 0XFFFFFFFF)
@Composable
fun PaymentMethodScreenPreview() {
    val cards = Faker.createCards(5).toList()
    PaymentMethodScreen(
        state = PaymentMethodUiState(cards = cards, isLoading = false),
        navigateToEditCard = {},
        navigateToAddCard = {},
        navigateToBack = {},
        onCardSelected = {},
        onDeleteCard = {}
    )
}
