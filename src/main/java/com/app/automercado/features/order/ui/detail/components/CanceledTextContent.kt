/*
 * Draws a one-line notice on a red-tinted background telling the user that the order was canceled.
 */
package com.app.automercado.features.order.ui.detail.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.app.automercado.R
import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextStyle
import com.app.automercado.ui.theme.redColor
import com.app.automercado.ui.theme.redColor2

@Composable
fun CanceledTextContent(
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first in the chain, so any padding or size it sets applies
    // outside the red background drawn here.
    Column(
        modifier = modifier
            .background(redColor2),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Limited to one line with an ellipsis, so a long translation is cut off instead of making
        // the banner taller.
        CustomText(
            text = stringResource(R.string.esta_orden_ha_sido_cancelada),
            modifier = Modifier
                .padding(vertical = 5.dp),
            style = CustomTextStyle.P1_BOLD,
            color = redColor,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}
