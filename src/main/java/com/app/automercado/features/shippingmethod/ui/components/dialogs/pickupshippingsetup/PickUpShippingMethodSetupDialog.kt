/*
 * Shows a pickup shipping setup panel with rounded top corners, where the user picks a contact,
 * chooses between regular store pickup and smart lockers, and then either picks a store or sees a
 * fixed locker location. Every value shown comes from the PickUpShippingMethodSetupUiState passed
 * in, and every user action goes out through a callback, so the caller must feed changes back into
 * the state for the UI to update. Save results also arrive through that state: isSuccess and
 * errorResponse fire onSuccess and onError, and isProcessing swaps the save button for a spinner.
 */
package com.app.automercado.features.shippingmethod.ui.components.dialogs.pickupshippingsetup

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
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
import com.app.automercado.core.data.models.Address
import com.app.automercado.core.data.models.Store
import com.app.automercado.core.ui.components.CustomDropDownMenu
import com.app.automercado.core.ui.components.CustomRadioButton
import com.app.automercado.features.shippingmethod.data.SaveShippingMethodErrorResponse
import com.app.automercado.features.shippingmethod.ui.components.ShoppingMethodStepTitle
import com.app.automercado.features.shippingmethod.ui.components.dialogs.ForWhomDropDowMenu
import com.app.automercado.ui.theme.blackColor1
import com.app.automercado.ui.theme.blackColor2
import com.app.automercado.ui.theme.CustomButton
import com.app.automercado.ui.theme.CustomCircularProgressIndicator
import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextStyle

/**
 * Uses a default-constructed state and no-op callbacks, so the preview shows whatever the state's
 * defaults produce.
 */
@Preview
@Composable
fun PickUpShippingMethodSetupDialogPreview() {
    PickUpShippingMethodSetupDialog(
        state = PickUpShippingMethodSetupUiState(),
        onDismiss = {},
        onStoreSelected = {},
        onContactSelected = {},
        onRegularMethodChanged = {},
        onSave = {},
        onSuccess = {},
        onError = {}
    )
}

