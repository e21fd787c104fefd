/*
 * Renders a delivery-setup panel with rounded top corners, where the user picks who receives the
 * order and which address it goes to, then saves. HomeShippingMethodSetupDialog keeps no state of
 * its own. It reads everything from a HomeShippingMethodSetupUiState and passes each user action
 * out through callbacks, so the caller must update the state for the screen to change. Success and
 * error are reported back through effects keyed on state fields. Each address is drawn by
 * AddressCard, which works out its icon, nickname, colors and clickability from the Address fields
 * and from AddressCaseUtil's general message, and adds an AddressStatusTag when that message has a
 * tag.
 */
package com.app.automercado.features.shippingmethod.ui.components.dialogs.homeshippingsetup

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.app.automercado.R
import com.app.automercado.core.common.Faker
import com.app.automercado.core.data.models.Address
import com.app.automercado.core.ui.components.CustomIcon
import com.app.automercado.features.shippingmethod.data.SaveShippingMethodErrorResponse
import com.app.automercado.features.shippingmethod.domain.utils.AddressCaseUtil
import com.app.automercado.features.shippingmethod.ui.components.ShoppingMethodStepTitle
import com.app.automercado.features.shippingmethod.ui.components.dialogs.ForWhomDropDowMenu
import com.app.automercado.models.AddressType
import com.app.automercado.ui.components.InfoSection
import com.app.automercado.ui.theme.blackColor1
import com.app.automercado.ui.theme.blackColor2
import com.app.automercado.ui.theme.blueColor1
import com.app.automercado.ui.theme.blueColor2
import com.app.automercado.ui.theme.cardSelected
import com.app.automercado.ui.theme.grayColor3
import com.app.automercado.ui.theme.greenColor5
import com.app.automercado.ui.theme.inputBorderFocused
import com.app.automercado.ui.theme.primaryColor
import com.app.automercado.ui.theme.CustomButton
import com.app.automercado.ui.theme.CustomCircularProgressIndicator
import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextStyle

@Composable
fun HomeShippingMethodSetupDialog(
    state: HomeShippingMethodSetupUiState,
    onDismiss: () -> Unit,
    onSave: () -> Unit,
    onSuccess: () -> Unit,
    onError: (error: SaveShippingMethodErrorResponse) -> Unit,
    onContactSelected: (Address) -> Unit,
    onAddressSelected: (Address) -> Unit,
    navigateToAddressForm: (Address?) -> Unit,
) {

    val scrollState = rememberScrollState()

    val isLoading = state.isLoading
    // While isLoading is true, three Faker addresses replace state.addresses so the list has
    // placeholder rows. Every card then gets isLoading = true, which blocks selecting a card and
    // hides its status tag and its own info section.
    val addresses = if (isLoading) listOf(
        Faker.createAddress(),
        Faker.createAddress(),
        Faker.createAddress(),
    ) else state.addresses
    val contacts = state.contacts
    val isProcessing = state.isProcessing
    val isValid = state.isValid
    val isSuccess = state.isSuccess
    val error = state.errorResponse

    // The effect is keyed on isSuccess, so onSuccess runs once each time the flag becomes true,
    // including on first composition. It does not run again while the flag stays true; it must go
    // false and back to true to fire again.
    LaunchedEffect(isSuccess) {
        if (isSuccess) {
            onSuccess()
        }
    }

    // Keyed on the error value, onError runs once for each new non-null error that differs by
    // equals from the previous one. An equal error only triggers again if the state clears it to
    // null in between.
    LaunchedEffect(error) {
        error?.let {
            onError(it)
        }
    }

    Surface(
        shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp),
    ) {
        Column(
            Modifier
                .fillMaxWidth()
                .padding(start = 22.dp, top = 16.dp, end = 22.dp, bottom = 24.dp)
        ) {

            // weight(1f) gives this column all the height left over after the save area, which
            // keeps the button pinned at the bottom. The inner address column is also weighted, so
            // only the address list scrolls.
            Column(Modifier
                .fillMaxWidth()
                .weight(1f)) {

                Icon(
                    painter = painterResource(id = R.drawable.ic_baseline_close_24),
                    contentDescription = "",
                    modifier = Modifier
                        .align(Alignment.End)
                        .clickable {
                            onDismiss()
                        },
                    tint = blackColor2
                )

                CustomText(
                    text = stringResource(id = R.string.direccion_de_entrega),
                    color = blackColor1,
                    style = CustomTextStyle.H5
                )

                ShoppingMethodStepTitle(
                    modifier = Modifier.padding(top = 24.dp)
                )

                // Contacts are handled as Address values, and the one the user picks is passed
                // unchanged to onContactSelected.
                ForWhomDropDowMenu(
                    modifier = Modifier
                        .padding(top = 16.dp),
                    contacts = contacts,
                    onSelected = onContactSelected,
                )

                ShoppingMethodStepTitle(
                    modifier = Modifier.padding(top = 40.dp),
                    iconResource = R.drawable.ic_two_selected_rounded_bg,
                    stringResource = R.string.donde_queres_recibir_tu_pedido
                )

                // The scroll state is remembered at the top of the dialog, so the list keeps its
                // position across recompositions. The "add new address" link sits inside this
                // scrolling column, after the last card.
                Column(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .verticalScroll(scrollState)
                        .fillMaxWidth()
                        .weight(1f),
                    verticalArrangement = Arrangement.spacedBy(16.dp)
                ) {

                    // When an address carries its own generalMessage, the info section is drawn
                    // here above its card. AddressCard then skips its own info section because it
                    // requires generalMessage == null, so the message never appears twice. Unlike
                    // the card's own section, this one is shown even while loading.
                    addresses.forEach { address ->

                        if (address.generalMessage != null) {
                            val generalMessage = AddressCaseUtil.getGeneralMessage(address)
                            Column {
                                InfoSection(
                                    modifier = Modifier.padding(bottom = 8.dp),
                                    description = generalMessage.message.asString(),
                                )
                                AddressCard(
                                    address = address,
                                    onAddressSelected = onAddressSelected,
                                    onEdit = navigateToAddressForm,
                                    isLoading = isLoading
                                )
                            }
                        } else {
                            AddressCard(
                                address = address,
                                onAddressSelected = onAddressSelected,
                                onEdit = navigateToAddressForm,
                                isLoading = isLoading
                            )
                        }

                    }

                    Row(
                        modifier = Modifier
                            .padding(top = 8.dp)
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.Top
                    ) {
                        CustomText(
                            text = stringResource(id = R.string.agregar_nueva_direccion),
                            modifier = Modifier.clickable {
                                // null tells the address form to create a new address, while the
                                // edit icon on a card passes that card's address.
                                navigateToAddressForm(null)
                            },
                            color = primaryColor,
                            style = CustomTextStyle.P1_BOLD
                        )
                    }

                }
            }

            Column(
                Modifier
                    .fillMaxWidth()
                    .padding(top = 32.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // While isProcessing is true, the progress indicator replaces the save button, so
                // the button cannot be pressed again until processing ends. Otherwise the button
                // is enabled only when state.isValid is true.
                if (!isProcessing) {
                    CustomButton(
                        onClick = onSave,
                        text = stringResource(R.string.guardar),
                        enabled = isValid,
                    )
                } else {
                    CustomCircularProgressIndicator()
                }
            }

        }
    }

}

