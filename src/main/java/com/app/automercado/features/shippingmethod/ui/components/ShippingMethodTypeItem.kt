/*
 * Draws one tappable card for a shipping method, with an icon picked from the method's id, the
 * method's info and price on a top row, and its name below them. When no method is given, the text
 * falls back to resource strings and a fixed price, so the card still shows content. isLoading is
 * passed unchanged to the image and to all three texts. Selection is not stored here: it is read
 * from the method's selected flag, and taps are only reported through the callback.
 */
package com.app.automercado.features.shippingmethod.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.app.automercado.R
import com.app.automercado.core.data.models.ShippingMethod
import com.app.automercado.core.data.models.ShippingMethodType
import com.app.automercado.ui.theme.blackColor1
import com.app.automercado.ui.theme.cardSelected
import com.app.automercado.ui.theme.CustomImage
import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextStyle
import com.app.automercado.ui.theme.grayColor2
import com.app.automercado.ui.theme.grayColor3
import com.app.automercado.ui.theme.greenColor5

@Composable
fun ShippingMethodTypeItem(
    method: ShippingMethod? = null,
    onShippingMethodSelected: ((ShippingMethod) -> Unit)? = null,
    isLoading: Boolean? = null
) {
    // Each default applies when method is null, and also when that field is null, if its type
    // allows null.
    val title = method?.name ?: stringResource(id = R.string.a_domicilio)
    val info = method?.info ?: stringResource(id = R.string.entrega_en_menos_de_8_hr)
    // Unlike title and info, the fallback price is a literal string, not a resource.
    val value = method?.value ?: "\u00a21.500"
    var borderColor = grayColor3
    var icon = R.drawable.new_domicilio
    var valueColor = blackColor1

    // The icon starts as the home-delivery drawable, and only ids equal to PICK_UP or EXPRESS
    // replace it. Any other id keeps the default icon.
    if (method?.id == ShippingMethodType.PICK_UP.value) {
        icon = R.drawable.new_pickup
    } else if (method?.id == ShippingMethodType.EXPRESS.value) {
        icon = R.drawable.new_express
    }

    // Only a true selected flag switches to the highlighted border and the green price. A false
    // flag or a missing method keeps the gray border and the black price.
    if (method?.selected == true) {
        borderColor = cardSelected
        valueColor = greenColor5
    }

    Card(
        modifier = Modifier.clickable {
            // A tap does nothing when method is null, so a fallback card never reports a
            // selection. A method with no callback also reports nothing.
            method?.let {
                onShippingMethodSelected?.invoke(method)
            }
        },
        shape = RoundedCornerShape(8.dp),
        border = BorderStroke(1.dp, borderColor),
        elevation = 3.dp
    ) {

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 24.dp, end = 14.dp, top = 15.dp, bottom = 14.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            CustomImage(
                painter = painterResource(id = icon),
                contentDescription = "",
                modifier = Modifier
                    .width(71.dp)
                    .height(60.dp),
                isLoading = isLoading
            )

            Column(
                modifier = Modifier
                    .padding(start = 24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // SpaceBetween puts info at the left edge and the price at the right edge, across
                // the column's full width.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    CustomText(
                        text = info,
                        style = CustomTextStyle.P1_BOLD,
                        color = blackColor1,
                        isLoading = isLoading
                    )

                    CustomText(
                        text = value,
                        style = CustomTextStyle.S1_BOLD,
                        color = valueColor,
                        isLoading = isLoading
                    )
                }
                // The name sits under the info and price row, in a smaller gray style.
                CustomText(
                    text = title,
                    style = CustomTextStyle.P2_BOLD,
                    color = grayColor2,
                    isLoading = isLoading
                )
            }
        }
    }
}
