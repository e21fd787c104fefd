/*
 * Shows the checkout payment block as a white, padded strip. Whether a card is present decides
 * which of two layouts appears: a card summary with a change action, or a prompt to add a payment
 * method followed by a red warning row. Both layouts wire the same onChangePaymentMethod callback
 * to a clickable text, and both ignore taps while isLoading is true. Only the card layout passes
 * isLoading to CustomText, for the card number and holder. The empty layout shows only fixed
 * string resources. Two previews render one branch each.
 */
package com.app.automercado.features.checkout.ui.payment

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.app.automercado.R
import com.app.automercado.core.data.models.Card
import com.app.automercado.features.checkout.utils.CheckoutFaker
import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextStyle
import com.app.automercado.ui.theme.blackColor1
import com.app.automercado.ui.theme.grayColor2
import com.app.automercado.ui.theme.primaryColor
import com.app.automercado.ui.theme.redColor

/**
 * isLoading defaults to false, so callers that never load payment data get an interactive section
 * without passing it.
 */
@Composable
fun PaymentSection(
    card: Card?,
    onChangePaymentMethod: () -> Unit,
    isLoading: Boolean = false
) {
    // This null check alone picks the layout. Because the card passed on is non-null, the null
    // fallbacks inside ChangePaymentMethod are never reached from this call.
    if (card != null) {
        ChangePaymentMethod(
            card = card,
            onChangePaymentMethod = onChangePaymentMethod,
            isLoading = isLoading
        )
    } else {
        NoPaymentMethod(
            onChangePaymentMethod = onChangePaymentMethod,
            isLoading = isLoading
        )
    }
}

@Composable
private fun ChangePaymentMethod(
    card: Card?,
    onChangePaymentMethod: () -> Unit,
    isLoading: Boolean
) {
    // Empty-string fallbacks give CustomText a non-null String even though the parameter stays
    // nullable.
    val cardNumber = card?.numbers ?: ""
    val cardHolder = card?.cardHolder ?: ""
    
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(
                start = 22.dp,
                top = 25.dp,
                end = 22.dp,
                bottom = 32.dp
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Image(
            painter = painterResource(R.drawable.ic_credit_card_bg),
            contentDescription = ""
        )

        // weight(1f) gives this column the width left over after the image and the trailing
        // action. A long card number then ellipsizes on one line instead of pushing the action out
        // of the row.
        Column(
            modifier = Modifier
                .padding(start = 14.dp)
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // isLoading is forwarded so CustomText can show its own loading state for the card
            // data instead of the plain values.
            CustomText(
                text = cardNumber,
                modifier = Modifier.padding(
                    start = 12.dp
                ),
                style = CustomTextStyle.S1_BOLD,
                color = blackColor1,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                isLoading = isLoading
            )
            CustomText(
                text = cardHolder,
                modifier = Modifier.padding(
                    start = 12.dp
                ),
                style = CustomTextStyle.C1_BOLD,
                color = grayColor2,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                isLoading = isLoading
            )
        }

        // The action text receives no isLoading, so it stays visible during loading. Only the
        // click guard blocks it. clickable comes before padding, so the 15dp start padding is part
        // of the tappable area.
        CustomText(
            text = stringResource(R.string.cambiar),
            modifier = Modifier
                .clickable {
                    // The lambda reads the isLoading given to this composition. A new value
                    // triggers recomposition with an updated lambda, so a tap while loading does
                    // nothing.
                    if (!isLoading) onChangePaymentMethod()
                }
                .padding(start = 15.dp)
                .align(Alignment.CenterVertically),
            style = CustomTextStyle.P1_NORMAL,
            color = primaryColor,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

@Composable
private fun NoPaymentMethod(
    onChangePaymentMethod: () -> Unit,
    isLoading: Boolean
) {
    // Uses the same outer padding and background as the card layout, so switching branches keeps
    // the section's edges in place. Its two rows are stacked: the prompt row and then the warning
    // row.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(
                start = 22.dp,
                top = 25.dp,
                end = 22.dp,
                bottom = 32.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Image(
                painter = painterResource(R.drawable.ic_info_warning),
                contentDescription = "",
                modifier = Modifier.align(Alignment.CenterVertically)
            )

            // Here weight comes before padding, so the 9dp gap is taken from inside the weighted
            // share rather than added next to it.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 9.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                CustomText(
                    text = stringResource(R.string.metodo_de_pago),
                    style = CustomTextStyle.S1_BOLD,
                    color = blackColor1,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                CustomText(
                    text = stringResource(R.string.por_favor_agrega_un_metodo_de_pago),
                    style = CustomTextStyle.C1_BOLD,
                    color = grayColor2,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }

            // Uses the same loading guard as the card layout's change action. With no start
            // padding, this text sits right against the weighted column.
            CustomText(
                text = stringResource(R.string.agregar),
                modifier = Modifier
                    .clickable { if(!isLoading) onChangePaymentMethod() }
                    .align(Alignment.CenterVertically),
                style = CustomTextStyle.P1_NORMAL,
                color = primaryColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
        // The warning row is part of this branch every time it renders, 19dp below the prompt. It
        // is never shown when a card exists.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 19.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Image(
                painter = painterResource(R.drawable.ic_error_warning_svg),
                contentDescription = ""
            )
            CustomText(
                text = stringResource(R.string.debes_agregar_un_metodo_de_pago),
                modifier = Modifier
                    .padding(
                        start = 10.dp
                    )
                    .align(Alignment.CenterVertically),
                style = CustomTextStyle.P2_BOLD,
                color = redColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}

@Preview
@Composable
fun PaymentSectionPreview(){
    // A generated card from CheckoutFaker drives the card-summary branch. isLoading keeps its
    // default of false.
    val card = CheckoutFaker.createCard()
    PaymentSection(
        card = card,
        onChangePaymentMethod = {}
    )
}

@Preview
@Composable
fun NoCardPaymentSectionPreview(){
    // Passing null renders the NoPaymentMethod branch with its red warning row.
    PaymentSection(
        card = null,
        onChangePaymentMethod = {}
    )
}
