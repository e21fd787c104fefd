/*
 * Draws a show-more or show-less label with a matching arrow, chosen by isExpanded. It keeps no
 * state and handles no clicks itself, so the caller owns the flag and can attach a click through
 * modifier.
 */
package com.app.automercado.features.product.ui.detail.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.app.automercado.R
import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextStyle
import com.app.automercado.ui.theme.primaryColor

/**
 * isExpanded defaults to false, so the collapsed label with a down arrow shows unless the caller
 * passes true.
 */
@Composable
fun SeeMore(
    modifier: Modifier = Modifier,
    isExpanded: Boolean = false
) {
    // `isExpanded` set: it shows "show less" with an up arrow. Both the icon and the text
    // come from this one flag, so they always agree.
    val iconResId = if (isExpanded) R.drawable.ic_arrow_up else R.drawable.ic_arrow_down
    val textId = if (isExpanded) R.string.mostrar_menos else R.string.mostrar_mas
    Row(
        modifier = modifier,
        horizontalArrangement =  Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        CustomText(
            text = stringResource(textId),
            style = CustomTextStyle.P1_NORMAL,
            color = primaryColor
        )
        // The icon comes after the text in the Row, with a 6 dp gap, and is tinted with the same
        // primaryColor so the arrow reads as part of the label.
        Icon(
            painter = painterResource(iconResId),
            contentDescription = "",
            modifier = Modifier.padding(start = 6.dp),
            tint = primaryColor
        )
    }

}