@Composable
fun PickUpShippingMethodSetupDialog(
    state: PickUpShippingMethodSetupUiState,
    onDismiss: () -> Unit,
    onStoreSelected: (Store) -> Unit,
    onContactSelected: (Address) -> Unit,
    onRegularMethodChanged: (Boolean) -> Unit,
    onSave: () -> Unit,
    onSuccess: () -> Unit,
    onError: (SaveShippingMethodErrorResponse) -> Unit
) {

    val stores = state.stores
    val contacts = state.contacts
    val regular = state.isRegular
    val isProcessing = state.isProcessing
    val isValid = state.isValid

    val isSuccess = state.isSuccess
    val errorResponse = state.errorResponse

    // Keyed on isSuccess, so onSuccess runs when the flag becomes true, or when the dialog is
    // first composed with it already true. It does not run again on recompositions while the flag
    // stays true.
    LaunchedEffect(isSuccess) {
        if (isSuccess) {
            onSuccess()
        }
    }

    // Reruns only when errorResponse changes to a value that is not equal to the previous key, so
    // a repeated equal error does not call onError a second time.
    LaunchedEffect(errorResponse) {
        if (errorResponse != null) {
            onError(errorResponse)
        }
    }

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
                    top = 16.dp,
                    end = 22.dp,
                    bottom = 24.dp
                )
        ) {

            // Tapping the icon only reports onDismiss, so hiding the dialog is the caller's job.
            Icon(
                painter = painterResource(id = R.drawable.ic_baseline_close_24),
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.End)
                    .clickable { onDismiss() },
                tint = blackColor2
            )

            CustomText(
                text = stringResource(id = R.string.direccion_de_entrega),
                style = CustomTextStyle.H5,
                color = blackColor1
            )

            // Passes only a modifier, so the icon and text come from ShoppingMethodStepTitle's own
            // parameter defaults.
            ShoppingMethodStepTitle(
                modifier = Modifier.padding(top = 24.dp)
            )

            ForWhomDropDowMenu(
                modifier = Modifier.padding(top = 16.dp),
                contacts = contacts,
                onSelected = onContactSelected
            )

            ShoppingMethodStepTitle(
                modifier = Modifier.padding(top = 40.dp),
                iconResource = R.drawable.ic_three_selected_rounded_bg,
                stringResource = R.string.selecciona_el_metodo_dos_puntos
            )

            // This button and the next are driven by the single isRegular flag, so exactly one of
            // them is selected at a time. A click only reports the new value, and the selection
            // moves once the caller updates the state.
            RadioButtonSection(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth(),
                nameResource = R.string.regular_pedi_y_pasa_a_retirar_en_el_am_de_tu_eleccion,
                selected = regular,
                onClick = {
                    onRegularMethodChanged(true)
                }
            )

            RadioButtonSection(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth(),
                nameResource = R.string.casilleros_inteligentes_pedi_y_retira_en_am_guayabos,
                selected = !regular,
                onClick = {
                    onRegularMethodChanged(false)
                }
            )

            // The regular method shows a store picker. The locker method instead shows one fixed
            // location that cannot be changed.
            if (regular) {
                ShoppingMethodStepTitle(
                    modifier = Modifier.padding(top = 40.dp),
                    iconResource = R.drawable.ic_four_selected_rounded_bg,
                    stringResource = R.string.seleccione_el_auto_mercado
                )

                // onStoreSelected goes straight to the dropdown, so the caller decides how a pick
                // is stored.
                StoreDropDowMenu(
                    modifier = Modifier.padding(top = 16.dp),
                    stores = stores,
                    onSelected = onStoreSelected
                )
            } else {
                ShoppingMethodStepTitle(
                    modifier = Modifier.padding(top = 18.dp),
                    iconResource = R.drawable.ic_four_selected_rounded_bg,
                    stringResource = R.string.retira_en
                )

                // Always selected, disabled and without a click handler, so it works as a
                // read-only label for the only locker location.
                RadioButtonSection(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .fillMaxWidth(),
                    nameResource = R.string.am_guayabos_por_el_momento_solo_ofrecemos_este_servicio_en_guayabos,
                    selected = true,
                    enabled = false
                )
            }


            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 32.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // While a save is running the button is removed, which stops a second save from
                // starting. Otherwise the button is enabled only when isValid is true.
                if (!isProcessing) {
                    CustomButton(
                        onClick = onSave,
                        text = stringResource(R.string.guardar),
                        enabled = isValid
                    )
                } else {
                    CustomCircularProgressIndicator()
                }
            }
        }
    }
}

/**
 * One radio button followed by its label. Only the radio button takes clicks, not the text. With
 * the defaults it shows the regular pickup label unselected.
 */
@Composable
private fun RadioButtonSection(
    modifier: Modifier = Modifier,
    @StringRes nameResource: Int = R.string.regular_pedi_y_pasa_a_retirar_en_el_am_de_tu_eleccion,
    selected: Boolean =  false,
    enabled: Boolean = true,
    onClick: (() -> Unit)? = null,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The nullable onClick is wrapped so CustomRadioButton always gets a handler. When onClick
        // is null, a tap does nothing.
        CustomRadioButton(
            selected = selected,
            onClick = { onClick?.invoke() },
            enabled = enabled
        )

        CustomText(
            text = stringResource(id = nameResource),
            modifier = Modifier.padding(start = 8.dp),
            style = CustomTextStyle.P1_NORMAL,
            color = blackColor1
        )
    }
}

@Composable
private fun StoreDropDowMenu(
    modifier: Modifier = Modifier,
    stores: List<Store>  = emptyList(),
    onSelected: (Store) -> Unit = {},
) {
    // The selection shown comes from the stores list itself, through each Store's selected flag,
    // so the caller marks the chosen store in the state it passes back.
    CustomDropDownMenu(
        modifier = modifier,
        items = stores,
        onLabel = { item ->
            item.store ?: ""
        },
        onSelected = onSelected,
        onGetSelectedItem = { items ->
            items.find {
                // find returns the first store flagged as selected, or null when none is, for
                // example on an empty list.
                it.selected
            }
        }
    )
}
