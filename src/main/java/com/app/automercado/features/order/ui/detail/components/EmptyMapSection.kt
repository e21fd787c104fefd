/*
 * Shows a placeholder where the delivery map would go: an image and two centered lines saying the
 * order is not yet on its route and that the map will load once the driver starts it. While
 * loading, the placeholder content is made invisible and a progress spinner is centered over the
 * same box, so the section keeps its size in both states. The two previews render each state.
 */
package com.app.automercado.features.order.ui.detail.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.app.automercado.R
import com.app.automercado.ui.theme.CustomCircularProgressIndicator
import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextStyle
import com.app.automercado.ui.theme.blackColor1
import com.app.automercado.ui.theme.grayColor15
import com.app.automercado.ui.theme.white

@Composable
@Preview
fun EmptyMapSectionPreview() {
    EmptyMapSection(
        isLoading = false,
    )
}

@Composable
@Preview
fun EmptyMapSectionLoadingPreview() {
    EmptyMapSection(
        isLoading = true,
    )
}

@Composable
fun EmptyMapSection(
    isLoading: Boolean,
) {

    Box(
        contentAlignment = Alignment.TopStart,
    ) {
        // Alpha 0 hides the column without removing it from layout, so the box still measures the
        // full image and text, and the spinner sits at the center of that area; the 78 dp padding
        // on every side also applies while hidden.
        Column(
            modifier = Modifier
                .background(white)
                .fillMaxWidth()
                .padding(vertical = 78.dp, horizontal = 78.dp)
                .alpha(if (isLoading) 0f else 1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // FillWidth scales the image to the column's width inside the padding and lets its
            // height follow the image's aspect ratio.
            Image(
                painter = painterResource(id = R.drawable.no_instaleap_map),
                contentDescription = "",
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillWidth
            )
            CustomText(
                text = stringResource(R.string.tu_pedido_aun_no_esta_en_ruta),
                modifier = Modifier
                    .padding(top = 32.dp),
                style = CustomTextStyle.H4,
                color = blackColor1,
                textAlign = TextAlign.Center,
            )
            CustomText(
                text = stringResource(R.string.el_mapa_se_cargara_cuando_el_chofer_inicie_la_ruta),
                modifier = Modifier
                    .padding(top = 4.dp),
                style = CustomTextStyle.P1_NORMAL,
                color = grayColor15,
                textAlign = TextAlign.Center,
            )
        }

        // Declared after the column, so it is drawn on top of it; its own align overrides the
        // box's TopStart alignment.
        if (isLoading) {
            CustomCircularProgressIndicator(
                modifier = Modifier.align(Alignment.Center),
            )
        }
    }
}
