/*
 * Renders a step heading for the shipping-method flow as a drawable icon followed by a bold label
 * in one row. The defaults supply a fixed icon and string resource, and callers pass other
 * resource ids to reuse the same layout.
 */
package com.app.automercado.features.shippingmethod.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.app.automercado.R
import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextStyle
import com.app.automercado.ui.theme.blackColor1

@Composable
fun ShoppingMethodStepTitle(
    modifier: Modifier = Modifier, iconResource: Int = R.drawable.ic_one_rounded_bg, stringResource: Int = R.string.para_quien_es_la_compra
) {
    // The theme background colour fills the whole row, and vertical centring keeps the icon and
    // text aligned whatever their heights.
    Row(
        modifier = modifier.background(MaterialTheme.colors.background),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painterResource(id = iconResource), contentDescription = ""
        )

        // The parameter shares its name with the Compose stringResource function, but the call
        // still resolves to the function because an Int cannot be invoked; the text colour stays
        // fixed to blackColor1 instead of following the theme.
        CustomText(
            modifier = Modifier.padding(start = 11.dp),
            text = stringResource(id = stringResource),
            style = CustomTextStyle.S1_BOLD,
            color = blackColor1
        )
    }
}
