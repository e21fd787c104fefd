/*
 * Renders the purchase-method screen in Compose from an optional ShippingMethodViewModel state,
 * and reports each choice back through optional callbacks. The screen is a series of numbered
 * steps: who the purchase is for (a contacts dropdown), the service type list, and then either an
 * address list or a pick-up section, depending on the selected method's id. A fixed save button
 * sits at the bottom. While the loading flags are true, both lists show three null placeholders in
 * place of data. When the state reports isSaved, the screen calls the pop-back-stack callback, so
 * saving and closing share one exit path.
 */
package com.app.automercado.features.shippingmethod.ui

import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.app.automercado.R
import com.app.automercado.core.data.models.Address
import com.app.automercado.core.data.models.ShippingMethod
import com.app.automercado.core.data.models.ShippingMethodType
import com.app.automercado.core.data.models.Store
import com.app.automercado.core.ui.components.CustomDropDownMenu
import com.app.automercado.core.ui.components.CustomRadioButton
import com.app.automercado.features.shippingmethod.ui.components.ShippingMethodAddressItem
import com.app.automercado.features.shippingmethod.ui.components.ShippingMethodTypeItem
import com.app.automercado.ui.theme.CustomButton
import com.app.automercado.ui.theme.CustomCircularProgressIndicator
import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextStyle
import com.app.automercado.ui.theme.blackColor1
import com.app.automercado.ui.theme.cardSelected
import com.app.automercado.ui.theme.greenColor2
import com.app.automercado.ui.theme.greenColor4
import com.app.automercado.ui.theme.grayColor3
import com.app.automercado.ui.theme.primaryColor

/**
 * Every parameter defaults to null, so the screen can be composed with no state at all. In that
 * case isSaved, isValid and isProcessing fall back to false, contacts and stores are empty, and
 * both item lists show placeholders.
 */
