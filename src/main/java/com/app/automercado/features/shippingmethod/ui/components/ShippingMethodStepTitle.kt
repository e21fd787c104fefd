/*
 * Draws a step heading as one row: an icon on the left, then a bold label, both on the theme
 * background color. Callers may pass drawable and string resource IDs, and a null ID falls back to
 * a default icon or default string.
 */
package com.app.automercado.features.shippingmethod.ui.components

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.app.automercado.R
import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextStyle
import com.app.automercado.ui.theme.blackColor1

@Composable
fun ShippingMethodStepTitle(modifier: Modifier = Modifier,@DrawableRes iconResource: Int? = null,@StringRes stringResource: Int? = null) {
    // The caller's modifier is chained before the background, so any padding the caller supplies
    // sits outside the painted area.
    Row(modifier = modifier.background(MaterialTheme.colors.background), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
        Image(painter = painterResource(iconResource ?: R.drawable.ic_one_rounded_bg), contentDescription = "")
        // The label uses the fully qualified stringResource call because the parameter named
        // stringResource hides that function here.
        CustomText(
            text = androidx.compose.ui.res.stringResource(stringResource ?: R.string.para_quien_es_la_compra),
            modifier = Modifier.padding(start = 11.dp),
            style = CustomTextStyle.S1_BOLD,
            color = blackColor1
        )
    }
}
