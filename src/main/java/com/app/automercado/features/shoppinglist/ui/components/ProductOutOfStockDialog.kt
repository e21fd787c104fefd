/*
 * Shows a modal warning that cart products are unavailable, with their count, and lets the user
 * acknowledge it. The composable resolves the title and description, using a default message when
 * no description is given. It then lays out a header with a warning image and a close icon, the
 * texts, a horizontal row driven by the product list, and a confirm button. The close icon and the
 * button both call the same optional onDismiss, so the caller decides what acknowledging means and
 * must stop composing the dialog to hide it.
 */
package com.app.automercado.features.shoppinglist.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

import com.app.automercado.R
import com.app.automercado.core.data.models.product.Product
import com.app.automercado.ui.theme.CustomButton
import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextStyle
import com.app.automercado.ui.theme.blackColor1

@Composable
fun ProductOutOfStockDialog(
    products: List<Product> = listOf(),
    description: String? = null,
    onDismiss: (() -> Unit)? = null
) {
    val titleDialog = stringResource(R.string.Advertencia)
    // The local deliberately shadows the parameter, so every later use of description sees the
    // resolved text. A null argument falls back to the resource message; any non-null argument is
    // shown as given.
    val description = (
            if (description == null) stringResource(R.string.Al_cambiar_tu_metodo_de_entrega_a_express_hay_productos_en_tu_carrito_que_no_se_encuentran_disponibles_bajo_esta_modalidad)
            else description
            )
    // The count is formatted into the resource string further down; for example, three products
    // pass 3, and an empty list passes 0.
    val totalNotAvailablesProducts = products.size

    // The empty onDismissRequest means back presses and outside taps do nothing, so the close icon
    // and the confirm button are the only exits.
    Dialog(onDismissRequest = {}) {
        Surface(shape = RoundedCornerShape(8.dp)) {
            Column(
                modifier = Modifier
                    .padding(top = 27.dp)
                    .fillMaxWidth()
            ) {
                Row(
                    modifier = Modifier
                        .padding(horizontal = 22.dp)
                        .fillMaxWidth()
                ) {
                    // A weight of 1f lets the image take all the width the icon does not need,
                    // which pushes the close icon to the end of the row.
                    Image(
                        modifier = Modifier.weight(1f),
                        painter = painterResource(id = R.drawable.ic_cart_warning),
                        contentDescription = ""
                    )
                    // When onDismiss is null, the icon is still clickable but a tap has no effect.
                    Icon(
                        modifier = Modifier
                            .clickable { onDismiss?.invoke()},
                        painter = painterResource(id = R.drawable.ic_close),
                        contentDescription = ""
                    )
                }
                CustomText(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .align(alignment = Alignment.CenterHorizontally),
                    text = titleDialog,
                    style = CustomTextStyle.H5,
                    color = blackColor1,
                    overflow = TextOverflow.Ellipsis
                )
                CustomText(
                    modifier = Modifier
                        .padding(top = 26.dp, start = 22.dp, end = 22.dp),
                    text = description,
                    style = CustomTextStyle.P1_NORMAL,
                    color = blackColor1,
                    overflow = TextOverflow.Ellipsis
                )
                CustomText(
                    modifier = Modifier
                        .padding(top = 24.dp, start = 22.dp, end = 22.dp),
                    text = stringResource(R.string.No_disponible_x_productos, totalNotAvailablesProducts),
                    style = CustomTextStyle.S1_BOLD,
                    color = blackColor1,
                    overflow = TextOverflow.Ellipsis
                )
                // The 22dp horizontal content padding matches the side padding of the texts, so
                // the first and last items line up with the text edges while still scrolling to
                // the edges.
                LazyRow(
                    modifier = Modifier
                        .padding(top = 28.dp)
                        .fillMaxWidth(),
                    contentPadding = PaddingValues(horizontal = 22.dp)
                ) {
                    items(products) {
                    }
                }
                // The footer centers its contents and adds 12dp at the bottom, the only bottom
                // padding inside the surface.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp, start = 22.dp, end = 22.dp, bottom = 12.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    CustomText(
                        text = stringResource(R.string.Excluiremos_dichos_productos_de_tu_carrito),
                        style = CustomTextStyle.P1_NORMAL,
                        color = blackColor1,
                        overflow = TextOverflow.Ellipsis
                    )
                    // The button runs the same callback as the close icon, so both exits behave
                    // the same way.
                    CustomButton(
                        modifier = Modifier
                            .padding(top = 16.dp),
                        onClick = { onDismiss?.invoke() },
                        text = stringResource(R.string.entendido)
                    )
                }
            }
        }
    }
}
