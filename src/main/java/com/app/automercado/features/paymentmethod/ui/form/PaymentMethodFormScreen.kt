/*
 * Renders the payment-card form for both adding and editing a card as a stateless composable:
 * every value comes from PaymentMethodFormUiState, and every edit goes out through a callback, so
 * a field changes only when the caller feeds back updated state. A card mock-up at the top repeats
 * the owner name, number and brand logo from that same state. When isUpdating is true, the number,
 * expiry and CVC fields are not drawn and the owner name field is disabled. The bottom button
 * calls onSave, a success flag opens a dialog that navigates back, and errorMessage is shown as a
 * toast.
 */
package com.app.automercado.features.paymentmethod.ui.form

import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.app.automercado.R
import com.app.automercado.core.data.models.CardType
import com.app.automercado.core.ui.components.dialogs.StatusDialog
import com.app.automercado.ui.theme.CustomButton
import com.app.automercado.ui.theme.CustomCircularProgressIndicator
import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextField
import com.app.automercado.ui.theme.CustomTextStyle
import com.app.automercado.ui.theme.blackColor1
import com.app.automercado.ui.theme.inputBorderFocused
import com.app.automercado.ui.theme.white

/**
 * Each on...Changed callback receives the raw text from its field. onSave can only be reached
 * while isLoading is false and isValid() is true. navigateToBack is called only from the success
 * dialog.
 */
