/*
 * Shows a full-width dialog that lists the delivery schedule for each given shipping method.
 * ShippingMethodDeliveryTimesDialog hosts ShippingMethodDeliveryTimes, which draws a header with a
 * title and a close icon, a divider, and then one card per method. Each card compares the method's
 * id with the ShippingMethodType values to choose its icon, title and hour texts. Closing depends
 * on the caller reacting to onDismiss, which only the close icon invokes.
 */
package com.app.automercado.features.shippingmethod.ui.components.dialogs

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.app.automercado.R
import com.app.automercado.core.common.Faker
import com.app.automercado.core.data.models.ShippingMethod
import com.app.automercado.core.data.models.ShippingMethodType
import com.app.automercado.models.DeliveryMethod
import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextStyle
import com.app.automercado.ui.theme.blackColor1
import com.app.automercado.ui.theme.grayColor2
import com.app.automercado.ui.theme.grayColor3
import com.app.automercado.ui.theme.redColor

@Composable
fun ShippingMethodDeliveryTimesDialog(
    shippingMethods: List<ShippingMethod>,
    onDismiss: () -> Unit,
) {
    // onDismissRequest is empty, so back presses and taps outside do not call onDismiss. The
    // dialog stays up until the caller stops composing it. Turning off usePlatformDefaultWidth
    // lets the content span the whole window width instead of the platform's narrower default.
    Dialog(
        onDismissRequest = { },
        DialogProperties(
            usePlatformDefaultWidth = false
        )
    ) {
        ShippingMethodDeliveryTimes(
            shippingMethods = shippingMethods,
            onDismiss = onDismiss
        )
    }
}

@Composable
fun ShippingMethodDeliveryTimes(
    shippingMethods: List<ShippingMethod>,
    onDismiss: () -> Unit
) {
    // fillMaxSize plus an opaque background makes the dialog cover the entire window, not just a
    // floating panel.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.background)
    ) {
        // The title's weight(1f) takes all the width the icon leaves free. Its centered text is
        // therefore centered within that remaining space, not across the full row.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 23.dp, vertical = 21.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            CustomText(
                text = stringResource(id = R.string.horarios_de_entrega),
                modifier = Modifier.weight(1f),
                style = CustomTextStyle.H5,
                color = blackColor1,
                textAlign = TextAlign.Center
            )
            // This is the only place onDismiss is called. The caller is expected to hide the
            // dialog in response.
            Icon(
                painter = painterResource(id = R.drawable.ic_baseline_close_24),
                contentDescription = "",
                modifier = Modifier.clickable { onDismiss() },
                tint = blackColor1
            )
        }
        // A 1dp-high full-width box serves as the divider below the header.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(grayColor3)
        )
        // spacedBy puts 16dp between consecutive cards but none before the first or after the
        // last. The bottom padding is zero.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 22.dp,
                    top = 32.dp,
                    end = 22.dp,
                    bottom = 0.dp
                ),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // Cards follow list order. An empty list leaves just the header and the divider.
            shippingMethods.forEach { shippingMethod ->
                ShippingMethodDeliveryTimesCardItem(shippingMethod = shippingMethod)
            }
        }
    }
}

/**
 * Starts from home-delivery defaults and overwrites them only when the method id matches a known
 * ShippingMethodType value. It then lays out the icon beside a column of title, two option labels
 * with their hours, and an optional notice.
 */
