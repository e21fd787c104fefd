/*
 * Shows an order's extra comment as a white, full-width block: a localized heading with the
 * comment text below it. Two preview functions pass the placeholder "-" so the layout can be
 * checked both idle and loading. Only the comment text receives isLoading, so the heading stays
 * the same while data loads.
 */
package com.app.automercado.features.order.ui.detail.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.app.automercado.R
import com.app.automercado.ui.theme.blackColor1
import com.app.automercado.ui.theme.grayColor2
import com.app.automercado.ui.theme.white
import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextStyle

@Composable
fun OrderCommentSectionPreview() {
    OrderCommentSection(
        comment = "-",
        isLoading = false
    )
}

@Composable
fun OrderCommentSectionLoadingPreview() {
    OrderCommentSection(
        comment = "-",
        isLoading = true
    )
}

@Composable
fun OrderCommentSection(
    comment: String,
    isLoading: Boolean
) {
    // The background comes before the padding so the white also fills the 22dp side and 24dp top
    // and bottom insets.
    Column(
        modifier = Modifier
            .background(white)
            .fillMaxWidth()
            .padding(horizontal = 22.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CustomText(
            text = stringResource(R.string.comentario_adicionales_del_pedido),
            style = CustomTextStyle.S1_BOLD,
            color = blackColor1,
            overflow = TextOverflow.Ellipsis
        )

        // The 8dp top padding separates the comment from the heading, and fillMaxWidth stretches
        // it across the full inner width.
        CustomText(
            text = comment,
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth(),
            style = CustomTextStyle.P2_NORMAL,
            color = grayColor2,
            overflow = TextOverflow.Ellipsis,
            isLoading = isLoading
        )
    }
}
