/*
 * Shows a modal dialog that lists the products of an order. Each row shows an image, the name, the
 * presentation, a quantity-times-price description and a line total, plus a note when the product
 * is a special order. CartItemListDialog builds a fixed-size card with a close icon, a title, a
 * scrolling list and a bottom button. ProductItem draws one row from a Product that may be null.
 * The close icon, the button and the platform dismiss request all call the same onDismiss
 * callback, so the caller decides when the dialog closes; the dialog keeps no state of its own.
 */
package com.app.automercado.features.checkout.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.app.automercado.R
import com.app.automercado.core.data.models.product.Product
import com.app.automercado.ui.theme.CustomButton
import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextStyle
import com.app.automercado.ui.theme.blackColor1
import com.app.automercado.ui.theme.blackColor2
import com.app.automercado.ui.theme.blackColor3
import com.app.automercado.ui.theme.blackColor4
import com.app.automercado.ui.theme.grayColor3
import com.app.automercado.ui.theme.inputBorderFocused
import com.app.automercado.ui.theme.orangeColor1

/**
 * Both parameters are optional. When onDismiss is null, taps on the close icon, the button or
 * outside the dialog do nothing, and the dialog stays on screen as long as the caller keeps it in
 * composition.
 */
@Composable
fun CartItemListDialog(
    products: List<Product>? = null,
    onDismiss: (() -> Unit)? = null
) {
    // -------------------------------------------- PRODUCTS LIST ------------------------------------------------------
    // Without products, ten placeholder items are shown
    val productsToMock = products ?: arrayOfNulls<Product>(10).toList()
    // -------------------------------------------- END PRODUCTS LIST ------------------------------------------------------

    Dialog(onDismissRequest = { onDismiss?.invoke() }, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        // The rounded shape clips the white card, so its corners show the 12 dp radius.
        Surface(
            shape = RoundedCornerShape(12.dp)
        ) {
            // The fixed 343 by 568 dp size takes effect because the Dialog turns off the platform
            // default width.
            Column(
                modifier = Modifier
                    .width(343.dp)
                    .height(568.dp)
                    .background(Color.White)
                    .padding(start = 16.dp, end = 16.dp, top = 21.dp)
            ) {

                // Tapping this icon closes the dialog the same way as tapping outside it or
                // pressing the bottom button.
                Image(
                    modifier = Modifier
                        .align(Alignment.End)
                        .clickable {
                            onDismiss?.invoke()
                        },
                    painter = painterResource(id = R.drawable.ic_close),
                    colorFilter = ColorFilter.tint(blackColor2),
                    contentDescription = ""
                )
                CustomText(
                    text = stringResource(id = R.string.articulos_en_tu_orden),
                    style = CustomTextStyle.H5,
                    color = blackColor3
                )
                // weight(1f) gives the list whatever height is left after the icon, the title and
                // the button box. The button therefore stays at the bottom, and long lists scroll
                // inside this area.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .padding(top = 32.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    contentPadding = PaddingValues(bottom = 20.dp)
                ){
                    // Items are looked up by position, so a null entry from the placeholder list
                    // reaches ProductItem as null. A 1 dp gray divider is added after every
                    // product, including the last one.
                    items(productsToMock.size){
                        ProductItem(productsToMock[it])
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 16.dp)
                                .height(1.dp)
                                .background(grayColor3)
                        )
                    }
                }
                // The button sits in a full-width box so it can be centred horizontally, with 15
                // dp of space above and below it.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 15.dp, bottom = 15.dp),
                ){
                    CustomButton(
                        onClick = {
                            onDismiss?.invoke()
                        },
                        text = stringResource(R.string.volver_a_mi_orden),
                        modifier = Modifier.align(Alignment.Center)
                    )
                }
            }
        }
    }
}

/**
 * Every field falls back to sample text when the product is null, so placeholder rows look like
 * filled ones.
 */
@Composable
private fun ProductItem(product: Product? = null){
        // ----------------------------------------- PRODUCT DATA ------------------------------------------------------
        val productIcon = product?.icon ?: ""
        val productName = product?.name ?: "Bebida jugo naranja con zanahoria Dos..."
        val productPresentation = product?.presentation ?: "caja 1800 mL"
        // The amount comes from the product's own formatter. The fallback "6,600" matches the
        // fallback description "3 x ₡2,200", since 3 × 2,200 = 6,600.
        val productTotalAmount = product?.getTotalAmountMoneyFormatted() ?: "6,600"
        val productTotalDescription = product?.getTotalDescription() ?: "3 x ₡2,200"
        // Placeholder rows default to false, so they never show the special-order note.
        val isSpecialOrder = product?.isProductForSpecialOrder ?: false
        // ----------------------------------------- END PRODUCT DATA ------------------------------------------------------
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White)
        ) {
            // Coil loads productIcon into a 60 by 60 dp box and shows the no_product_photo
            // drawable while the request is in progress.
            Image(
                modifier = Modifier
                    .width(60.dp)
                    .height(60.dp),
                painter = rememberAsyncImagePainter(
                    ImageRequest.Builder(LocalContext.current).data(
                        productIcon
                    ).apply {
                        // The placeholder is set inside apply on the builder before build(), so it
                        // becomes part of the request.
                        placeholder(R.drawable.no_product_photo)
                    }
                        .build()
                ),
                contentDescription = "",
            )
            // The column fills the width left of the row after the 60 dp image, starting 7 dp to
            // its right.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterVertically)
                    .padding(start = 7.dp)
            ) {
                // The name is cut to one line with an ellipsis, so long names keep every row the
                // same height.
                CustomText(
                    text = productName,
                    style = CustomTextStyle.P2_BOLD,
                    color = blackColor1,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )

                // The presentation is also cut to one line, and it is drawn in the focused-input
                // colour.
                CustomText(
                    text = productPresentation,
                    style = CustomTextStyle.C1_BOLD,
                    color = inputBorderFocused,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1 )

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp)
                ) {
                    // The quantity-times-price description sits at the start of the row.
                    CustomText(
                        text = productTotalDescription,
                        style = CustomTextStyle.P2_NORMAL,
                        color = blackColor4,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    // The weighted spacer takes up the free width, which pushes the line total to
                    // the right edge.
                    Spacer(modifier = Modifier.weight(1f))
                    // The formatted amount is passed as an argument to the colon_no_espacio_x
                    // string resource, so any text around the number comes from that resource.
                    CustomText(
                        text = stringResource(id = R.string.colon_no_espacio_x, productTotalAmount),
                        style = CustomTextStyle.P2_BOLD,
                        color = blackColor4,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }

                // The orange note appears only when the product is marked for special order.
                if (isSpecialOrder){
                    CustomText(
                        modifier = Modifier.padding(top = 5.dp),
                        text = stringResource(id = R.string.este_articulo_es_una_comida_por_encargo),
                        style = CustomTextStyle.C1_BOLD,
                        color = orangeColor1
                    )
                }
            }
        }
}
