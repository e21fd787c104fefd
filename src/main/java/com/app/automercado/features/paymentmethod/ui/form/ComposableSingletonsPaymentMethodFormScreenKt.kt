/*
 * Holds a single composable lambda, kept in an object so every use shares one instance, that draws
 * the credit card icon tinted with the focused input border color and given an empty content
 * description.
 */
package com.app.automercado.features.paymentmethod.ui.form

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import com.app.automercado.R
import com.app.automercado.ui.theme.inputBorderFocused

object `ComposableSingletons$PaymentMethodFormScreenKt` {
    // Credit card icon shown in the payment method form
    internal val lambda_1: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_credit_card),
            contentDescription = "",
            tint = inputBorderFocused
        )
    }
}