@Composable
fun PaymentMethodFormScreen (
    state: PaymentMethodFormUiState,
    onNumberChanged: (String) -> Unit,
    onOwnerNameChanged: (String) -> Unit,
    onExpireDateChanged: (String) -> Unit,
    onCvcChanged: (String) -> Unit,
    onShortNameChanged: (String) -> Unit,
    onSave: () -> Unit,
    navigateToBack: () -> Unit,
) {
    val scrollState = rememberScrollState()
    val context = LocalContext.current
    val focusManager = LocalFocusManager.current
    val summary = state.currentCard
    val isLoading = state.isLoading
    // isValid() is re-evaluated on every recomposition and only controls whether the save button
    // is enabled.
    val isValid = state.isValid()
    val isUpdating = state.isUpdating
    // In update mode isEnabled is false, which disables the owner name field. The number, expiry
    // and CVC fields also receive isEnabled, but they are drawn only when isUpdating is false, so
    // for them it is always true.
    val isEnabled = !isUpdating
    // The expiry field holds a TextFieldValue instead of a plain string, so the cursor position
    // survives recomposition. It starts empty and is filled from state.expiryDate by the effect
    // below.
    var expiryDate by remember { mutableStateOf(TextFieldValue()) }
    val focusRequester = remember { FocusRequester() }
    val success = state.success
    val cardType = state.cardType
    val ownerName = state.ownerName
    val cardNumber = state.cardNumber
    val cvcNumber = state.cvcNumber
    val displayExpiryDate = state.expiryDate
    val displayShortName = state.shortName
    val errorMessage = state.errorMessage
    // asString() turns each optional message into text. A null message leaves its field with no
    // error shown.
    val errorNumber = state.numberErrorMessage?.asString()
    val errorOwnerName = state.ownerNameErrorMessage?.asString()
    val errorExpireDate = state.expiryDateErrorMessage?.asString()
    val errorCvc = state.cvcNumberErrorMessage?.asString()
    // Picks the brand logo for the card mock-up. Any card type not listed yields null, and the
    // logo image further down is then skipped.
    val painter = when(cardType){
        CardType.VISA -> { painterResource(R.drawable.ic_visa_svg) }
        CardType.AMEX -> { painterResource(R.drawable.ic_american_express_svg) }
        CardType.MASTERCARD -> { painterResource(R.drawable.ic_master_card_svg) }
        CardType.AUTOCO -> { painterResource(R.drawable.ic_american_express_svg) }
        else -> { null }
    }
    // In update mode the button shows the accept text; otherwise it shows the add-payment-method
    // text. Both actions call the same onSave.
    val buttonText = if (isUpdating) {
        stringResource(R.string.aceptar)
    }else {
        stringResource(R.string.agregar_metodo_de_pago)
    }

    // The dialog stays in the composition for as long as success is true. Confirming it only calls
    // navigateToBack; clearing the flag is left to the caller.
    if (success) {
        StatusDialog(
            title = stringResource(R.string.tu_metodo_de_pago_se_ha_guardado_con_exito),
            onConfirm = navigateToBack
        )
    }

    // Keyed on errorMessage, so a toast appears when the message first becomes non-null or changes
    // to a different value. The same message set again does not show a second toast, because the
    // key has not changed.
    LaunchedEffect(errorMessage) {
        errorMessage?.let { errorText ->
            Toast.makeText(context, errorText, Toast.LENGTH_LONG).show()
        }
    }

    // Typed text is written to the local mirror at once. When state.expiryDate changes to a
    // different text, the mirror takes it with the cursor placed at the end.
    LaunchedEffect(displayExpiryDate) {
        // Skipping equal text matters: when the state just echoes what was typed, replacing the
        // mirror would throw the cursor to the end in the middle of an edit. For example, typing
        // "01" stored as "01" changes nothing, but a stored "01/" replaces it with the cursor at
        // 3.
        if (expiryDate.text != displayExpiryDate) {
            expiryDate = TextFieldValue(displayExpiryDate, selection = TextRange(displayExpiryDate.length))
        }
    }


    // Tapping anywhere on the screen that is not consumed by a child clears focus from the active
    // text field.
    Column (
        modifier = Modifier
            .fillMaxSize()
            .background(color = MaterialTheme.colors.background)
            .pointerInput(Unit) {
                detectTapGestures(
                    onTap = { focusManager.clearFocus() }
                )
            }
            .padding(top = 32.dp)

    ) {
        // weight(1f) lets the scrolling form take only the height left over, so the button column
        // below it stays on screen however long the form gets.
        Column(
            modifier = Modifier
                .verticalScroll(scrollState)
                .fillMaxWidth()
                .weight(1f)
                .padding(
                    start = 22.dp,
                    end = 22.dp,
                    bottom = 30.dp
                )

        ) {
            // Card mock-up: a 220dp box with the card artwork stretched to fill it, text layered
            // over it, and the brand logo pinned to the bottom-right corner.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(220.dp)
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_big_card_svg),
                    contentDescription = "",
                    contentScale = ContentScale.FillBounds,
                    modifier = Modifier
                        .fillMaxWidth()
                )

                // The text column is capped at 235dp so long names and numbers are ellipsized
                // before they reach the logo area.
                Column(
                    modifier = Modifier
                        .width(235.dp)
                        .fillMaxHeight()
                        .padding(
                            start = 18.dp,
                            top = 24.dp,
                            bottom = 37.dp
                        )
                ){
                    CustomText(
                        text = stringResource(R.string.tarjeta_de_debito_credito),
                        style = CustomTextStyle.P1_BOLD,
                        color = white,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )

                    // The weighted spacer pushes the owner name and number to the bottom of the
                    // card, below the title at the top.
                    Spacer(modifier = Modifier.weight(1f))

                    CustomText(
                        text = ownerName,
                        style = CustomTextStyle.S1_BOLD,
                        color = white,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )

                    CustomText(
                        text = cardNumber,
                        style = CustomTextStyle.P1_NORMAL,
                        color = white,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                }

                // Drawn only when the card type matched a logo above.
                painter?.let {
                    Image(
                        painter = painter,
                        contentDescription = "",
                        modifier = Modifier
                            .padding(end = 20.dp, bottom = 30.dp)
                            .align(Alignment.BottomEnd)
                    )
                }
            }

            // The card number can be entered only when adding; in update mode this field is not
            // composed at all.
            if (!isUpdating) {
                CustomTextField(
                    modifier = Modifier
                        .padding(top = 24.dp),
                    value = cardNumber,
                    onValueChange = { onNumberChanged(it) },
                    trailingIcon = { },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    maxLines = 1,
                    label = stringResource(R.string.numero_en_la_tarjeta),
                    error = errorNumber,
                    enabled = isEnabled
                )
            }

            // Always shown, but disabled in update mode through isEnabled.
            CustomTextField(
                modifier = Modifier
                    .padding(top = 24.dp),
                value = ownerName,
                onValueChange = { onOwnerNameChanged(it) },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
                label = stringResource(R.string.titular_de_la_tarjeta),
                error = errorOwnerName,
                enabled = isEnabled
            )

            // Expiry and CVC sit side by side at a fixed 158dp each with a 15dp gap, and are
            // hidden in update mode.
            if (!isUpdating) {
                Row (
                    modifier = Modifier
                        .padding(top = 24.dp)
                        .fillMaxWidth()
                ){
                    // The field shows the local expiryDate, which keeps the cursor where the edit
                    // happened. Whatever onExpireDateChanged stores (for example, with a separator
                    // added) replaces what was typed when it differs, with the cursor at the end.
                    CustomTextField(
                        textFieldModifier = Modifier
                            .width(158.dp),
                        value = expiryDate,
                        onValueChange = { expiryDate = it
                            onExpireDateChanged(it.text) },
                        label = stringResource(R.string.Vencimiento),
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                        maxLines = 1,
                        error =  errorExpireDate,
                        enabled = isEnabled
                    )

                    Spacer(modifier = Modifier.width(15.dp))

                    CustomTextField(
                        textFieldModifier = Modifier
                            .width(158.dp),
                        value = cvcNumber,
                        onValueChange = { onCvcChanged(it) },
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                        maxLines = 1,
                        label = stringResource(R.string.cvc),
                        error =  errorCvc,
                        enabled = isEnabled
                    )

                }
            }

            // Optional short-name block: a label row with the optional marker, the input, and a
            // one-line hint below it.
            Column(
                modifier = Modifier
                    .padding(top = 24.dp)
                    .fillMaxWidth()
            ) {
                Row(
                    modifier = Modifier
                        .padding(
                            start = 16.dp,
                            end = 20.dp,
                            bottom = 5.dp
                        ),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    CustomText(
                        text = stringResource(R.string.nombre_corto),
                        modifier = Modifier.weight(1f),
                        style = CustomTextStyle.P1_NORMAL,
                        color = blackColor1,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )

                    CustomText(
                        text = stringResource(R.string.opcional_asterisco),
                        style = CustomTextStyle.P2_BOLD,
                        color = inputBorderFocused,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                }

                // This field is given no error text and no enabled flag, so it does not follow
                // isUpdating like the other inputs do.
                CustomTextField(
                    value = displayShortName,
                    onValueChange = { onShortNameChanged(it) },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
                )

                CustomText(
                    text = stringResource(R.string.este_nombre_te_permitira_identificar_tu_tarjeta_mas_facil),
                    modifier = Modifier.padding(
                        top = 4.dp,
                        start = 16.dp
                    ),
                    style = CustomTextStyle.C1_BOLD,
                    color = inputBorderFocused,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }
        // This column sits outside the scrolling column, so the button stays fixed at the bottom
        // of the screen.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // While loading, a spinner replaces the button, so onSave cannot be triggered again
            // until isLoading goes back to false.
            when (isLoading) {
                false -> CustomButton(
                    text = buttonText,
                    onClick = { onSave() },
                    enabled = isValid,
                )

                true -> CustomCircularProgressIndicator()
            }
        }
    }

}

