/*
 * Holds one composable lambda, kept as a top-level value so the same instance is reused on every
 * recomposition, that draws a string resource as bold red text.
 */
package com.app.automercado.features.shippingmethod.ui.components.dialogs.shippingmethod

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.app.automercado.R
import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextStyle
import com.app.automercado.ui.theme.redColor

/**
 * The 4 dp padding on both sides keeps the label off neighbouring content.
 */
internal val expressLabel: @Composable () -> Unit = {
    CustomText(
        text = stringResource(R.string.productos_12_max),
        modifier = Modifier.padding(start = 4.dp, end = 4.dp),
        style = CustomTextStyle.C1_BOLD,
        color = redColor
    )
}
