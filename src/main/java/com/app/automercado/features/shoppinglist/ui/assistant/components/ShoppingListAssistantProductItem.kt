/*
 * Draws one product row for the shopping list assistant: a bordered card with an optional
 * checkbox, an image and three single-line texts for name, presentation and price. The composable
 * keeps no state of its own. The checked state and border colour both come from product.selected.
 * A tap only reports the product through onSelected, so the row changes only when the caller
 * supplies an updated product. When product is null, fixed sample values fill every field, and
 * isLoading is passed to the checkbox, image and texts.
 */
package com.app.automercado.features.shoppinglist.ui.assistant.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.app.automercado.R
import com.app.automercado.core.data.models.product.Product
import com.app.automercado.core.ui.components.CustomNetWorkImage
import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextStyle
import com.app.automercado.ui.theme.blackColor1
import com.app.automercado.ui.theme.blackColor4
import com.app.automercado.ui.theme.cardSelected
import com.app.automercado.ui.theme.grayColor3
import com.app.automercado.ui.theme.inputBorderFocused
import com.app.automercado.ui.theme.primaryColor

@Composable
fun ShoppingListAssistantProductItem(
    product: Product? = null,
    onSelected: ((Product) -> Unit)? = null,
    isLoading: Boolean? = null
) {
    val icon = product?.icon ?: ""
    // These fallbacks apply only when product is null, so the row can still be drawn before real
    // data arrives.
    val name = product?.name ?: "Bebida jugo naranja con zanahoria Dos..."
    val presentation = product?.presentation ?: "caja 1800 mL"
    val price = product?.priceMoneyFormatted ?: "2,200"
    // A null product counts as unselected but in stock, so its checkbox is still shown.
    val isSelected = product?.selected ?: false
    val inStock = product?.inStock ?: true

    // The border is the second place selection shows, besides the checkbox, and it stays visible
    // for out-of-stock items.
    val borderColor = if (isSelected) cardSelected else grayColor3
    val shape = RoundedCornerShape(8.dp)

    Surface(
        shape = shape,
        border = BorderStroke(1.dp, borderColor),
        elevation = 1.dp
    ) {

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 24.dp, end = 22.dp, top = 12.dp, bottom = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Out-of-stock products get no checkbox, so they cannot be selected from this row, and
            // the image moves to the start of the row.
            if (inStock) {
                // Turning off minimum touch-target enforcement stops the checkbox from being
                // padded out to the larger interactive size, which keeps the row compact.
                CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
                    Checkbox(
                        modifier = Modifier.padding(end = 12.dp),
                        checked = isSelected,
                        onCheckedChange = { product?.let { onSelected?.invoke(product) } },
                        enabled = isLoading != true,
                        colors = CheckboxDefaults.colors(
                            checkedColor = primaryColor
                        )
                    )
                }
            }

            CustomNetWorkImage(
                imageUrl = icon,
                modifier = Modifier
                    .width(45.dp)
                    .height(45.dp),
                isLoading = isLoading
            )

            Column(
                modifier = Modifier.padding(start = 18.dp)
            ) {
                CustomText(
                    text = name,
                    style = CustomTextStyle.P2_NORMAL,
                    color = blackColor1,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    isLoading = isLoading
                )
                CustomText(
                    text = presentation,
                    style = CustomTextStyle.C1_BOLD,
                    color = inputBorderFocused,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    isLoading = isLoading
                )
                // The formatted price is inserted as the argument of a string resource rather than
                // shown on its own.
                CustomText(
                    text = stringResource(R.string.colon_no_espacio_x, price),
                    style = CustomTextStyle.P1_BOLD,
                    color = blackColor4,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    isLoading = isLoading
                )
            }
        }
    }
}
