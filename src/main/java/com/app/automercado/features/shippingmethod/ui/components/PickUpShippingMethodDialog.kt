/*
 * Draws the pick-up delivery screen: a header row with a centred title and a close icon, a thin
 * divider, and a scrollable column of numbered steps. The nullable flag isPickingUpInDefaultStore
 * decides which pick-up radio is marked and what the fourth step shows. When it is false, a store
 * dropdown appears. When it is true, a fixed, disabled option appears. When it is null, no fourth
 * step is drawn. The composable keeps no selection state of its own, so a click only reports the
 * choice through the callbacks, and the caller must pass the new flag back in before the radios
 * change.
 */
package com.app.automercado.features.shippingmethod.ui.components

import androidx.annotation.StringRes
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.app.automercado.R
import com.app.automercado.core.data.models.Store
import com.app.automercado.core.ui.components.CustomDropDownMenu
import com.app.automercado.core.ui.components.CustomRadioButton
import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextStyle
import com.app.automercado.ui.theme.blackColor1
import com.app.automercado.ui.theme.grayColor3

@Composable
fun PickUpShippingMethodDialog(
    stores: List<Store> = emptyList(),
    onStoreSelected: ((Store) -> Unit)? = null,
    isPickingUpInDefaultStore: Boolean? = null,
    onPickingUpInDefaultStore: ((Boolean) -> Unit)? = null
) {
    // Remembered so the inner column keeps its scroll position across recompositions instead of
    // jumping back to the top.
    val scrollState = rememberScrollState()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title takes weight(1f), so it fills all width left beside the icon and its centred
        // text is centred within that space rather than across the whole row.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 23.dp, vertical = 21.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            CustomText(
                text = stringResource(id = R.string.entrega_pick_up),
                modifier = Modifier.weight(1f),
                style = CustomTextStyle.H5,
                color = blackColor1,
                textAlign = TextAlign.Center
            )

            Icon(
                painter = painterResource(id = R.drawable.ic_baseline_close_24),
                contentDescription = "",
                modifier = Modifier.clickable { },
                tint = blackColor1
            )
        }

        // A full-width 1dp bar that acts as the divider between the header and the steps.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(grayColor3)
        )

        // verticalScroll comes before padding, so the padding belongs to the scrolled content and
        // scrolls with it rather than staying fixed around the viewport.
        Column(
            modifier = Modifier
                .verticalScroll(scrollState)
                .padding(start = 22.dp, top = 32.dp, end = 22.dp, bottom = 40.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            ShippingMethodStepTitle()

            ForWhomDropDowMenu(modifier = Modifier.padding(top = 16.dp))

            // The third argument is passed by position after two named ones and supplies this
            // step's title string.
            ShippingMethodStepTitle(modifier = Modifier.padding(top = 40.dp),iconResource = R.drawable.ic_three_selected_rounded_bg,R.string.selecciona_la_forma_de_retiro_dos_puntos)

            // This option is marked only when the flag is exactly false. For example, null gives
            // null?.let {...} ?: false, which is false, so neither option is marked until the
            // caller supplies a value.
            RadioButtonSection(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth(),
                nameResource = R.string.regular_pedi_y_pasa_a_retirar_en_el_am_de_tu_eleccion,
                selected = isPickingUpInDefaultStore?.let { !it } ?: false,
                onClick = { onPickingUpInDefaultStore?.invoke(false) }
            )

            // The elvis operator maps null to false, so this option is marked only when the flag
            // is exactly true.
            RadioButtonSection(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth(),
                nameResource = R.string.casilleros_inteligentes_pedi_y_retira_en_am_guayabos,
                selected = isPickingUpInDefaultStore ?: false,
                onClick = { onPickingUpInDefaultStore?.invoke(true) }
            )

            // The flag is compared explicitly with false and true, so a null flag matches neither
            // branch and hides the fourth step.
            if(isPickingUpInDefaultStore == false){
                ShippingMethodStepTitle(modifier = Modifier.padding(top = 18.dp),iconResource = R.drawable.ic_four_selected_rounded_bg,R.string.seleccione_el_auto_mercado)
                // The store list and callback are forwarded unchanged, so a null onStoreSelected
                // is passed on to the dropdown as null.
                StoreDropDowMenu(modifier = Modifier.padding(top = 16.dp), stores = stores, onSelected = onStoreSelected)
            }
            else if(isPickingUpInDefaultStore == true){
                ShippingMethodStepTitle(modifier = Modifier.padding(top = 18.dp),iconResource = R.drawable.ic_four_selected_rounded_bg,R.string.retira_en)
                // The row is marked and disabled, and no onClick is given, so it only displays the
                // single location and cannot be changed.
                RadioButtonSection(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .fillMaxWidth(),
                    nameResource = R.string.am_guayabos_por_el_momento_solo_ofrecemos_este_servicio_en_guayabos,
                    selected = true,
                    enabled = false
                )
            }

        }
    }
}

/**
 * A radio button followed by a label read from a string resource, with the row's children
 * vertically centred.
 */
@Composable
private fun RadioButtonSection(
    modifier: Modifier = Modifier,
    @StringRes nameResource: Int = R.string.regular_pedi_y_pasa_a_retirar_en_el_am_de_tu_eleccion,
    selected: Boolean = false,
    enabled: Boolean = true,
    onClick: (() -> Unit)? = null
){
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
        // Wrapping the nullable onClick gives CustomRadioButton a lambda every time; when onClick
        // is null, a tap does nothing.
        CustomRadioButton(selected = selected, onClick = { onClick?.invoke() }, enabled = enabled)
        CustomText(
            text = stringResource(id = nameResource),
            modifier = Modifier.padding(start = 8.dp),
            style = CustomTextStyle.P1_NORMAL,
            color = blackColor1
        )
    }
}

@Composable
private fun StoreDropDowMenu(modifier: Modifier = Modifier,stores: List<Store> = emptyList(), onSelected: ((Store) -> Unit)? = null){
    // A store whose store field is null is labelled with an empty string rather than failing to
    // render.
    CustomDropDownMenu(
        modifier = modifier,
        items = stores,
        onLabel = { it.store ?: ""},
        onSelected = onSelected,
        false
    )
}