/**
 * Overload with no parameters that renders the add layout with fixed sample data and callbacks
 * that do nothing.
 */
@Composable
fun PaymentMethodFormScreen() {
    PaymentMethodFormScreen(
        state = PaymentMethodFormUiState(
            isLoading = false,
            cardNumber = "XXXX XXXX XXXX 0295",
            ownerName = "Lucía Romero T"
        ),
        onNumberChanged = {},
        onOwnerNameChanged = {},
        onExpireDateChanged = {},
        onCvcChanged = {},
        onShortNameChanged = {},
        onSave = {},
        navigateToBack = {},
    )
}

/**
 * Same fixed data with isUpdating set to true. This renders the edit layout: number, expiry and
 * CVC hidden, owner name disabled, and the accept button text.
 */
@Composable
fun PaymentMethodUpdatingFormScreen() {
    PaymentMethodFormScreen(
        state = PaymentMethodFormUiState(
            isLoading = false,
            cardNumber = "XXXX XXXX XXXX 0295",
            ownerName = "Lucía Romero T",
            isUpdating = true,
        ),
        onNumberChanged = {},
        onOwnerNameChanged = {},
        onExpireDateChanged = {},
        onCvcChanged = {},
        onShortNameChanged = {},
        onSave = {},
        navigateToBack = {},
    )
}
