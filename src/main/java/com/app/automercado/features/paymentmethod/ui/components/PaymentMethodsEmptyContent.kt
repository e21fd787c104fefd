/*
 * Shows the empty state for payment methods: an illustration, a title and an invitation message,
 * stacked and centered. The caller's modifier applies only to the outer column, so the caller sets
 * its size and placement while the spacing inside stays fixed.
 */
package com.app.automercado.features.paymentmethod.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.app.automercado.R
import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextStyle
import com.app.automercado.ui.theme.blackColor1

@Composable
fun PaymentMethodsEmptyContent(modifier: Modifier = Modifier) {
    // Vertical centering only shows when the caller's modifier gives the column more height than
    // its content; otherwise the column just wraps the three children.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ){
        Image(
            painter = painterResource(id = R.drawable.ic_nopaymentmethods),
            contentDescription = "",
        )
        // The title sits 25 dp below the image and the message 30 dp below the title, with each
        // text's lines centered.
        CustomText(
            text = stringResource(R.string.aun_no_has_agregado_metodos_pago),
            modifier = Modifier
                .padding(top = 25.dp),
            style = CustomTextStyle.H5,
            color = blackColor1,
            textAlign = TextAlign.Center
        )
        CustomText(
            text = stringResource(R.string.te_invitamos_a_configurar_metodos_pago),
            modifier = Modifier
                .padding(top = 30.dp),
            style = CustomTextStyle.P1_NORMAL,
            color = blackColor1,
            textAlign = TextAlign.Center
        )
    }
}
