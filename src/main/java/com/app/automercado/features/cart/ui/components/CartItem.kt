/*
 * Draws one cart product as a card holding its image, name, comment icon, presentation, unit
 * price, quantity controls and line total. Every displayed value is read from the Product at the
 * start of each composition, and the optional loading flag is passed to most children so they can
 * show a loading state. Both quantity buttons hand the ProductEvent the product together with one
 * remembered debounced runner, so quick repeated taps can be merged into a single action. When
 * event is null, the comment icon and quantity buttons do nothing.
 */
package com.app.automercado.features.cart.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.app.automercado.R
import com.app.automercado.core.common.Faker
import com.app.automercado.core.common.debounce
import com.app.automercado.core.data.models.product.Product
import com.app.automercado.core.domain.ProductEvent
import com.app.automercado.core.ui.components.AlterQuantityButtonSection
import com.app.automercado.core.ui.components.CustomNetWorkImage
import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextStyle
import com.app.automercado.ui.theme.blackColor1
import com.app.automercado.ui.theme.blackColor4
import com.app.automercado.ui.theme.inputBorderFocused

@Composable
fun CartItem(
    product: Product,
    event: ProductEvent? = null,
    loading : Boolean?=null
) {
    // A missing icon, name or presentation becomes an empty string, so the image and text children
    // never get null.
    val image = product.icon ?: ""
    val name = product.name?:""
    val presentation = product.presentation ?: ""
    // The total, quantity, weight and decrease rule come from Product's own helpers, so this
    // composable does no arithmetic on them.
    val totalAmount = product.getTotalAmountMoneyFormatted()
    val priceMoneyFormatted = product.priceMoneyFormatted
    val quantityNumber = product.getQuantityValue()
    val canDecrease = product.canDecrease()
    val weight = product.getWeightValue()
    val processing = product.isProcessing
    // The scope is cancelled when this item leaves composition, and it is the scope the debounced
    // runner below is built with.
    val scope = rememberCoroutineScope()

    // Quantity changes are debounced by one second before the action runs
    var debounceAlterQuantity= remember { mutableStateOf(debounce<() -> Unit>(
        1000L,
        scope
    ){it.invoke()}) }


    Card(
        modifier = Modifier.fillMaxWidth(),
        elevation = 3.dp,
        shape = RoundedCornerShape(8.dp)
    ) {
        Row(
            modifier = Modifier
                .padding(start = 12.dp, end = 12.dp, top = 16.dp, bottom = 16.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.Top
        ) {
            // The image is fixed at 60 by 60 dp and receives the same loading flag as the text.
            CustomNetWorkImage(image,modifier = Modifier
                .width(60.dp)
                .height(60.dp), isLoading = loading)
            Column(modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterVertically)
                .padding(start = 12.dp)) {
                Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    // Weight 1f lets the name take only the width the comment icon leaves, so a
                    // long name is cut to one ellipsized line rather than pushing the icon out.
                    CustomText(text = name,
                        modifier = Modifier.weight(1f),
                        style = CustomTextStyle.P2_BOLD,
                        color = blackColor1,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        isLoading = loading)
                    // Clicking the icon sends the whole product to the event's comment handler.
                    Image(painter = painterResource(id = R.drawable.ic_product_comment_2_svg),
                        contentDescription = "",
                        modifier = Modifier
                            .padding(start = 20.dp)
                            .clickable { event?.onComment(product) })
                }

                CustomText(text = presentation,
                    style = CustomTextStyle.C1_BOLD,
                    color = inputBorderFocused, overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    isLoading = loading)
                // The formatted unit price is placed into the colon_no_espacio_x string resource,
                // and the line total below uses the same resource.
                CustomText(text = stringResource(id = R.string.colon_no_espacio_x, priceMoneyFormatted),
                    style = CustomTextStyle.P2_NORMAL,
                    color = blackColor4, overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    isLoading = loading)

                Row(modifier = Modifier.padding(top = 16.dp), verticalAlignment = Alignment.Top) {

                    // Both callbacks pass the same remembered debouncer instance, so the event
                    // receives one shared one-second window for increases and decreases.
                    AlterQuantityButtonSection(
                        modifier = Modifier.weight(2f),
                        onIncreaseQuantity = { event?.onIncreaseQuantity(product ,debounceAlterQuantity.value) },
                        onDecreaseQuantity = { event?.onDecreaseQuantity(product ,debounceAlterQuantity.value)  },
                        quantity = quantityNumber,
                        weight = weight,
                        isLoading = loading,
                        isProcessing = processing,
                        canDecrease = canDecrease
                    )

                    // With weights 2f and 1f the quantity section gets two thirds of the row width
                    // and this total column gets one third.
                    Column(modifier = Modifier
                        .weight(1f)
                        .padding(start = 16.dp)) {
                        // This label passes no loading flag, so it is not given a loading state
                        // while the other texts are.
                        CustomText(text = stringResource(id = R.string.total_dos_puntos),
                            style = CustomTextStyle.P2_BOLD,
                            color = blackColor4, overflow = TextOverflow.Ellipsis,
                            maxLines = 1)
                        CustomText(text = stringResource(id = R.string.colon_no_espacio_x, totalAmount),
                            style = CustomTextStyle.P2_NORMAL,
                            color = blackColor4, overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            isLoading = loading)
                    }
                }

            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun CartItemPreview() {
    // The preview leaves event and loading null, so its buttons and comment icon do nothing.
    CartItem(product = Faker.createProduct(true))
}
