/*
 * Shows the shipping method dialog: a surface with rounded top corners holding a close icon, a
 * title, a login prompt for guests, one card per shipping method, a delivery coverage link, an
 * optional free shipping section and an optional Plan A card. While the state is loading, it draws
 * Faker-made methods with placeholder effects, so the list keeps its shape until real data
 * arrives. Each card reports a tap to the dialog's lambda, which chooses between login and
 * selection and then dismisses the dialog. ShippingMethodCard picks its icon, title and tag by
 * matching the method id against DeliveryMethod values, and falls back to home delivery when
 * nothing matches.
 */
package com.app.automercado.features.shippingmethod.ui.components.dialogs.shippingmethod

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.app.automercado.R
import com.app.automercado.core.common.Faker
import com.app.automercado.core.data.models.ShippingMethod
import com.app.automercado.core.data.models.ShippingMethodType
import com.app.automercado.features.shippingmethod.ui.components.FreePlanACard
import com.app.automercado.features.shippingmethod.ui.components.FreeShippingSection
import com.app.automercado.models.DeliveryMethod
import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextStyle
import com.app.automercado.ui.theme.blackColor1
import com.app.automercado.ui.theme.blackColor2
import com.app.automercado.ui.theme.grayColor3
import com.app.automercado.ui.theme.primaryColor
import com.app.automercado.ui.theme.redColor8
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.fade
import com.google.accompanist.placeholder.material.placeholder

/**
 * Keeps no state of its own and reports every action through callbacks. Each navigation link calls
 * onDismiss before its navigation callback, so the dialog is asked to close before the next screen
 * is requested.
 */
