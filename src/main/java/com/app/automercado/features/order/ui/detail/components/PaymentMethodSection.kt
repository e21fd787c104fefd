/*
 * Renders the payment method block of an order's detail screen: a white, padded column with a bold
 * heading above a row that pairs a card image with the card number and holder name.
 * PaymentMethodSection lays out the section and passes paymentInfo and isLoading straight to the
 * private PaymentMethodCard. While isLoading is true, the card shows fixed sample text and puts a
 * fading placeholder over the image, so the row keeps a realistic size before data arrives. The
 * preview feeds it faked payment info with loading off.
 */
package com.app.automercado.features.order.ui.detail.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.app.automercado.R
import com.app.automercado.core.common.OrderFaker
import com.app.automercado.core.data.models.order.PaymentInfo
import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextStyle
import com.app.automercado.ui.theme.blackColor1
import com.app.automercado.ui.theme.grayColor2
import com.app.automercado.ui.theme.white
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.fade
import com.google.accompanist.placeholder.material.placeholder

@Preview
@Composable
fun PaymentMethodSectionPreview(){
    // Loading is off here, so the preview shows the faked number and name rather than the sample
    // strings.
    PaymentMethodSection(paymentInfo = OrderFaker.createPaymentInfo(), isLoading = false)
}

/**
 * isLoading defaults to false, so callers with real data can omit it; paymentInfo is still
 * required while loading, though its fields are then not read.
 */
@Composable
fun PaymentMethodSection(paymentInfo: PaymentInfo,
                         isLoading: Boolean = false) {
    Column(
        modifier = Modifier
            .background(color = white)
            .fillMaxWidth()
            .padding(horizontal = 22.dp, vertical = 32.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CustomText(
            text = stringResource(R.string.forma_de_pago_dos_puntos),
            style = CustomTextStyle.S1_BOLD,
            color = blackColor1,
            overflow = TextOverflow.Ellipsis
        )
        PaymentMethodCard(
            modifier = Modifier.padding(top = 16.dp),
            paymentInfo = paymentInfo,
            isLoading = isLoading
        )
    }
}

@Composable
private fun PaymentMethodCard(modifier: Modifier, paymentInfo: PaymentInfo, isLoading: Boolean) {
    // Sample values shown behind the loading placeholder
    val number = if (isLoading) "Tarjeta AUTO-BAC" else paymentInfo.number
    val name = if (isLoading) "Laura Ortiz M" else paymentInfo.name
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The placeholder modifier covers the image only while isLoading is true and leaves it
        // untouched otherwise.
        Image(
            painter = painterResource(id = R.drawable.ic_credit_card_bg),
            contentDescription = "",
            modifier = Modifier
                .placeholder(visible = isLoading, highlight = PlaceholderHighlight.fade())
        )
        // weight(1f) gives this column all the width left after the image, so the single-line
        // ellipsis cuts long numbers or names at the row's edge.
        Column(
            modifier = Modifier
                .padding(start = 14.dp)
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The loading flag goes on to CustomText as well, so each text line follows the same
            // loading state as the image.
            CustomText(
                text = number,
                style = CustomTextStyle.S1_BOLD,
                color = blackColor1,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                isLoading = isLoading
            )
            CustomText(
                text = name,
                style = CustomTextStyle.C1_BOLD,
                color = grayColor2,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                isLoading = isLoading
            )
        }
    }
}
