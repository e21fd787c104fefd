/*
 * Shows a modal that tells the customer where to park to collect an order, filled from a Store
 * with fixed text for any missing field. WherePickUpTheOrderDialog wraps WherePickUpTheOrderScreen
 * in a rounded Surface inside a Dialog and hands it the store and both callbacks. The screen
 * stacks a close icon, two headings, a remotely loaded image, the store address and phone, and a
 * button to the order. The dialog closes only when the caller reacts to a callback, because the
 * dialog itself ignores dismiss requests.
 */
package com.app.automercado.core.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.foundation.Image
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest

import com.app.automercado.R
import com.app.automercado.core.data.models.Store
import com.app.automercado.ui.theme.CustomButton
import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextStyle
import com.app.automercado.ui.theme.blackColor1
import com.app.automercado.ui.theme.blackColor4
import com.app.automercado.ui.theme.inputBorderFocused

@Composable
fun WherePickUpTheOrderDialog(
    store: Store? = null,
    onNavigateOrderDetail: (() -> Unit)? = null,
    onDismiss: (() -> Unit)? = null,
) {

    // The dismiss request is empty, so a back press or a tap outside does nothing; the caller must
    // stop showing the dialog when onDismiss or onNavigateOrderDetail fires.
    Dialog(
        onDismissRequest = {}
    ) {
        Surface(shape = RoundedCornerShape(8.dp)) {
            // Arguments are passed by position, so onNavigateOrderDetail arrives as
            // onNavigateMyOrder and onDismiss as onDismiss.
            WherePickUpTheOrderScreen(
                store,
                onNavigateOrderDetail,
                onDismiss
            )
        }
    }
}

/**
 * Lays out the pickup details in one start-aligned column, and takes no action itself beyond
 * invoking whichever callbacks are non-null.
 */
@Composable
fun WherePickUpTheOrderScreen(
    store: Store? = null,
    onNavigateMyOrder: (() -> Unit)? = null,
    onDismiss: (() -> Unit)? = null,
) {

    // The store's crokis app value is the data handed to Coil for the image below; when store or
    // crokis is null it falls back to an empty string.
    val app = store?.crokis?.app ?: ""
    // Each shown field falls back to fixed text when the store or the field is null, so the layout
    // is always fully filled.
    val nameStore = store?.store ?: "Playas del Coco"
    val phone = store?.phoneNumber ?: "0000-0000"
    val address = store?.direction
        ?: "Paseo Ficticio 10, Barrio Modelo"

    Column(
        modifier = Modifier
            .background(color = MaterialTheme.colors.background)
            .padding(start = 8.dp, top = 21.dp, end = 8.dp, bottom = 32.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,

        ) {

        val painterClose = painterResource(id = R.drawable.ic_close)
        // Tapping the icon, aligned to the column's end, calls onDismiss; with a null callback the
        // tap has no effect.
        Icon(
            painter = painterClose,
            contentDescription = "",
            modifier = Modifier
                .align(Alignment.End)
                .clickable { onDismiss?.invoke() })

        CustomText(
            text = stringResource(R.string.mira_donde_parquearte),
            style = CustomTextStyle.P1_BOLD,
            color = blackColor1,
            modifier = Modifier
                .padding(top = 4.dp)
                .align(Alignment.CenterHorizontally)
        )

        CustomText(
            text = stringResource(R.string.aquí_te_ensenamos_donde_parquearte_para_que_recibas_tu_pedido),
            style = CustomTextStyle.P2_NORMAL,
            color = blackColor4,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .padding(top = 8.dp)
        )


        // Coil loads app asynchronously and draws no_product_photo until the load completes.
        val imagePainter = rememberAsyncImagePainter(
            ImageRequest.Builder(LocalContext.current)
                .data(app)
                .placeholder(R.drawable.no_product_photo).build()
        )

        // The fixed 292dp height with ContentScale.Fit scales the whole image inside that box
        // without cropping, leaving empty space if the aspect ratios differ.
        Image(
            painter = imagePainter,
            contentDescription = "",
            Modifier
                .padding(top = 16.dp)
                .fillMaxWidth()
                .height(292.dp),
            contentScale = ContentScale.Fit

        )

        CustomText(
            text = stringResource(R.string.direccion_del_auto_mercado_x, nameStore),
            style = CustomTextStyle.P2_BOLD,
            color = blackColor1,
            modifier = Modifier.padding(top = 16.dp)
        )

        CustomText(
            text = address,
            style = CustomTextStyle.P2_NORMAL,
            color = inputBorderFocused,
            modifier = Modifier
                .padding(top = 8.dp)
        )

        CustomText(
            text = stringResource(R.string.podes_contactarnos_al_numero),
            style = CustomTextStyle.P2_BOLD,
            color = blackColor1,
            modifier = Modifier
                .padding(top = 16.dp)
        )

        CustomText(
            text = phone,
            style = CustomTextStyle.P2_NORMAL,
            color = inputBorderFocused,
            modifier = Modifier
                .padding(top = 8.dp)
        )

        // Button Go My Order
        CustomButton(
            onClick = {
                onNavigateMyOrder?.invoke()
            },
            text = stringResource(R.string.ir_a_mi_orden),
            modifier = Modifier
                .padding(top = 24.dp)
                .align(Alignment.CenterHorizontally))

    }
}
