/*
 * Renders the order-detail block that shows how a purchase is delivered or collected. It shows a
 * title and a bordered card with an icon and two or three text lines. For pick-up orders only, it
 * adds a contact prompt and a call button that triggers the caller's onCall. ShippingMethodSection
 * picks the pick-up branch by comparing the method string with ShippingMethodType.PICK_UP.value,
 * then passes the model and loading flag to the private ShippingMethodCard. The card derives its
 * icon and texts from the same model, and swaps in fixed sample strings while isLoading is true.
 * Three previews cover the delivery, pick-up and loading states using faked data.
 */
package com.app.automercado.features.order.ui.detail.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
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
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.app.automercado.R
import com.app.automercado.core.common.ShippingMethodFaker
import com.app.automercado.core.data.models.ShippingMethod
import com.app.automercado.core.data.models.ShippingMethodType
import com.app.automercado.ui.components.CustomOutlinedButton
import com.app.automercado.ui.theme.CustomImage
import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextStyle
import com.app.automercado.ui.theme.blackColor1
import com.app.automercado.ui.theme.grayColor2
import com.app.automercado.ui.theme.grayColor3
import com.app.automercado.ui.theme.inputBorderFocused
import com.app.automercado.ui.theme.white

/**
 * Home-delivery state with loading off, so the faked label and detail are shown and no call button
 * appears.
 */
@Preview
@Composable
fun ShippingMethodSectionPreview() {
    ShippingMethodSection(
        shippingMethod = ShippingMethodFaker.createShippingMethod(ShippingMethodType.DOMICILIO),
        isLoading = false,
        onCall = {}
    )
}

/**
 * Pick-up state; the only preview that shows the contact prompt and the call button.
 */
@Preview
@Composable
fun ShippingMethodSectionPickUpPreview() {
    ShippingMethodSection(
        shippingMethod = ShippingMethodFaker.createShippingMethod(ShippingMethodType.PICK_UP),
        isLoading = false,
        onCall = {}
    )
}

/**
 * Same delivery data with isLoading true, so the card shows the hardcoded sample texts instead of
 * the faked ones.
 */
@Preview
@Composable
fun ShippingMethodSectionLoadingPreview() {
    ShippingMethodSection(
        shippingMethod = ShippingMethodFaker.createShippingMethod(ShippingMethodType.DOMICILIO),
        isLoading = true,
        onCall = {}
    )
}

@Composable
fun ShippingMethodSection(
    shippingMethod: ShippingMethod,
    isLoading: Boolean,
    onCall: () -> Unit
) {
    // The match is on the raw string value, so EXPRESS, DOMICILIO or any other value leaves the
    // contact block out.
    val isPickUp = shippingMethod.method == ShippingMethodType.PICK_UP.value
    Column(
        modifier = Modifier
            .background(white)
            .fillMaxWidth()
            .padding(horizontal = 22.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        CustomText(
            text = stringResource(R.string.metodo_de_compra),
            style = CustomTextStyle.S1_BOLD,
            color = blackColor1,
            overflow = TextOverflow.Ellipsis,
        )
        ShippingMethodCard(
            modifier = Modifier.padding(top = 16.dp),
            shippingMethod = shippingMethod,
            isLoading = isLoading
        )
        // onCall is only wired to the button inside this branch; the section never invokes it on
        // its own.
        if (isPickUp) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                CustomText(
                    text = stringResource(R.string.contactanos_cuando_llegues),
                    modifier = Modifier.padding(top = 24.dp),
                    style = CustomTextStyle.P2_NORMAL,
                    color = grayColor2,
                )
                CustomOutlinedButton(
                    modifier = Modifier.padding(top = 24.dp),
                    text = stringResource(R.string.llamar),
                    onClick = onCall,
                )
            }
        }
    }
}

@Composable
private fun ShippingMethodCard(
    modifier: Modifier,
    shippingMethod: ShippingMethod,
    isLoading: Boolean
) {
    // orEmpty turns a null label or detail into an empty text line.
    var methodName = shippingMethod.label.orEmpty()
    var to = shippingMethod.detail.orEmpty()
    // address stays empty unless loading, so the third text line in the card only appears during
    // loading.
    var address = ""
    // Default is the delivery icon; the when below overrides it only for EXPRESS and PICK_UP, so
    // DOMICILIO or any unmatched method keeps it.
    var shippingMethodIcon: Int = R.drawable.new_domicilio
    // Placeholder text shown while the content is loading
    if (isLoading) {
        methodName = "Domicilio"
        to = "Tienda Ejemplo"
        address = "Calle 1, Ciudad Ejemplo..."
    }
    // The icon choice ignores isLoading, so the icon follows the real method even while the texts
    // are placeholders.
    when (shippingMethod.method) {
        ShippingMethodType.EXPRESS.value -> {
            shippingMethodIcon = R.drawable.new_express
        }
        ShippingMethodType.PICK_UP.value -> {
            shippingMethodIcon = R.drawable.new_pickup
        }
    }

    Card(
        modifier = modifier,
        shape = RoundedCornerShape(8.dp),
        border = BorderStroke(1.dp, grayColor3),
        elevation = 1.dp,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 8.dp, top = 12.dp, end = 12.dp, bottom = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The image has a fixed 71 by 60 dp box, and the text column beside it is centered
            // vertically against that box.
            CustomImage(
                painter = painterResource(id = shippingMethodIcon),
                contentDescription = "",
                modifier = Modifier
                    .width(71.dp)
                    .height(60.dp),
                isLoading = isLoading
            )
            // weight(1f) gives the text column whatever width remains after the image and the 9 dp
            // gap, so long values ellipsize on one line within the card.
            Column(
                modifier = Modifier
                    .padding(start = 9.dp)
                    .weight(1f)
                    .align(Alignment.CenterVertically),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                CustomText(
                    text = methodName,
                    style = CustomTextStyle.P2_BOLD,
                    color = blackColor1,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    isLoading = isLoading
                )
                CustomText(
                    text = to,
                    style = CustomTextStyle.P2_NORMAL,
                    color = blackColor1,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    isLoading = isLoading
                )
                // Outside loading, address is the empty string and this line is skipped; during
                // loading, the sample address is drawn in the inputBorderFocused color.
                if (address.isNotBlank()) {
                    CustomText(
                        text = address,
                        style = CustomTextStyle.P2_NORMAL,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        color = inputBorderFocused,
                        isLoading = isLoading
                    )
                }
            }
        }
    }
}