@Preview
@Composable
fun HomeShippingMethodSetupDialogPreview() {
    // The preview uses the state's defaults apart from isLoading = false, so no placeholder rows
    // are added.
    HomeShippingMethodSetupDialog(
        state = HomeShippingMethodSetupUiState(isLoading = false),
        onDismiss = {},
        onSave = {},
        onSuccess = {},
        onError = {},
        onContactSelected = {},
        onAddressSelected = {},
        navigateToAddressForm = {},
    )
}

@Composable
private fun AddressCard(
    address: Address,
    onAddressSelected: (Address) -> Unit,
    onEdit: (Address) -> Unit,
    isLoading: Boolean = false
) {
    // getGeneralMessage is called for every card. Its tag controls both the inline status tag and
    // the optional info section above the card.
    val generalMessage = AddressCaseUtil.getGeneralMessage(address)

    // This street text is shown in the second row, under the nickname held in addressDesc. A null
    // address shows as an empty row.
    val addressTitleText = address.address ?: ""
    var addressTitleColor = blackColor1
    var addressDescColor = inputBorderFocused

    val message = address.msg
    // The card is clickable only when available is exactly true and the list is not loading. A
    // null availability leaves the card unclickable but not dimmed, since dimming below checks for
    // false.
    val useEnableOpacity = address.available == true
    val showEnableOpacity = useEnableOpacity && !isLoading

    // Only an explicit false dims the card, setting both text colors to alpha 0.5. A null
    // availability keeps full colors.
    if (address.available == false) {
        addressTitleColor = addressTitleColor.copy(alpha = 0.5f)
        addressDescColor = addressDescColor.copy(alpha = 0.5f)
    }

    // The selected border depends only on address.selected, so an unavailable address can still be
    // drawn as selected.
    val cardBorderColor = if (address.selected) cardSelected else grayColor3

    /**
     * To set the address nick name and icon
     */
    val addressDesc: String
    // Both values are declared without initializers, so every branch below must assign each of
    // them exactly once; the compiler enforces this.
    val addressTypeIcon: Int
    // A non-null thirdName overrides the type. For example, a CASA address with thirdName set
    // shows its label, or an empty string, with the "other" icon instead of the home icon.
    if (address.thirdName != null) {
        addressDesc = address.label.orEmpty()
        addressTypeIcon = R.drawable.ic_other
    } else {
        when (address.type) {
            AddressType.CASA.value -> {
                addressDesc = stringResource(id = R.string.casa)
                addressTypeIcon = R.drawable.ic_home_svg
            }
            AddressType.APARTAMENTO.value -> {
                addressDesc = stringResource(id = R.string.apartamento)
                addressTypeIcon = R.drawable.ic_apartment_svg
            }
            AddressType.TRABAJO.value -> {
                addressDesc = stringResource(id = R.string.trabajo)
                addressTypeIcon = R.drawable.ic_job
            }
            AddressType.OTRO.value -> {
                addressDesc = address.label.orEmpty()
                addressTypeIcon = R.drawable.ic_other
            }
            else -> {
                // A null or unrecognised type falls back to the label, then to the "casa" string,
                // and uses ic_direccion. This differs from OTRO, which falls back to an empty
                // string.
                addressDesc = address.label ?: stringResource(id = R.string.casa)
                addressTypeIcon = R.drawable.ic_direccion
            }
        }
    }

    Column {

        // This section appears only when all of these hold: the message has a tag, the address has
        // no generalMessage of its own (those are drawn by the parent list),
        // generalMessageAssigned is false, and the list is not loading.
        if (
            generalMessage.tag != null
            && address.generalMessage == null
            && !address.generalMessageAssigned
            && !isLoading
        ) {
            InfoSection(
                modifier = Modifier.padding(bottom = 8.dp),
                description = generalMessage.message.asString(),
            )
        }

        // Selection is enabled only by showEnableOpacity. The edit icon inside has its own click
        // handler, so taps on it reach onEdit rather than onAddressSelected.
        Card(
            modifier = Modifier
                .clickable(
                    enabled = showEnableOpacity,
                    onClick = {
                        onAddressSelected(address)
                    }
                ),
            shape = RoundedCornerShape(8.dp),
            border = BorderStroke(1.dp, color = cardBorderColor),
            elevation = 2.dp
        ) {
            Column(
                Modifier
                    .fillMaxWidth()
                    .padding(start = 24.dp, top = 19.dp, end = 14.dp, bottom = 17.dp)
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    CustomIcon(
                        painter = painterResource(id = addressTypeIcon),
                        contentDescription = "",
                        modifier = Modifier.size(36.dp),
                        tint = greenColor5,
                        isLoading = isLoading
                    )

                    Column(
                        Modifier
                            .padding(start = 24.dp)
                            .weight(1f)
                    ) {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            CustomText(
                                text = addressDesc,
                                modifier = Modifier.weight(1f),
                                color = addressTitleColor,
                                style = CustomTextStyle.P1_BOLD,
                                isLoading = isLoading
                            )

                            // The inline tag depends only on the tag and on loading, not on
                            // generalMessageAssigned. A card can therefore show the tag without
                            // the info section above it.
                            if (generalMessage.tag != null && !isLoading) {
                                AddressStatusTag(status = generalMessage.tag!!.asString())
                            }

                        }

                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            CustomText(
                                text = addressTitleText,
                                modifier = Modifier.weight(1f),
                                color = addressDescColor,
                                style = CustomTextStyle.P1_NORMAL,
                                isLoading = isLoading,
                            )

                            // The edit click is not tied to availability or loading, so it calls
                            // onEdit for every card shown, unavailable ones included.
                            Icon(
                                painter = painterResource(id = R.drawable.ic_edit),
                                contentDescription = "",
                                modifier = Modifier
                                    .padding(start = 10.dp)
                                    .clickable {
                                        onEdit(address)
                                    },
                                tint = inputBorderFocused
                            )
                        }
                    }
                }
            }
        }
    }
}

@Preview
@Composable
fun AddressCardPreview() {
    AddressCard(
        address = Faker.createAddress(),
        onAddressSelected = {},
        onEdit = {}
    )
}

/**
 * The default status text is used only when a caller leaves status out; AddressCard always passes
 * the tag text.
 */
@Composable
private fun AddressStatusTag(
    status: String = stringResource(id = R.string.no_disponibles)
) {
    val statusColor = blueColor1
    Card(
        shape = RoundedCornerShape(8.dp),
        backgroundColor = blueColor2
    ) {
        Box(modifier = Modifier.padding(horizontal = 7.dp), contentAlignment = Alignment.TopStart) {
            CustomText(
                text = status,
                color = statusColor,
                style = CustomTextStyle.C1_BOLD,
            )
        }
    }
}

@Preview
@Composable
fun AddressCardUnAvailablePreview() {
    // Setting available = false shows the dimmed, unselectable state: both text colors at alpha
    // 0.5 and the card click disabled.
    AddressCard(
        address = Faker.createAddress().copy(available = false),
        onAddressSelected = {},
        onEdit = {}
    )
}
