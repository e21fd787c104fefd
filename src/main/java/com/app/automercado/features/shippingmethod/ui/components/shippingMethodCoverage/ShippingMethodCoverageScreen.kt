package com.app.automercado.features.shippingmethod.ui.components.shippingMethodCoverage

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.app.automercado.R
import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextStyle
import com.app.automercado.ui.theme.greenColor5
import com.app.automercado.ui.theme.redColor

/**
 * Both labels share padding and bold caption style and differ only in text and colour: red for the
 * product limit, green for available lockers.
 */
private val maxProductsLabel: @Composable () -> Unit = {
    CustomText(
        stringResource(R.string.productos_12_max),
        modifier = Modifier.padding(start = 4.dp, end = 4.dp),
        style = CustomTextStyle.C1_BOLD,
        color = redColor
    )
}

private val availableLockersLabel: @Composable () -> Unit = {
    CustomText(
        stringResource(R.string.casilleros_disponibles),
        modifier = Modifier.padding(start = 4.dp, end = 4.dp),
        style = CustomTextStyle.C1_BOLD,
        color = greenColor5
    )
}
