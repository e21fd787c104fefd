/*
 * Draws the home screen's shipping row: two pill buttons side by side, the left showing the
 * current shipping method type and the right showing either an address or, for guests, a chosen
 * store that opens a store dropdown. HomeShippingMethod reads HomeScreenState, picks a label and
 * icon for each ShippingMethodType, and keeps the dropdown's open flag and the chosen store name
 * in rememberSaveable state so they survive recreation. Both buttons draw through one
 * ShippingMethodInput, which only fires its callback when it has a non-null ShippingMethod.
 * CustomDropDownMenuShippingMethod is a separate generic read-only dropdown that can preselect its
 * first item's label once.
 */
package com.app.automercado.features.home.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenuBox
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.app.automercado.R
import com.app.automercado.core.data.models.ShippingMethod
import com.app.automercado.core.data.models.ShippingMethodType
import com.app.automercado.core.data.models.Store
import com.app.automercado.core.ui.components.products.CustomTextFieldNew
import com.app.automercado.features.home.ui.HomeScreenState
import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextStyle
import com.app.automercado.ui.theme.primaryColor
import com.app.automercado.ui.theme.white

@Composable
fun HomeShippingMethod(
    state: HomeScreenState,
    modifier: Modifier = Modifier,
    onChooseShippingMethod: (ShippingMethod) -> Unit,
    navigateToShippingMethodSetup: (ShippingMethod) -> Unit,
    onStoreSelected: (Store) -> Unit,
) {

    // Open flag for the store menu, shared by three writers: the guest button sets it true, a
    // store selection sets it false, and the menu's own expand/dismiss callbacks set it as they
    // ask.
    val storeExpanded = rememberSaveable { mutableStateOf(false) }

    val shippingMethodInfo = state.shippingInfo
    val shippingMethodType = state.shippingMethodType
    // Defaults to the method's label; the PICK_UP branch below swaps it for the detail, so the
    // right button shows detail for pick-up and label for the other types.
    var addressName = shippingMethodInfo?.label ?: ""
    val listStores = state.stores
    val isGuess = state.isGuess
    // rememberSaveable takes this initial value only on first composition, so later changes to
    // addressName never reach it except through the PICK_UP seeding below.
    val storeNameSelected = rememberSaveable { mutableStateOf(addressName) }

    // The when covers all three ShippingMethodType values and yields a (label, drawable) pair that
    // feeds the left button.
    val (name, iconRes) = when (shippingMethodType) {
        ShippingMethodType.DOMICILIO -> stringResource(R.string.a_domicilio) to R.drawable.ic_domicilio
        ShippingMethodType.PICK_UP -> {
            addressName = shippingMethodInfo?.detail ?: ""
            // Seeds only when empty, so a store the guest picked from the menu is not overwritten
            // by the state's detail on later recompositions.
            if (storeNameSelected.value.isEmpty()) {
                storeNameSelected.value = addressName
            }
            stringResource(R.string.pick_up) to R.drawable.ic_pick_up
        }

        ShippingMethodType.EXPRESS -> stringResource(R.string.express) to R.drawable.ic_express
    }

    Column {
        Row(
            modifier = modifier,
        ) {
            // Both boxes weigh 1f, so the two buttons split the row's width equally around the
            // 16dp spacer.
            Box(modifier = Modifier.weight(1f)) {
                ShippingMethodInput(
                    name = name,
                    iconShippingMethod = iconRes,
                    method = shippingMethodInfo,
                    onChooseShippingMethod = onChooseShippingMethod
                )
            }
            Spacer(Modifier.width(16.dp))
            Box(modifier = Modifier.weight(1f)) {
                // Signed-in users open the shipping setup from the right button; guests pick from
                // the store list instead.
                if (!isGuess) {
                    ShippingMethodInput(
                        name = addressName,
                        iconShippingMethod = R.drawable.ic_location,
                        method = shippingMethodInfo,
                        onChooseShippingMethod = navigateToShippingMethodSetup
                    )
                } else {
                    // Keyed on the state holder, so the same lambda instance is reused across
                    // recompositions.
                    ShippingMethodInput(
                        name = storeNameSelected.value,
                        onClick = remember(storeExpanded) {
                            {
                                storeExpanded.value = true
                            }
                        }
                    )
                }
            }
        }
        // Composed for every user with empty content, so it adds only the menu; it opens when
        // storeExpanded turns true.
        StoreDropdown(
            name = storeNameSelected.value,
            expanded = storeExpanded.value,
            modifier = Modifier.fillMaxWidth(),
            onSelected = remember(storeNameSelected, onStoreSelected) {
                {
                    // Updates the shown name and closes the menu before notifying the caller, so
                    // the button shows the new store immediately.
                    storeNameSelected.value = it.store ?: ""
                    storeExpanded.value = false
                    onStoreSelected(it)

                }
            },
            items = listStores,
            onExpandedChange = remember(storeExpanded) {
                {
                    storeExpanded.value = it
                }
            },
            content = {}
        )

    }
}