@Composable
fun ShippingMethodScreen(
    state: ShippingMethodViewModel.ShippingMethodScreenState? = null,
    onShippingMethodSelected: ((ShippingMethod) -> Unit)? = null,
    onStoreSelected: ((Store) -> Unit)? = null,
    onContactSelected: ((Address) -> Unit)? = null,
    onAddressSelected: ((Address) -> Unit)? = null,
    onSaveShippingMethod: (() -> Unit)? = null,
    onNavigateToPopBackStack: (() -> Unit)? = null,
    onPickingUpInDefaultStore: ((Boolean) -> Unit)? = null,
    onEditAddress: ((Address) -> Unit)? = null,
    onNewAddress: (() -> Unit)? = null,
) {
    val scrollState = rememberScrollState()
    // The loading flags stay nullable and are later compared with == true, so a null flag counts
    // as not loading.
    val shippingMethodsIsLodingState = state?.isShippingMethodLoading
    val contactsIsLoadingState = state?.isAddressLoading
    val isSaved = state?.isSaved ?: false
    // isValid() is re-evaluated on every recomposition, and it alone decides whether the save
    // button is enabled.
    val isValid = state?.isValid() ?: false
    val isProcessing = state?.isProcessing ?: false
    val isPickingUpInDefaultStoreState = state?.isPickingUpInDefaultStore
    val freeShippingMessage = state?.freeShippingMessage
    // Null when no method is chosen. That case reaches the else branch of the when below, so
    // nothing is shown under the service list.
    val shippingMethodId = state?.getShippingMethod()?.id

    // Null placeholders shown while loading
    val emptyAddresses = arrayOfNulls<Address>(3).toList()

    // Both placeholder lists hold three nulls. Contacts and stores get no placeholders: they fall
    // back to empty lists.
    val emptyShippingMethods = arrayOfNulls<ShippingMethod>(3).toList()

    val addresses = state?.addresses ?: emptyAddresses
    val contacts = state?.contacts ?: emptyList()
    val stores = state?.stores ?: emptyList()
    val shippingMethods = state?.shippingMethods ?: emptyShippingMethods
    // The loading flag wins over data already in state. For example, a state holding two methods
    // with isShippingMethodLoading = true still renders the three placeholders.
    val finalShippingMethods = if (shippingMethodsIsLodingState == true) {
        emptyShippingMethods
    } else {
        shippingMethods
    }
    // Only the address list is gated on isAddressLoading. The contacts dropdown always shows
    // whatever contacts the state holds.
    val finalAddress = if (contactsIsLoadingState == true) {
        emptyAddresses
    } else {
        addresses
    }

    // Keyed on isSaved, so the effect restarts only when that flag changes. It navigates back when
    // the flag becomes true, including on first composition if it is already true. A change back
    // to false restarts the effect, which then does nothing.
    LaunchedEffect(key1 = isSaved) {
        if (isSaved) {
            onNavigateToPopBackStack?.invoke()
        }
    }
    //region Content
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        //region Dialog header
        Row(modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 23.dp, vertical = 21.dp),
            verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) lets the title take all width left after the close icon, so the text is
            // centred in that remaining space rather than across the full row.
            CustomText(text = stringResource(R.string.metodo_de_compra),
                modifier = Modifier.weight(1f),
                style = CustomTextStyle.H5,
                color = blackColor1,
                textAlign = TextAlign.Center)
            // Closing uses the same callback as a finished save, so it leaves the screen without
            // calling onSaveShippingMethod.
            Icon(painter = painterResource(id = R.drawable.ic_baseline_close_24),
                contentDescription = "",
                modifier = Modifier.clickable { onNavigateToPopBackStack?.invoke() },
                tint = blackColor1)
        }
        //endregion
        Box(modifier = Modifier
            .fillMaxWidth()
            .height(1.dp)
            .background(grayColor3))

        //region Main
        Column(modifier = Modifier
            .verticalScroll(state = scrollState)
            .padding(start = 22.dp, top = 0.dp, end = 22.dp, bottom = 40.dp)
            .fillMaxWidth()
            .weight(1f)) {
            //region Para quien
            //region Title
            ShoppingMethodStepTitle(
                modifier = Modifier.padding(top = 14.dp)
            )
            //endregion
            ForWhomDropDowMenu(
                Modifier.padding(top = 16.dp),
                contacts,
                onContactSelected
            )
            //endregion
            //region Servicios
            //region Titulo
            ShoppingMethodStepTitle(
                modifier = Modifier.padding(top = 30.dp),
                iconResource = R.drawable.ic_two_selected_rounded_bg,
                textResource = R.string.seleccione_tipo_de_servicio,
            )
            //endregion
            if (freeShippingMessage != null) {
                // Shown only when the state carries a message, so FreeShippingSection's own
                // fallback text is never used from here.
                FreeShippingSection(
                    modifier = Modifier.padding(top = 15.dp),
                    message = freeShippingMessage
                )
            }
            Column(
                modifier = Modifier
                    .padding(top = 20.dp)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(14.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // Each item gets the same loading flag, which tells the item composable that a
                // null method is a placeholder.
                finalShippingMethods.forEach { item ->
                    ShippingMethodTypeItem(
                        method = item,
                        onShippingMethodSelected = onShippingMethodSelected,
                        isLoading = shippingMethodsIsLodingState,
                    )
                }
                // This delivery-time note appears under the list only while the selected method's
                // id equals the EXPRESS value.
                if (shippingMethodId == ShippingMethodType.EXPRESS.value) {
                    CustomText(
                        text = stringResource(id = R.string.los_tiempos_de_entrega_varian_dependiendo_de_la_tienda_la_cantidad_de_artículos_y_segun_la_demanda),
                        style = CustomTextStyle.C1_BOLD,
                        color = blackColor1,
                    )
                }
            }
            //endregion

            when (shippingMethodId) {
                // Home delivery and express share the address step. PICK_UP shows the pick-up
                // section. Any other id, null included, adds nothing.
                ShippingMethodType.DOMICILIO.value, ShippingMethodType.EXPRESS.value -> {
                    //region Selecciona direccion
                    //region Selecciona direccion title
                    ShoppingMethodStepTitle(
                        modifier = Modifier.padding(top = 32.dp),
                        iconResource = R.drawable.ic_three_selected_rounded_bg,
                        textResource = R.string.selecciona_tu_direccion,
                    )
                    //endregion
                    Column(
                        modifier = Modifier
                            .padding(top = 20.dp)
                            .fillMaxWidth(),
                        verticalArrangement = Arrangement.spacedBy(14.dp),
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // Each address row receives both the selection and edit callbacks. During
                        // loading, the rows get null addresses together with the loading flag.
                        finalAddress.forEach {
                            ShippingMethodAddressItem(
                                address = it,
                                onAddressSelected = onAddressSelected,
                                onEdit = onEditAddress,
                                isLoading = contactsIsLoadingState,
                            )
                        }
                        // The add-new-address link follows the list in every state, including
                        // while the placeholders are showing.
                        Row(
                            modifier = Modifier
                                .padding(top = 8.dp)
                                .fillMaxWidth(),
                            horizontalArrangement = Arrangement.Center,
                        ) {
                            CustomText(
                                text = stringResource(id = R.string.agregar_nueva_direccion),
                                modifier = Modifier.clickable { onNewAddress?.invoke() },
                                style = CustomTextStyle.P1_BOLD,
                                color = primaryColor
                            )
                        }
                    }
                    //endregion
                }
                // The pick-up flow takes its store list and its three-state default-store flag
                // straight from the screen state.
                ShippingMethodType.PICK_UP.value -> {
                    //region Selecciona metodo
                    PickUpSection(Modifier
                        .padding(top = 32.dp)
                        .fillMaxWidth(),
                        stores,
                        onStoreSelected,
                        isPickingUpInDefaultStoreState,
                        onPickingUpInDefaultStore
                    )
                    //endregion
                }
                else -> {

                }
            }
        }
        //endregion
        Box(modifier = Modifier
            .fillMaxWidth()
            .height(1.dp)
            .background(grayColor3))
        //region Button section
        Column(modifier = Modifier
            .fillMaxWidth()
            .padding(start = 22.dp, top = 16.dp, end = 22.dp, bottom = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally) {
            // While a save is processing, the spinner replaces the button, so the button cannot be
            // tapped again until isProcessing clears.
            if (!isProcessing) {
                CustomButton(onClick = { onSaveShippingMethod?.invoke() },
                    text = stringResource(R.string.guardar),
                    enabled = isValid)
            } else {
                CustomCircularProgressIndicator()
            }
        }
        //endregion
    }
    //endregion
}