@Composable
fun ShippingMethodDialog(
    state: ShippingMethodUiState,
    onDismiss: () -> Unit,
    onNavigatePlanA: () -> Unit,
    onNavigateShippingCoverage: () -> Unit,
    onShippingMethodSelected: (ShippingMethod) -> Unit,
    navigateToLogin: () -> Unit,
) {
    // During loading the real list is ignored and fake methods are drawn as placeholders. Once
    // loading ends, an empty shippingMethods list gives no cards and only the delivery time note.
    val methods = if (state.isLoading) Faker.createShippingMethods() else state.shippingMethods
    // The Plan A card shows when the user has no Plan A subscription or is a guest. For example, a
    // guest whose hasPlanASubscription is true still sees it.
    val shouldShowFreePlanA = !state.hasPlanASubscription || state.isGuess

    Surface(
        shape = RoundedCornerShape(
            topStart = 20.dp,
            topEnd = 20.dp
        )
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 22.dp,
                    top = 21.dp,
                    end = 22.dp,
                    bottom = 24.dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The close icon has an empty content description. Tapping it only calls onDismiss and
            // triggers no navigation.
            Icon(
                painter = painterResource(
                    id = R.drawable.ic_baseline_close_24
                ),
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.End)
                    .clickable(
                        onClick = {
                            onDismiss()
                        }
                    ),
                tint = blackColor2
            )

            CustomText(
                text = stringResource(R.string.metodo_de_entrega),
                modifier = Modifier
                    .padding(
                        top = 4.dp
                    ),
                style = CustomTextStyle.H5,
                color = blackColor1
            )

            //Login text
            if (state.isGuess) {
                // The whole row is clickable, not just the bold "log in" text. A tap dismisses the
                // dialog and then calls navigateToLogin.
                Row(
                    modifier = Modifier
                        .padding(
                            top = 16.dp
                        )
                        .clickable(
                            onClick = {
                                onDismiss()
                                navigateToLogin()
                            }
                        ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    CustomText(
                        text = stringResource(R.string.para_utilizar_nuestros_servicios),
                        style = CustomTextStyle.P1_NORMAL,
                        color = blackColor1
                    )

                    CustomText(
                        text = stringResource(R.string.inicia_sesion),
                        modifier = Modifier
                            .padding(
                                start = 4.dp
                            ),
                        style = CustomTextStyle.P1_BOLD,
                        color = primaryColor,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }

            Column(
                modifier = Modifier
                    .padding(
                        top = 16.dp
                    )
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(
                    16.dp
                ),
                horizontalAlignment = Alignment.Start
            ) {

                // Guests cannot select a method: a tap sends them to login instead. Either way the
                // dialog is dismissed after the callback; signed-in taps on placeholders are ignored.
                for (method in methods) {
                    // The card passes its own method to onClick, so `it` is the tapped
                    // ShippingMethod. During loading a guest's tap on a placeholder card still
                    // goes to login, because the early return only applies to signed-in users.
                    ShippingMethodCard(
                        method = method,
                        onClick = {
                            if (state.isLoading && !state.isGuess) return@ShippingMethodCard
                            if (state.isGuess) navigateToLogin() else onShippingMethodSelected(it)
                            onDismiss()
                        },
                        isLoading = state.isLoading
                    )
                }

                CustomText(
                    text = stringResource(R.string.los_tiempos_de_entrega_varían_dependiendo_de_la_tienda_la_cantidad_de_artículos_y_la_demanda),
                    style = CustomTextStyle.C1_BOLD,
                    color = blackColor1
                )

            }

            // A 1dp-tall box filled with grayColor3 draws a divider across the full width between
            // the method list and the coverage link.
            Box(
                modifier = Modifier
                    .padding(
                        top = 12.dp
                    )
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(
                        color = grayColor3
                    )
            )

            Row(
                modifier = Modifier
                    .padding(top = 12.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                CustomText(
                    text = stringResource(R.string.conoce_mas_sobre_espacio),
                    style = CustomTextStyle.P2_BOLD,
                    color = blackColor1
                )

                // Only this second text is clickable; the text before it is not. A tap dismisses
                // the dialog and then opens the shipping coverage screen.
                CustomText(
                    text = stringResource(R.string.cobertura_y_horarios_de_entrega),
                    modifier = Modifier
                        .padding(start = 4.dp)
                        .clickable(
                            onClick = {
                                onDismiss()
                                onNavigateShippingCoverage()
                            }
                        ),
                    style = CustomTextStyle.P2_BOLD,
                    color = primaryColor,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }

            // When freeShippingMessage is null the section is left out entirely, with no empty
            // gap.
            state.freeShippingMessage?.let { freeShippingMessage ->
                FreeShippingSection(
                    modifier = Modifier.padding(top = 15.dp),
                    description = freeShippingMessage
                )
            }

            //Plan a card
            if (shouldShowFreePlanA) {
                FreePlanACard(
                    modifier = Modifier.padding(top = 16.dp),
                    onClick = {
                        onDismiss()
                        onNavigatePlanA()
                    }
                )
            }
        }
    }
}


/**
 * Previews the dialog with Faker shipping methods. All five callbacks are no-ops, so taps do
 * nothing in the preview.
 */
@Preview(showBackground = true, widthDp = 400, heightDp = 900)
@Composable
fun ShippingMethodDialogPreview() {
    ShippingMethodDialog(
        ShippingMethodUiState(Faker.createShippingMethods(), true, false),
        {},
        {},
        {},
        {},
        {}
    )
}


/**
 * Draws one method as a bordered card. A tap on any part of the row reports the whole method to
 * onClick, and isLoading turns the image and texts into placeholders.
 */
@Composable
private fun ShippingMethodCard(
    method: ShippingMethod,
    onClick: (ShippingMethod) -> Unit,
    isLoading: Boolean = false
) {

    // These starting values are the home delivery look. A null id is treated as
    // DeliveryMethod.DOMICILIO.value, so a method without an id is shown as home delivery.
    // method.name is only shown when the id matches none of the three known values, because each
    // matching branch below replaces the title.
    var image = painterResource(id = R.drawable.ic_home_delivery_rounded_bg)
    var text = method.name ?: stringResource(R.string.a_domicilio)
    var tag = stringResource(R.string.a_domicilio_descripcion)
    val id = method.id ?: DeliveryMethod.DOMICILIO.value
    // A null hours value becomes an empty string, which is then passed as the format argument of
    // entrega_x.
    var hours = method.hours ?: ""
    var price = method.info ?: ""
    var priceColor = blackColor1
    // A null value becomes an empty string, so only the cost label shows with nothing after it.
    var value = method.value ?: ""
    // Only freeShipping == true colors the price with primaryColor. A null or false value keeps
    // blackColor1.
    if (method.freeShipping == true) {
        priceColor = primaryColor
    } else {
        method.value
    }
    val unselectedBorderColor = grayColor3
    val selectedBorderColor = primaryColor

    // Matches the resolved id against the known delivery types and replaces the icon, title and
    // tag. For example, an id equal to DeliveryMethod.PICK_UP.value gives the car icon and the
    // pick_up strings, whatever method.name holds.
    if (id == DeliveryMethod.DOMICILIO.value) {
        image = painterResource(id = R.drawable.ic_home_delivery_rounded_bg)
        text = stringResource(R.string.a_domicilio)
        tag = stringResource(R.string.a_domicilio_descripcion)
    } else if (id == DeliveryMethod.PICK_UP.value) {
        image = painterResource(id = R.drawable.ic_car_rounded_bg)
        text = stringResource(R.string.pick_up)
        tag = stringResource(R.string.pick_up_descripcion)
    } else if (id == DeliveryMethod.EXPRESS.value) {
        image = painterResource(id = R.drawable.ic_express_rounded_bg)
        text = stringResource(R.string.express)
        tag = stringResource(R.string.express_descripcion)
    }


    // The border color is the only visual sign of the current selection: primaryColor when
    // method.selected is true, grayColor3 otherwise.
    val borderColor = if (method.selected) {
        selectedBorderColor
    } else {
        unselectedBorderColor
    }

    Card(
        shape = RoundedCornerShape(8.dp),
        border = BorderStroke(
            width = 1.dp,
            color = borderColor
        ),
        elevation = 2.dp
    ) {
        // clickable comes before padding, so the 12dp padding area also responds to taps.
        Row(
            modifier = Modifier
                .clickable(
                    onClick = {
                        onClick(method)
                    }
                )
                .padding(12.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The fading placeholder covers the icon while loading, so the Faker data's icon is
            // not shown as real content.
            Image(
                painter = image,
                contentDescription = "",
                modifier = Modifier
                    .padding(1.dp)
                    .placeholder(
                        visible = isLoading,
                        highlight = PlaceholderHighlight.fade()
                    )
            )

            Column(
                modifier = Modifier
                    .padding(start = 12.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    CustomText(
                        text = text,
                        style = CustomTextStyle.S1_BOLD,
                        color = primaryColor,
                        isLoading = isLoading
                    )

                    // The red express badge shows only for the express id and never while loading,
                    // since the badge has no placeholder of its own.
                    if (!isLoading && id == DeliveryMethod.EXPRESS.value){
                        Card(
                            modifier = Modifier
                                .padding(
                                    start = 6.dp
                                ),
                            shape = RoundedCornerShape(16.dp),
                            backgroundColor = redColor8
                        ) {
                            expressLabel()
                        }
                    }
                }

                CustomText(
                    text = tag,
                    style = CustomTextStyle.P2_NORMAL,
                    color = blackColor1,
                    isLoading = isLoading
                )

                // SpaceBetween spreads three children across the width: the cost group, the
                // delivery text and a Spacer with no size. Because the last child is that empty
                // Spacer, the delivery text sits between the two ends rather than flush right.
                Row(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    Row {

                        CustomText(
                            text = stringResource(R.string.costo_dos_puntos),
                            style = CustomTextStyle.C1_BOLD,
                            color = blackColor1,
                            isLoading = isLoading
                        )

                        CustomText(
                            text = value,
                            modifier = Modifier
                                .padding(start = 4.dp),
                            style = CustomTextStyle.C1_BOLD,
                            color = priceColor,
                            isLoading = isLoading
                        )

                    }

                    // hours fills the entrega_x format string. For a method with null hours, the
                    // string is formatted with "".
                    CustomText(
                        text = stringResource(R.string.entrega_x, hours),
                        style = CustomTextStyle.C1_BOLD,
                        color = blackColor1,
                        isLoading = isLoading
                    )

                    Spacer(
                        modifier = Modifier
                    )
                }
            }
        }
    }
}

/**
 * The three card previews each render one Faker method of a single type with isLoading left at its
 * default of false, so the express preview also shows the badge.
 */
@Preview(showBackground = true, widthDp = 192, heightDp = 192)
@Composable
private fun ShippingMethodHomeCardPreview() {
    ShippingMethodCard(
        method = Faker.createShippingMethod(
            shippingMethodType = ShippingMethodType.DOMICILIO
        ),
        onClick = {}
    )
}

@Preview(showBackground = true, widthDp = 192, heightDp = 192)
@Composable
private fun ShippingMethodExpressCardPreview() {
    ShippingMethodCard(
        method = Faker.createShippingMethod(
            shippingMethodType = ShippingMethodType.EXPRESS
        ),
        onClick = {}
    )

}

@Preview(showBackground = true, widthDp = 192, heightDp = 192)
@Composable
private fun ShippingMethodPickUpCardPreview() {
    ShippingMethodCard(
        method = Faker.createShippingMethod(
            shippingMethodType = ShippingMethodType.PICK_UP
        ),
        onClick = {}
    )

}