@Composable
@Preview
fun HomeShippingMethodPreview() {
    // Previews with a default HomeScreenState and no-op callbacks.
    HomeShippingMethod(
        state = HomeScreenState(),
        onChooseShippingMethod = {},
        navigateToShippingMethodSetup = {},
        onStoreSelected = {},
    )
}


/**
 * Shared pill button: icon, one-line bold label and a down arrow on the primary color with a white
 * border.
 */
@Composable
private fun ShippingMethodInput(
    name: String,
    iconShippingMethod: Int,
    method: ShippingMethod?,
    onChooseShippingMethod: (ShippingMethod) -> Unit
) {
    val border = BorderStroke(1.dp, Color.White)
    val backgroundColor = primaryColor
    Surface(
        color = backgroundColor,
        border = border,
        shape = RoundedCornerShape(30.dp),
    ) {
        Row(
            modifier = Modifier.clickable {
                // A null method makes the tap a no-op, since the callback needs a ShippingMethod
                // to pass on.
                method?.let { onChooseShippingMethod(it) }
            }.fillMaxWidth().padding(horizontal = 12.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Icon(
                painter = painterResource(iconShippingMethod),
                contentDescription = "",
                modifier = Modifier.size(24.dp),
                tint = Color.White,
            )
            // weight(1f) gives the label the remaining width, so long names ellipsize on one line
            // while both icons keep their size.
            CustomText(
                text = name,
                modifier = Modifier.weight(1f),
                style = CustomTextStyle.P1_BOLD,
                color = Color.White,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            Icon(
                painter = painterResource(R.drawable.ic_arrow_down),
                contentDescription = "",
                tint = white,
            )
        }
    }
}

/**
 * Guest overload: passes an empty ShippingMethod() so the null guard in the main overload lets
 * taps through, and drops that value when calling onClick.
 */
@Composable
private fun ShippingMethodInput(
    name: String,
    onClick: () -> Unit
) {
    ShippingMethodInput(
        name = name,
        iconShippingMethod = R.drawable.ic_location,
        method = ShippingMethod(),
        onChooseShippingMethod = remember(onClick) { { onClick() } }
    )
}

/**
 * Stateless store menu: the caller owns the expanded flag and is told of every change through
 * onExpandedChange.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun StoreDropdown(
    name: String,
    modifier: Modifier = Modifier,
    expanded: Boolean,
    items: List<Store> = emptyList(),
    onSelected: (Store) -> Unit,
    onExpandedChange: (Boolean) -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    ExposedDropdownMenuBox(
        expanded = expanded,
        // Toggles from the current state, ignoring the requested value
        onExpandedChange = remember(onExpandedChange, expanded) {
            {
                // Example: with expanded false, any request from the box asks the caller for true;
                // with expanded true it asks for false.
                onExpandedChange(!expanded)
            }
        },
        modifier = modifier,
    ) {
        Column {
            content()
            Box {
                // Scoped theme override so only this menu gets a black background and 12dp rounded
                // corners, since menus take the medium shape.
                MaterialTheme(
                    colors = MaterialTheme.colors.copy(background = Color.Black),
                    shapes = MaterialTheme.shapes.copy(medium = RoundedCornerShape(12.dp)),
                ) {
                    ExposedDropdownMenu(
                        expanded = expanded,
                        onDismissRequest = { onExpandedChange(false) },
                        modifier = Modifier
                            .background(Color.Black),
                    ) {
                        // Stores with a null name are skipped, which is why the non-null assertion
                        // on store.store below holds.
                        items.forEach { store ->
                            if (store.store != null) {
                                DropdownMenuItem(
                                    onClick = {
                                        onSelected(store)
                                    },
                                    modifier = Modifier.wrapContentSize(),
                                ) {
                                    CustomText(
                                        modifier = Modifier.wrapContentSize(),
                                        text = store.store!!,
                                        textAlign = TextAlign.Center,
                                        style = CustomTextStyle.P1_BOLD,
                                    )
                                }
                            }

                        }
                    }
                }
            }
        }
    }
}


/**
 * Generic read-only dropdown: onLabel turns each item into its text, and selecting an item stores
 * that text locally and reports the item through onSelected.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun <T> CustomDropDownMenuShippingMethod(
    modifier: Modifier = Modifier,
    items: List<T> = emptyList(),
    onLabel: ((T) -> String)? = null,
    isFirstSelectedByDefault: Boolean = true,
    leadingIcon: @Composable (() -> Unit)? = null,
    onSelected: ((T) -> Unit)? = null
) {
    // Still empty when rememberSaveable reads it, so selectedText starts as an empty string until
    // preselection runs.
    var firstLabel = ""
    val isExpanded = rememberSaveable { mutableStateOf(false) }
    val isFirstTime = rememberSaveable { mutableStateOf(true) }
    val selectedText = rememberSaveable { mutableStateOf(firstLabel) }

    // Preselect the first item's label only once
    if (isFirstSelectedByDefault && isFirstTime.value) {
        val firstItem = items.firstOrNull()
        // With an empty list isFirstTime stays true, so preselection waits for items. Example:
        // first composed with no items, nothing happens; recomposed with [a, b], the label of a is
        // shown and the flag turns false for good.
        if (firstItem != null) {
            // Without onLabel the preselected text is empty.
            firstLabel = onLabel?.invoke(firstItem) ?: ""
            isFirstTime.value = false
            selectedText.value = firstLabel
        }
    }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        ExposedDropdownMenuBox(
            expanded = isExpanded.value,
            onExpandedChange = remember(isExpanded) {
                {
                    // Toggles instead of using the requested value; taps on the trailing icon
                    // also arrive here.
                    isExpanded.value = !isExpanded.value
                }
            }
        ) {
            Column {
                // readOnly with a no-op onValueChange means the text only changes through a menu
                // selection.
                CustomTextFieldNew(
                    value = selectedText.value,
                    onValueChange = {},
                    readOnly = true,
                    leadingIcon = leadingIcon,
                    trailingIcon = {
                        Icon(
                            painter = painterResource(
                                id = R.drawable.ic_arrow_down
                            ),
                            contentDescription = "",
                            tint = white,
                        )
                    },
                    colors = TextFieldDefaults.textFieldColors(
                        textColor = Color.White,
                        backgroundColor = primaryColor,
                        cursorColor = primaryColor,
                        disabledLabelColor = Color.Transparent,
                        focusedIndicatorColor = Color.Transparent,
                        unfocusedIndicatorColor = Color.Transparent,
                    ),
                    backgroundColor = white,
                )
                Box {
                    MaterialTheme(
                        colors = MaterialTheme.colors.copy(background = Color.Black),
                        shapes = MaterialTheme.shapes.copy(medium = RoundedCornerShape(12.dp))
                    ) {
                        // Open state is local here, so dismissing just clears isExpanded without
                        // telling the caller.
                        ExposedDropdownMenu(
                            expanded = isExpanded.value,
                            onDismissRequest = { isExpanded.value = false },
                            modifier = Modifier.background(primaryColor)
                        ) {
                            // Labels are recomputed for each item on every composition; without
                            // onLabel every row is blank.
                            items.forEach { item ->
                                val text = onLabel?.invoke(item) ?: ""
                                // Sets the text and closes the menu before calling onSelected, so
                                // the caller sees the menu already closed.
                                DropdownMenuItem(
                                    onClick = {
                                        selectedText.value = text
                                        isExpanded.value = false
                                        onSelected?.invoke(item)
                                    }) {
                                    CustomText(
                                        text = text,
                                        style = CustomTextStyle.P1_BOLD,
                                        color = white
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
