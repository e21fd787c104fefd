/*
 * Draws one shopping-list product as a bordered card. The top row holds the image beside a text
 * column, and a full-width footer strip below it adds the product to the cart. Every value arrives
 * already formatted as strings and colors, and every action goes back to the caller through the
 * lambdas, so the card keeps no state of its own. The same isLoading flag reaches the image, the
 * quantity section and the footer's enabled state.
 */
package com.app.automercado.features.shoppinglist.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.app.automercado.R
import com.app.automercado.core.data.models.product.Product
import com.app.automercado.core.ui.components.AlterQuantityButtonSection
import com.app.automercado.core.ui.components.CustomNetWorkImage
import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextStyle
import com.app.automercado.ui.theme.blackColor1
import com.app.automercado.ui.theme.grayColor2

/**
 * The card's body: image, name, presentation and unit price, the list quantity with its buttons
 * and the line total, and the add-to-cart footer. The footer only acts for a product in stock
 * while nothing loads.
 */
@Composable
internal fun ShoppingListProductCardContent(
    cardBorderColor: Color,
    imageUrl: String,
    isLoading: Boolean?,
    name: String,
    presentation: String,
    basePrice: String,
    quantity: String,
    weight: String?,
    isProcessing: Boolean,
    canDecrease: Boolean?,
    product: Product?,
    onIncreaseQuantity: () -> Unit,
    onDecreaseQuantity: () -> Unit,
    total: String,
    inCart: Boolean,
    footerButtonText: String,
    inStock: Boolean?,
    footerButtonColor: Color,
    onAddProductToCart: ((Product) -> Unit)?,
) {
    // The nullable flags default to permissive: a null isLoading counts as not loading, and a null
    // inStock counts as in stock. For example, isLoading = null, inStock = null and inCart = false
    // enable the footer, while inStock = false or inCart = true disable it.
    val footerEnabled = isLoading != true && inStock != false && !inCart
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
        border = BorderStroke(1.dp, cardBorderColor)
    ) {
        Column {
            Row(
                modifier = Modifier.padding(12.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.Top
            ) {
                CustomNetWorkImage(imageUrl = imageUrl, modifier = Modifier.size(72.dp), isLoading = isLoading)
                // weight(1f) gives this column all the width left after the 72dp image and the
                // 12dp gap, so a long name wraps to two lines and then ends in an ellipsis.
                Column(modifier = Modifier.weight(1f)) {
                    CustomText(
                        text = name,
                        style = CustomTextStyle.P1_BOLD,
                        color = blackColor1,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2
                    )
                    CustomText(text = presentation, style = CustomTextStyle.C1_BOLD, color = grayColor2)
                    // The same colon_x string formats both the unit price here and the line total
                    // below, each with its value as the only argument.
                    CustomText(
                        text = stringResource(id = R.string.colon_x, basePrice),
                        style = CustomTextStyle.P1_NORMAL,
                        color = blackColor1
                    )
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Taking weight(1f) here pushes the total to the row's right end, whatever
                        // its length.
                        AlterQuantityButtonSection(
                            modifier = Modifier.weight(1f),
                            onIncreaseQuantity = onIncreaseQuantity,
                            onDecreaseQuantity = onDecreaseQuantity,
                            quantity = quantity,
                            weight = weight,
                            isLoading = isLoading,
                            isProcessing = isProcessing,
                            canDecrease = canDecrease
                        )
                        CustomText(
                            text = stringResource(id = R.string.colon_x, total),
                            style = CustomTextStyle.S1_BOLD,
                            color = blackColor1
                        )
                    }
                }
            }
            // The footer sits outside the padded row, so its color fills the card from edge to
            // edge. Padding comes after clickable, so the whole strip, padding included, takes
            // taps. When disabled, it still draws footerButtonColor unchanged and ignores taps. A
            // tap does nothing if product or onAddProductToCart is null.
            CustomText(
                text = footerButtonText,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(footerButtonColor)
                    .clickable(enabled = footerEnabled) { product?.let { onAddProductToCart?.invoke(it) } }
                    .padding(vertical = 10.dp),
                style = CustomTextStyle.P1_BOLD,
                color = Color.White,
                textAlign = TextAlign.Center
            )
        }
    }
}
