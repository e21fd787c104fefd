/*
 * Renders a coverage screen with one card each for the PICK_UP, DOMICILIO and EXPRESS shipping
 * types. Each card shows hours for two points and a link that opens a how-it-works dialog for that
 * type. The cards are built from Faker sample methods; the passed state only decides whether the
 * sign-in prompt appears above them. Four remembered booleans drive the dialogs: a link sets its
 * flag, the dialog is composed while the flag is true, and its onDismiss clears it.
 * ShippingMethodTypeCard chooses the icon, title, schedule text and badges by comparing the
 * method's id with the type values.
 */
package com.app.automercado.features.shippingmethod.ui.components.shippingMethodCoverage

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.app.automercado.R
import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextStyle
import com.app.automercado.ui.theme.greenColor5
import com.app.automercado.ui.theme.redColor
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.app.automercado.core.common.Faker
import com.app.automercado.core.data.models.ShippingMethod
import com.app.automercado.core.data.models.ShippingMethodType
import com.app.automercado.features.shippingmethod.ui.components.dialogs.HowWorksDomicilioDialog
import com.app.automercado.features.shippingmethod.ui.components.dialogs.HowWorksExpressDialog
import com.app.automercado.features.shippingmethod.ui.components.dialogs.HowWorksPickUpDialog
import com.app.automercado.features.shippingmethod.ui.components.dialogs.ShippingMethodDeliveryTimesDialog
import com.app.automercado.models.DeliveryMethod
import com.app.automercado.ui.theme.blackColor1
import com.app.automercado.ui.theme.footer1
import com.app.automercado.ui.theme.grayColor2
import com.app.automercado.ui.theme.grayColor3
import com.app.automercado.ui.theme.primaryColor
import com.app.automercado.ui.theme.redColor8

private val maxProductsLabel: @Composable () -> Unit = {
    CustomText(
        stringResource(R.string.productos_12_max),
        modifier = Modifier.padding(start = 4.dp, end = 4.dp),
        style = CustomTextStyle.C1_BOLD,
        color = redColor
    )
}

private val availableLockersLabel: @Composable () -> Unit = {
    CustomText(
        stringResource(R.string.casilleros_disponibles),
        modifier = Modifier.padding(start = 4.dp, end = 4.dp),
        style = CustomTextStyle.C1_BOLD,
        color = greenColor5
    )
}

/**
 * Reads only isAuthenticated from the state. navigateToLogin is invoked when an unauthenticated
 * user taps the sign-in text.
 */
@Composable
fun ShippingMethodCoverageScreen(
    state: ShippingMethodCoverageUiState,
    navigateToLogin: () -> Unit,
) {
    val scrollState = rememberScrollState()

    // Each flag survives recomposition. Setting one to true composes the matching dialog on the
    // next pass, and that dialog's onDismiss sets it back to false.
    var showDeliveryTimesDialog by remember { mutableStateOf(false) }
    var showHowWorksDomicilioDialog by remember { mutableStateOf(false) }
    var showHowWorksPickUpDialog by remember { mutableStateOf(false) }
    var showHowWorksExpressDialog by remember { mutableStateOf(false) }

    val authenticated = state.isAuthenticated

    // The delivery times dialog gets sample methods from Faker, created again on every
    // recomposition while the dialog is open.
    if (showDeliveryTimesDialog) {
        val shippingMethods = Faker.createShippingMethods()

        ShippingMethodDeliveryTimesDialog(
            shippingMethods = shippingMethods,
            onDismiss = {
                showDeliveryTimesDialog = false
            },
        )
    }

    if (showHowWorksDomicilioDialog) {
        HowWorksDomicilioDialog(
            onDismiss = { showHowWorksDomicilioDialog = false },
        )
    }

    if (showHowWorksPickUpDialog) {
        HowWorksPickUpDialog(
            onDismiss = { showHowWorksPickUpDialog = false },
        )
    }

    if (showHowWorksExpressDialog) {
        HowWorksExpressDialog(
            onDismiss = { showHowWorksExpressDialog = false },
        )
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = MaterialTheme.colors.background)
            .padding(
                start = 22.dp,
                top = 32.dp,
                end = 22.dp,
            ),
    ) {
        // The prompt appears only when not authenticated. Its second text is the only clickable
        // part and leads to login.
        if (!authenticated) {
            Row {
                CustomText(
                    text = stringResource(id = R.string.para_utilizar_nuestros_servicios),
                    style = CustomTextStyle.P1_NORMAL,
                    color = blackColor1,
                )

                CustomText(
                    text = stringResource(id = R.string.inicia_sesion),
                    modifier = Modifier
                        .padding(start = 4.dp)
                        .clickable {
                            navigateToLogin.invoke()
                        },
                    style = CustomTextStyle.P1_BOLD,
                    color = primaryColor,
                )
            }
        }

        // weight(1F) gives this list the height left in the outer Column after the prompt, and
        // verticalScroll scrolls the cards within it. The 80dp bottom padding comes after
        // verticalScroll, so it sits inside the scrolled content and the last card can scroll up
        // past that much space.
        Column(
            modifier = Modifier
                .padding(top = 20.dp)
                .verticalScroll(scrollState)
                .fillMaxWidth()
                .weight(1F)
                .padding(bottom = 80.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // The card order is fixed as PICK_UP, DOMICILIO, EXPRESS, and each card opens its own
            // how-it-works dialog.
            val pickUp = Faker.createShippingMethod(ShippingMethodType.PICK_UP)
            ShippingMethodTypeCard(
                pickUp,
                onClick = {
                    showHowWorksPickUpDialog = true
                },
            )

            val domicilio = Faker.createShippingMethod(ShippingMethodType.DOMICILIO)
            ShippingMethodTypeCard(
                domicilio,
                onClick = {
                    showHowWorksDomicilioDialog = true
                },
            )

            val express = Faker.createShippingMethod(ShippingMethodType.EXPRESS)
            ShippingMethodTypeCard(
                express,
                onClick = {
                    showHowWorksExpressDialog = true
                },
            )
        }
    }
}

