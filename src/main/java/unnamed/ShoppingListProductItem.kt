/*
 * Renders one shopping-list product card in Jetpack Compose: an image loaded by Coil, the name,
 * presentation and unit price, a minus/plus stepper around the quantity and weight, and a total.
 * Every shown value comes from the optional Product2, and each falls back to a fixed literal when
 * it is null. The composable holds no state of its own. The stepper buttons only pass the product
 * to the caller's callbacks, so the quantity and total change only when the caller recomposes this
 * item with an updated product.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.app.automercado.R
import com.app.automercado.models.Product2
import com.app.automercado.ui.theme.blackColor1
import com.app.automercado.ui.theme.blackColor4
import com.app.automercado.ui.theme.colorGray
import com.app.automercado.ui.theme.greenColor2
import com.app.automercado.ui.theme.inputBorderFocused
import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextStyle

/**
 * Both callbacks are optional. A tap on either stepper button does nothing unless the product and
 * the matching callback are both non-null.
 */
@Composable
fun ShoppingListProductItem(
    product: Product2? = null,
    onIncreaseQuantity: ((Product2) -> Unit)? = null,
    onDecreaseQuantity: ((Product2) -> Unit)? = null,
) {

    // The Elvis fallbacks here and below only apply when product itself is null or the field is
    // null. When a field is present, its value is shown unchanged, with no further formatting.
    val productIcon = product?.icon ?: ""

    val productName = product?.name ?: "Bebida jugo naranja con zanahoria Dos..."

    val productPresentation = product?.presentation ?: "caja 1800 mL"

    // Reads the already-formatted totalAmount2 string, so nothing here multiplies price by
    // quantity. The shown total is only as current as the product passed in.
    val productTotalAmount = product?.totalAmount2 ?: "₡6,600"

    val productQuantityAmount = product?.priceFormatted ?: "₡2,200"

    val productQuantity = product?.quantityFormatted ?: "1"

    // This uses a plain if and not Elvis, so a present product with a null weightValue2 stays null
    // here. That null makes the check at the weight line below skip that text instead of showing
    // the literal.
    val productWeight = if(product != null){
        product.weightValue2
    }else {
        "3.5 kg"
    }

    Row(
        modifier = Modifier
            .background(Color.White)
            .border(
                BorderStroke(1.dp, colorGray),
                RoundedCornerShape(20.dp),
            )
            .padding(start = 12.dp, top = 16.dp, end = 12.dp, bottom = 16.dp)
            .fillMaxWidth()
    ) {
        // Coil's ImageRequest.Builder needs a Context, so the composition-local context is read
        // here inside the composable scope.
        val ctx = LocalContext.current
        // rememberAsyncImagePainter keeps the request across recompositions. The no_product_photo
        // drawable is set as the placeholder, so it shows while the image loads.
        Image(
            painter = rememberAsyncImagePainter(
                ImageRequest.Builder(ctx)
                    .data(data = productIcon)
                    .placeholder(R.drawable.no_product_photo)
                    .build()
            ),
            contentDescription = "",
            modifier = Modifier
                .width(60.dp)
                .height(60.dp),
        )

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterVertically)
                .padding(start = 7.dp)
        ) {
            CustomText(
                text = productName,
                style = CustomTextStyle.P2_BOLD,
                color = blackColor1,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            CustomText(
                text = productPresentation,
                style = CustomTextStyle.C1_BOLD,
                color = inputBorderFocused,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            CustomText(
                text = productQuantityAmount,
                modifier = Modifier
                    .padding(top = 8.dp),
                style = CustomTextStyle.P2_NORMAL,
                color = blackColor4,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            // The two weights split the row's width 2:1. For example, with 300dp free, the stepper
            // gets 200dp and the total column gets 100dp, including its 16dp start padding.
            Row(
                modifier = Modifier
                    .padding(top = 16.dp)
            ) {
                // Inside the stepper, the two buttons are fixed at 35dp each. The quantity
                // column's weight(1f) gives it whatever is left, so with 200dp it gets 130dp.
                Row(
                    modifier = Modifier.weight(2f)
                ) {
                    Box(
                        modifier = Modifier
                            .width(35.dp)
                            .height(35.dp)
                            .background(greenColor2)
                            .clickable {
                                // Passes the current product to the caller, not a new quantity.
                                // Working out and storing the decreased quantity is left to the
                                // callback.
                                if (product != null && onDecreaseQuantity != null) {
                                    onDecreaseQuantity(product)
                                }
                            },
                        contentAlignment = Alignment.Center
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_baseline_remove_24),
                            contentDescription = "",
                        )
                    }

                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ){
                        CustomText(
                            text = productQuantity,
                            style = CustomTextStyle.P1_BOLD,
                            color = blackColor4,
                            textAlign = TextAlign.Center
                        )
                        // The weight line is drawn only when productWeight is non-null, so a
                        // present product without a weight shows just the quantity.
                        if (productWeight != null) {
                            CustomText(
                                text = productWeight,
                                style = CustomTextStyle.C1_BOLD,
                                color = inputBorderFocused,
                                textAlign = TextAlign.Center
                            )
                        }
                    }

                    Box(
                        modifier = Modifier
                            .width(35.dp)
                            .height(35.dp)
                            .background(greenColor2)
                            .clickable {
                                // Mirrors the decrease button: nothing happens on tap unless both
                                // product and onIncreaseQuantity are set.
                                if (product != null && onIncreaseQuantity != null) {
                                    onIncreaseQuantity(product)
                                }
                            },
                        contentAlignment = Alignment.Center
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_add),
                            contentDescription = "",
                        )
                    }
                }

                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 16.dp)
                ){
                    // The label comes from a string resource, while the amount under it comes from
                    // productTotalAmount. Both lines are cut to one line with an ellipsis because
                    // this column has the narrowest share of the row.
                    CustomText(
                        text = stringResource(id = R.string.total_dos_puntos),
                        style = CustomTextStyle.P2_BOLD,
                        color = blackColor4,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    CustomText(
                        text = productTotalAmount,
                        style = CustomTextStyle.P2_NORMAL,
                        color = blackColor4,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }
        }
    }
}