/**
 * Each argument falls back on its own: a null icon gives the step-one icon, and a null text gives
 * the for-whom title. The first step's call relies on both defaults.
 */
@Composable
private fun ShoppingMethodStepTitle(
    modifier: Modifier = Modifier,
    iconResource: Int? = null,
    textResource: Int? = null,
) {
    val finalIconResource = iconResource ?: R.drawable.ic_one_rounded_bg
    val finalTextResource = textResource ?: R.string.para_quien_es_la_compra

    Row(modifier = modifier
        .background(MaterialTheme.colors.background),
        verticalAlignment = Alignment.CenterVertically) {

        Image(painter = painterResource(id = finalIconResource),
            contentDescription = "")

        CustomText(text = stringResource(id = finalTextResource),
            modifier = Modifier.padding(start = 11.dp),
            style = CustomTextStyle.S1_BOLD,
            color = blackColor1)
    }
}

/**
 * isPickingUpInDefaultStore has three states. Null selects neither radio button and shows no
 * further step. False chooses regular pick-up and shows the store dropdown. True chooses the
 * lockers option and shows a fixed, disabled location row.
 */
@Composable
private fun PickUpSection(
    modifier: Modifier = Modifier,
    stores: List<Store> = emptyList(),
    onStoreSelected: ((Store) -> Unit)? = null,
    isPickingUpInDefaultStore: Boolean? = null,
    onPickingUpInDefaultStore: ((Boolean) -> Unit)? = null,
) {
    Column(modifier = modifier
        .background(MaterialTheme.colors.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        //region Selecciona el metodo
        //region Title
        ShoppingMethodStepTitle(iconResource = R.drawable.ic_three_selected_rounded_bg,
            textResource = R.string.selecciona_el_metodo_dos_puntos)
        //endregion
        RadioButtonSection(nameResource = R.string.regular_pedi_y_pasa_a_retirar_en_el_am_de_tu_eleccion,
            selected = isPickingUpInDefaultStore == false,
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth(),
            onClick = {
                onPickingUpInDefaultStore?.invoke(false)
            })
        // Both radio rows compare with == true or == false, so a null flag leaves both unselected.
        // Tapping a row reports the chosen value back; it does not flip any local state.
        RadioButtonSection(nameResource = R.string.casilleros_inteligentes_pedi_y_retira_en_am_guayabos,
            selected = isPickingUpInDefaultStore == true,
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth(),
            onClick = {
                onPickingUpInDefaultStore?.invoke(true)
            })
        //endregion

        if (isPickingUpInDefaultStore == false) {
            //region Selecciona auto mercado
            //region Title
            ShoppingMethodStepTitle(
                modifier = Modifier.padding(top = 18.dp),
                iconResource = R.drawable.ic_four_selected_rounded_bg,
                textResource = R.string.seleccione_el_auto_mercado,
            )
            // The store dropdown exists only in the regular pick-up branch. The chosen store goes
            // out through onStoreSelected.
            StoreDropDowMenu(Modifier.padding(top = 16.dp),
                stores,
                onStoreSelected)

            //endregion
        } else if (isPickingUpInDefaultStore == true) {
            //region Info section
            //region Title
            ShoppingMethodStepTitle(
                modifier = Modifier.padding(top = 18.dp),
                iconResource = R.drawable.ic_four_selected_rounded_bg,
                textResource = R.string.retira_en,
            )
            // This row is selected, disabled and has no click handler, so it only shows the single
            // locker location and cannot change any state.
            RadioButtonSection(nameResource = R.string.am_guayabos_por_el_momento_solo_ofrecemos_este_servicio_en_guayabos,
                modifier = Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth(),
                onClick = null,
                selected = true,
                enabled = false)
            //endregion
        }
    }
}

/**
 * Only the radio control reacts to taps; the label beside it is plain text. A null onClick is
 * wrapped in a lambda that does nothing, so CustomRadioButton always receives a non-null handler.
 */
@Composable
private fun RadioButtonSection(
    modifier: Modifier = Modifier,
    @StringRes nameResource: Int = R.string.regular_pedi_y_pasa_a_retirar_en_el_am_de_tu_eleccion,
    selected: Boolean = false,
    enabled: Boolean = true,
    onClick: (() -> Unit)? = null,
) {
    Row(modifier = modifier,
        verticalAlignment = Alignment.CenterVertically) {
        CustomRadioButton(selected = selected,
            onClick = { onClick?.invoke() },
            enabled = enabled)
        CustomText(text = stringResource(id = nameResource),
            modifier = Modifier.padding(start = 8.dp),
            style = CustomTextStyle.P1_NORMAL,
            color = blackColor1)
    }
}

/**
 * Shows a card with a looping Lottie animation next to the message. When message is null, it uses
 * a fixed string resource.
 */
@Composable
private fun FreeShippingSection(
    modifier: Modifier = Modifier,
    message: String? = null,
) {
    // Lottie animation
    val composition by rememberLottieComposition(spec = LottieCompositionSpec.RawRes(R.raw.free_shipping))

    // With iterations set to Int.MAX_VALUE, the animation keeps looping for as long as the card
    // stays on screen. The progress value changes on every frame.
    val progress by animateLottieCompositionAsState(composition = composition, iterations = Int.MAX_VALUE)

    val description = message ?: stringResource(id = R.string.recibi_el_costo_de_envio_y_alisto_gratis_al_realizar_tu_primera_compra_en_el_app_o_en_automercado_cr)

    Card(modifier = modifier,
        shape = RoundedCornerShape(8.dp),
        backgroundColor = greenColor2,
        border = BorderStroke(width = 1.dp,
            color = cardSelected)) {
        Row(modifier = Modifier
            .fillMaxWidth()
            .padding(8.dp),
            verticalAlignment = Alignment.CenterVertically) {

            // Progress is passed as a lambda, so the delegated state is read when the animation
            // asks for it instead of being captured once.
            LottieAnimation(composition = composition,
                progress = { progress },
                modifier = Modifier
                    .width(52.dp)
                    .height(52.dp))
            //region Description
            CustomText(text = description,
                modifier = Modifier.padding(start = 5.dp),
                style = CustomTextStyle.C1_BOLD,
                color = blackColor1)
            //endregion
        }
    }
}

/**
 * Shows a card with a logo image and the same free-shipping string resource used as
 * FreeShippingSection's fallback. No text colour argument is passed here, unlike the other texts
 * in this file.
 */
@Composable
private fun PaymentKmSection(
    modifier: Modifier = Modifier,
) {
    Card(modifier = modifier,
        shape = RoundedCornerShape(8.dp),
        backgroundColor = greenColor4) {
        Row(modifier = Modifier
            .fillMaxWidth()
            .padding(8.dp),
            verticalAlignment = Alignment.CenterVertically) {

            Image(painter = painterResource(id = R.drawable.logo_gomety),
                contentDescription = "",
                modifier = Modifier
                    .width(52.dp)
                    .height(34.dp))
            //region Description
            CustomText(text = stringResource(id = R.string.recibi_el_costo_de_envio_y_alisto_gratis_al_realizar_tu_primera_compra_en_el_app_o_en_automercado_cr),
                modifier = Modifier.padding(start = 5.dp),
                style = CustomTextStyle.C1_BOLD)
            //endregion
        }
    }
}

/**
 * Each contact's dropdown label is the thirdRelation and thirdName values, formatted through a
 * two-word string resource.
 */
@Composable
private fun ForWhomDropDowMenu(
    modifier: Modifier = Modifier,
    contacts: List<Address> = emptyList(),
    onSelected: ((Address) -> Unit)? = null,
) {
    // The string is read through the Context's resources because onLabel is an ordinary lambda.
    // stringResource can only be called from composable code.
    val context = LocalContext.current
    CustomDropDownMenu(modifier = modifier,
        items = contacts,
        onLabel = { context.resources.getString(R.string.concatenacion_dos_palabras_separacion_comas,
            it.thirdRelation.toString(), it.thirdName.toString()) },
        onSelected = onSelected)
}

/**
 * Labels each store with its store property. The arguments are passed by position, matching
 * CustomDropDownMenu's parameter order, with a literal false as the last one.
 */
@Composable
private fun StoreDropDowMenu(
    modifier: Modifier = Modifier,
    stores: List<Store> = emptyList(),
    onSelected: ((Store) -> Unit)? = null,
) {
    CustomDropDownMenu(modifier,
        stores,
        { it.store.toString() },
        onSelected,
        false)
}
