/*
 * Builds the home screen's top header, with a profile row, a shipping-method block and a search
 * field that behaves as a button. HeaderSection takes the screen state and navigation callbacks,
 * and hands the shipping-related ones to HomeShippingMethod unchanged. One
 * MutableInteractionSource is shared between a LaunchedEffect and the text field, so a completed
 * tap on the field opens product search. ShoppingMethod draws a two-row summary of a
 * ShippingMethod, with fallback labels and an icon picked by method type. The preview renders the
 * header with default state and no-op callbacks.
 */
package com.app.automercado.features.home.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.app.automercado.R
import com.app.automercado.core.data.models.ShippingMethod
import com.app.automercado.core.data.models.ShippingMethodType
import com.app.automercado.core.data.models.Store
import com.app.automercado.features.home.ui.HomeScreenState
import com.app.automercado.ui.theme.CustomTextStyle
import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextField
import com.app.automercado.ui.theme.greenColor8
import com.app.automercado.ui.theme.primaryColor
import com.app.automercado.ui.theme.redColor
import com.app.automercado.ui.theme.white

@Composable
fun HeaderSection(
    state: HomeScreenState,
    navigateToProfile: () -> Unit,
    navigateToProductSearch: () -> Unit,
    navigateToChooseShippingMethod: (ShippingMethod?) -> Unit,
    navigateToShippingMethodSetup: (ShippingMethod) -> Unit,
    onStoreSelected: (Store) -> Unit
) {
    // remember keeps one source across recompositions. A fresh instance on each pass would restart
    // the LaunchedEffect keyed on it and detach it from the field.
    val interactionSource = remember { MutableInteractionSource() }
    // Tapping the search field opens the product search instead of editing in place
    LaunchedEffect(interactionSource) {
        // collect suspends for as long as the effect lives, and the effect is cancelled when the
        // header leaves composition.
        interactionSource.interactions.collect {
            // Only Release navigates, so a press that ends in PressInteraction.Cancel (for
            // example, a finger sliding off) does nothing, and one tap fires once rather than on
            // both Press and Release.
            if (it is PressInteraction.Release) {
                navigateToProductSearch()
            }
        }
    }
    // The outer column paints the primary background edge to edge, while the inner column adds the
    // 22dp side inset for the content.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(primaryColor)
            .padding(top = 28.dp, bottom = 32.dp)
    ) {
        Column(
            modifier = Modifier
                .padding(start = 22.dp, end = 22.dp)
                .fillMaxWidth()
        ) {
            // The whole row is clickable, so tapping either the contact image or the label opens
            // the profile.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        navigateToProfile()
                    },
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = R.drawable.contact),
                    contentDescription = ""
                )
                // A single line with an ellipsis keeps the header height fixed when the localized
                // label is long.
                CustomText(
                    text = stringResource(id = R.string.mi_cuenta),
                    modifier = Modifier.padding(start = 12.dp),
                    style = CustomTextStyle.H5,
                    color = white,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }

            // The header only wires state and callbacks through here, and the choose and setup
            // navigation decisions are made inside HomeShippingMethod.
            HomeShippingMethod(
                state = state,
                modifier = Modifier
                    .padding(top = 20.dp)
                    .fillMaxWidth(),
                onChooseShippingMethod = navigateToChooseShippingMethod,
                navigateToShippingMethodSetup = navigateToShippingMethodSetup,
                onStoreSelected = onStoreSelected
            )

            // onValueChange ignores input, so the field never shows typed text. The
            // interactionSource argument is what links its taps to the collector above.
            CustomTextField(
                value = "",
                onValueChange = {},
                modifier = Modifier.padding(top = 24.dp),
                interactionSource = interactionSource,
                leadingIcon = {
                    Image(
                        painter = painterResource(id = R.drawable.ic_search),
                        contentDescription = ""
                    )
                }
            )
        }
    }
}

/**
 * A null method, or a method whose label or detail is null, falls back to fixed Spanish strings
 * per field, so the summary row always has text.
 */
@Composable
private fun ShoppingMethod(modifier: Modifier = Modifier, method: ShippingMethod? = null) {
    val methodText = method?.label ?: "Punto de Servicio"
    val methodTextBottom = method?.detail ?: "AM Moravia"

    // For example, label "Domicilio" and detail "Casa" give "- Domicilio, Casa".
    val bottomText = "- $methodText, $methodTextBottom"

    // The type's value is compared with method?.method. A null method, a null field or an
    // unmatched value takes the else branch and shows the same icon as DOMICILIO.
    val iconRes = when (method?.method) {
        ShippingMethodType.DOMICILIO.value -> R.drawable.ic_domicilio
        ShippingMethodType.PICK_UP.value -> R.drawable.ic_pick_up
        ShippingMethodType.EXPRESS.value -> R.drawable.ic_express
        else -> R.drawable.ic_domicilio
    }

    Column(modifier) {
        // The first row shows a red dot, the prompt text and a down arrow.
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Box(
                modifier = Modifier
                    .width(4.dp)
                    .height(4.dp)
                    .background(color = redColor, shape = CircleShape)
            )
            CustomText(
                style = CustomTextStyle.P1_BOLD,
                text = stringResource(R.string.elegi_tu_metodo),
                color = white,
                modifier = Modifier.padding(start = 7.dp)
            )

            Icon(
                painter = painterResource(id = R.drawable.ic_arrow_down),
                contentDescription = "",
                modifier = Modifier
                    .padding(start = 4.dp)
                    .width(12.dp),
                tint = white
            )
        }

        // The second row shows a green dot, the type icon, the summary and an arrow. The summary
        // is limited to one ellipsized line so the arrow stays on the same row.
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Box(
                modifier = Modifier
                    .width(4.dp)
                    .height(4.dp)
                    .background(color = greenColor8, shape = CircleShape)
            )
            Icon(
                painter = painterResource(id = iconRes),
                contentDescription = "",
                modifier = Modifier.padding(start = 10.dp),
                tint = white
            )
            CustomText(
                style = CustomTextStyle.P1_BOLD,
                text = bottomText,
                color = white,
                modifier = Modifier.padding(start = 7.dp),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Icon(
                painter = painterResource(id = R.drawable.ic_arrow_down),
                contentDescription = "",
                modifier = Modifier
                    .padding(start = 4.dp)
                    .width(12.dp),
                tint = white
            )
        }
    }

}

/**
 * The preview uses a default HomeScreenState and empty lambdas, so taps in it go nowhere.
 */
@Preview(showBackground = true)
@Composable
fun HeaderSectionPreview() {
    HeaderSection(
        state = HomeScreenState(),
        navigateToProductSearch = {},
        navigateToChooseShippingMethod = {},
        navigateToShippingMethodSetup = {},
        navigateToProfile = {},
        onStoreSelected = {}
    )
}
