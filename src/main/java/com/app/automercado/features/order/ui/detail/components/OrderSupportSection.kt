/*
 * Draws a white, full-width support card for an order, with a bold title, a gray description and a
 * tappable row that pairs an icon with action text, both tinted in the primary color. The caller
 * supplies all text, the icon and the click handler, so the composable holds no state of its own.
 * The preview fills it with sample string and drawable resources and a click that does nothing.
 */
package com.app.automercado.features.order.ui.detail.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.app.automercado.R
import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextStyle
import com.app.automercado.ui.theme.blackColor1
import com.app.automercado.ui.theme.grayColor2
import com.app.automercado.ui.theme.primaryColor
import com.app.automercado.ui.theme.white

@Preview
@Composable
private fun OrderSupportSectionPreview() {
    OrderSupportSection(
        title = stringResource(R.string.paso_algo_con_tu_pedido),
        description = stringResource(R.string.se_te_olvido_algo_aca_podes_agregarlo_y_lo_incluiremos_en_tu_pedido_ademas_podes_consultar_descripcion),
        actionIcon = R.drawable.ic_chat_soporte,
        actionText = stringResource(R.string.chat_de_soporte),
        onClick = {}
    )
}

/**
 * actionIcon is passed to painterResource, so it must be a drawable resource id.
 */
@Composable
fun OrderSupportSection(
    title: String,
    description: String,
    actionIcon: Int,
    actionText: String,
    onClick: () -> Unit
) {
    // The background is set before the padding, so the white fill also covers the padded margins.
    Column(
        modifier = Modifier
            .background(white)
            .fillMaxWidth()
            .padding(start = 22.dp, top = 24.dp, end = 22.dp, bottom = 28.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only the title passes an ellipsis overflow; the description passes no overflow argument.
        CustomText(
            text = title,
            style = CustomTextStyle.S1_BOLD,
            color = blackColor1,
            overflow = TextOverflow.Ellipsis,
        )
        CustomText(
            text = description,
            modifier = Modifier.padding(top = 16.dp),
            style = CustomTextStyle.P2_NORMAL,
            color = grayColor2
        )
        // clickable comes after the top padding, so the 16dp gap above the row is not part of the
        // tap area.
        Row(
            modifier = Modifier
                .padding(top = 16.dp)
                .clickable { onClick() },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon's content description is empty, and actionText is the row's visible label.
            Icon(
                painter = painterResource(actionIcon),
                contentDescription = "",
                tint = primaryColor
            )
            CustomText(
                text = actionText,
                modifier = Modifier.padding(start = 7.dp),
                style = CustomTextStyle.P1_NORMAL,
                color = primaryColor
            )
        }
    }
}