/**
 * Treats shippingMethod.id as a type code. It is compared with ShippingMethodType values to choose
 * the text and icon, and with DeliveryMethod values for the badges.
 */
@Composable
private fun ShippingMethodTypeCard(
    shippingMethod: ShippingMethod,
    onClick: () -> Unit,
) {
    // The defaults give the DOMICILIO look, and the branches below overwrite only what differs per
    // type.
    var icon: Painter = painterResource(id = R.drawable.ic_home_delivery_rounded_bg)
    // The method's own name survives only when no branch matches, because every branch replaces it
    // with a string resource.
    var name: String = shippingMethod.name ?: stringResource(id = R.string.a_domicilio)
    // A null id falls back to DeliveryMethod.DOMICILIO.value before the comparisons below.
    val shoppingMethodType: Int = shippingMethod.id ?: DeliveryMethod.DOMICILIO.value
    var autoPointOption1: String = stringResource(id = R.string.am_en_el_gam_y_en_playas)
    var autoPointOption2: String = stringResource(id = R.string.am_guacima)
    var autoPointOption1Description: String = "Lunes a Sábado de 8am a 8pm Domingos de 8am a 5pm"
    var autoPointOption2Description: String = "Lunes a Sábado de 8am a 5pm"

    // Unknown types keep the defaults above
    if (shoppingMethodType == ShippingMethodType.PICK_UP.value) {
        // PICK_UP replaces the first point label and keeps the default second label, am_guacima.
        icon = painterResource(id = R.drawable.ic_car_rounded_bg)
        name = stringResource(id = R.string.pick_up)
        autoPointOption1 = stringResource(id = R.string.am_en_el_gam)
        autoPointOption1Description = "Lunes a Sábado de 8am a 8pm Domingos de 8am a 5pm"
        autoPointOption2Description = "Lunes a Sábado de 8am a 5pm"
    } else if (shoppingMethodType == ShippingMethodType.DOMICILIO.value) {
        // DOMICILIO keeps both default point labels and changes only the two schedule texts.
        icon = painterResource(id = R.drawable.ic_home_delivery_rounded_bg)
        name = stringResource(id = R.string.a_domicilio)
        autoPointOption1Description = "Lunes a Domingo de 8am a 5pm"
        autoPointOption2Description = "Lunes a Sábado de 8am a 5pm"
    } else if (shoppingMethodType == ShippingMethodType.EXPRESS.value) {
        // EXPRESS also keeps both default labels; its extra notice is added below the schedules.
        icon = painterResource(id = R.drawable.ic_express_rounded_bg)
        name = stringResource(id = R.string.express)
        autoPointOption1Description = "Lunes a Sábado de 7am a 9pm Domingos de 7am a 3pm"
        autoPointOption2Description = "Lunes a Sábado de 7am a 3pm"
    }

    Card(
        shape = RoundedCornerShape(8.dp),
        border = BorderStroke(1.dp, grayColor3),
        elevation = 3.dp,
    ) {
        Row(
            modifier = Modifier
                .padding(12.dp)
                .fillMaxWidth(),
        ) {
            Image(
                painter = icon,
                contentDescription = "",
            )

            Column(
                modifier = Modifier.padding(start = 36.dp),
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    CustomText(
                        text = name,
                        style = CustomTextStyle.S1_BOLD,
                        color = blackColor1,
                    )

                    // Badges compare against DeliveryMethod values rather than ShippingMethodType.
                    // EXPRESS gets the red nuevo badge, PICK_UP gets the zona_restringida badge,
                    // and any other id gets no badge.
                    if (shoppingMethodType == DeliveryMethod.EXPRESS.value) {
                        Card(
                            modifier = Modifier
                                .padding(start = 6.dp),
                            shape = RoundedCornerShape(16.dp),
                            backgroundColor = redColor8,
                            content = {
                                CustomText(
                                    modifier = Modifier
                                        .padding(
                                            horizontal = 8.dp,
                                            vertical = 2.dp,
                                        ),
                                    text = stringResource(id = R.string.nuevo),
                                    style = CustomTextStyle.P3_BOLD,
                                    color = Color.White,
                                )
                            },
                        )
                    }
                    if (shoppingMethodType == DeliveryMethod.PICK_UP.value) {
                        Card(
                            modifier = Modifier
                                .padding(start = 6.dp),
                            shape = RoundedCornerShape(16.dp),
                            backgroundColor = footer1,
                            content = {
                                CustomText(
                                    modifier = Modifier
                                        .padding(
                                            horizontal = 8.dp,
                                            vertical = 2.dp,
                                        ),
                                    text = stringResource(id = R.string.zona_restringida),
                                    style = CustomTextStyle.P3_BOLD,
                                    color = Color.White,

                                    )
                            },
                        )
                    }
                }

                // Two point blocks follow, each a bold label over gray schedule text; the second
                // label is pushed 30dp down to separate the blocks.
                CustomText(
                    modifier = Modifier.padding(top = 8.dp),
                    text = autoPointOption1,
                    style = CustomTextStyle.P2_BOLD,
                    color = blackColor1,
                )

                CustomText(
                    text = autoPointOption1Description,
                    style = CustomTextStyle.P2_NORMAL,
                    color = grayColor2,
                )

                CustomText(
                    modifier = Modifier
                        .padding(
                            top = 30.dp,
                        ),
                    text = autoPointOption2,
                    style = CustomTextStyle.P2_BOLD,
                    color = blackColor1,
                )

                CustomText(
                    text = autoPointOption2Description,
                    style = CustomTextStyle.P2_NORMAL,
                    color = grayColor2,
                )

                // Only EXPRESS shows the red no_hay_en_playas notice after both schedules.
                if (shoppingMethodType == ShippingMethodType.EXPRESS.value) {
                    CustomText(
                        modifier = Modifier.padding(
                            top = 30.dp,
                        ),
                        text = stringResource(R.string.no_hay_en_playas),
                        style = CustomTextStyle.P2_NORMAL,
                        color = redColor,
                    )
                }

                // The mostrar_cobertura text is the card's only clickable element, so taps
                // elsewhere on the card do nothing.
                CustomText(
                    modifier = Modifier
                        .padding(top = 12.dp)
                        .clickable(onClick = {
                            onClick.invoke()
                        }),
                    text = stringResource(R.string.mostrar_cobertura),
                    style = CustomTextStyle.P2_BOLD,
                    color = primaryColor,
                )
            }
        }
    }
}

/**
 * Uses a default state, so the sign-in prompt appears only if the default isAuthenticated is
 * false.
 */
@Preview
@Composable
fun ShippingMethodCoverageScreenPreview() {
    ShippingMethodCoverageScreen(
        ShippingMethodCoverageUiState(),
        navigateToLogin = {},
    )
}

@Preview
@Composable
private fun ShippingMethodTypeCardPreview() {
    // Shows the DOMICILIO card built from Faker sample data.
    ShippingMethodTypeCard(
        shippingMethod = Faker.createShippingMethod(ShippingMethodType.DOMICILIO),
        onClick = {},
    )
}