@Composable
fun ShippingMethodDeliveryTimesCardItem(shippingMethod: ShippingMethod) {
    var icon: Painter = painterResource(id = R.drawable.ic_home_delivery_rounded_bg)
    // shippingMethod.name is shown only when the id matches none of the three types. Every matched
    // branch replaces the title with a fixed string resource. For example, a PICK_UP method named
    // "X" is still titled with R.string.pick_up.
    var title: String = shippingMethod.name ?: stringResource(id = R.string.a_domicilio)
    // A null id falls back to DeliveryMethod.DOMICILIO.value, which is then compared against the
    // ShippingMethodType values below.
    val type = shippingMethod.id ?: DeliveryMethod.DOMICILIO.value
    var option1: String = stringResource(id = R.string.am_en_el_gam_y_en_playas)
    var hours1: String = "Lunes a Sábado de 8am a 8pm Domingos de 8am a 5pm"
    var option2: String = stringResource(id = R.string.am_guacima)
    var hours2: String = "Lunes a Sábado de 8am a 5pm"

    // Unknown shipping types keep the defaults above
    if (type == ShippingMethodType.PICK_UP.value) {
        // Pick-up changes the icon, the title and the first option label. It reassigns both hour
        // texts to the same strings as the defaults, and option2 keeps its default label.
        icon = painterResource(id = R.drawable.new_pickup)
        title = stringResource(id = R.string.pick_up)
        option1 = stringResource(id = R.string.am_en_el_gam)
        hours1 = "Lunes a Sábado de 8am a 8pm Domingos de 8am a 5pm"
        hours2 = "Lunes a Sábado de 8am a 5pm"
    } else if (type == ShippingMethodType.DOMICILIO.value) {
        // Home delivery keeps both default option labels. Only the first schedule text differs
        // from the defaults.
        icon = painterResource(id = R.drawable.new_domicilio)
        title = stringResource(id = R.string.a_domicilio)
        hours1 = "Lunes a Domingo de 8am a 5pm"
        hours2 = "Lunes a Sábado de 8am a 5pm"
    } else if (type == ShippingMethodType.EXPRESS.value) {
        // Express keeps both default option labels but uses its own hours. It also gets the extra
        // red notice at the end of the card.
        icon = painterResource(id = R.drawable.new_express)
        title = stringResource(id = R.string.express)
        hours1 = "Lunes a Sábado de 7am a 9pm Domingos de 7am a 3pm"
        hours2 = "Lunes a Sábado de 7am a 3pm"
    }

    Card(
        shape = RoundedCornerShape(8.dp),
        border = BorderStroke(1.dp, grayColor3),
        elevation = 3.dp
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    12.dp
                ),
            verticalAlignment = Alignment.Top
        ) {
            // The icon is drawn at its resource's intrinsic size. Alignment.Top keeps it level
            // with the title.
            Image(
                painter = icon,
                contentDescription = ""
            )
            // weight(1f) gives the text column all the row width the icon does not use, after the
            // 16dp start gap.
            Column(
                modifier = Modifier
                    .padding(
                        start = 16.dp
                    )
                    .weight(1f),
            ) {
                CustomText(
                    text = title,
                    style = CustomTextStyle.S1_BOLD,
                    color = blackColor1
                )
                CustomText(
                    text = option1,
                    modifier = Modifier.padding(top = 8.dp),
                    style = CustomTextStyle.P2_BOLD,
                    color = blackColor1
                )
                CustomText(
                    text = hours1,
                    style = CustomTextStyle.P2_NORMAL,
                    color = grayColor2
                )
                // The 30dp top padding separates the second option block from the first. The first
                // option label sits only 8dp below the title.
                CustomText(
                    text = option2,
                    modifier = Modifier.padding(top = 30.dp),
                    style = CustomTextStyle.P2_BOLD,
                    color = blackColor1
                )
                CustomText(
                    text = hours2,
                    style = CustomTextStyle.P2_NORMAL,
                    color = grayColor2
                )
                // This repeats the express check from above. Only express cards show the notice.
                if (type == ShippingMethodType.EXPRESS.value) {
                    CustomText(
                        text = stringResource(R.string.no_hay_en_playas),
                        modifier = Modifier.padding(top = 30.dp),
                        style = CustomTextStyle.P2_NORMAL,
                        color = redColor
                    )
                }
            }
        }
    }
}

/**
 * Previews the list content with generated data, outside any dialog window.
 */
@Preview
@Composable
fun ShippingMethodDeliveryTimesPreview() {
    ShippingMethodDeliveryTimes(
        Faker.createShippingMethods(),
        {}
    )
}

@Preview
@Composable
fun ShippingMethodDeliveryTimesCardItemPreview() {
    // Previews a single home-delivery card, so it shows the DOMICILIO branch.
    ShippingMethodDeliveryTimesCardItem(
        Faker.createShippingMethod(
            ShippingMethodType.DOMICILIO
        )
    )
}

@Preview
@Composable
fun ShippingMethodDeliveryTimesDialogPreview() {
    // Previews the full dialog. The no-op dismiss lambda means the close icon does nothing here.
    ShippingMethodDeliveryTimesDialog(
        Faker.createShippingMethods(),
        {}
    )
}
