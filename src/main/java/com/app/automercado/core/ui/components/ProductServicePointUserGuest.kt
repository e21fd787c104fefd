/*
 * Renders a guest-facing header bar that shows which store's products are listed, and a dropdown
 * of stores for picking another one. The header label comes from the caller's stores list: the
 * first entry flagged selected supplies the name. Tapping the name sets a saveable flag that opens
 * the dropdown, and any item tap or dismissal clears it. A pick is only reported through
 * onSelected, so the header changes only once the caller passes back a list with a different store
 * flagged.
 */
package com.app.automercado.core.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.app.automercado.R
import com.app.automercado.core.data.models.Store
import com.app.automercado.ui.theme.blackColor1
import com.app.automercado.ui.theme.greenColor2
import com.app.automercado.ui.theme.primaryColor
import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextStyle

@Composable
fun ProductServicePointUserGuest(stores: List<Store>? = null, onSelected: ((Store) -> Unit)? = null) {
    // The fixed label is used when stores is null, when no entry is flagged selected, or when the
    // flagged entry yields a null name; with two flagged entries the earlier one wins.
    val selectedStore = stores?.firstOrNull { store -> store.selected }?.store ?: "AM Escazú"
    // rememberSaveable keeps the open or closed state of the menu across recomposition and
    // activity recreation, so a rotated screen reopens with the menu still shown.
    var isContextMenuVisible by rememberSaveable { mutableStateOf(false) }
    // Without stores the menu shows ten empty entries
    val visibleStores = stores ?: listOf<Store?>(null, null, null, null, null, null, null, null, null, null)

    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ){
        // Only the bottom corners are rounded, so the bar reads as hanging from the top edge, with
        // a 3dp shadow below it.
        Surface(
            modifier = Modifier
                .padding(bottom = 8.dp)
                .fillMaxWidth(),
            shape = RoundedCornerShape(topStart = 0.dp, topEnd = 0.dp, bottomStart = 22.dp, bottomEnd = 22.dp),
            elevation = 3.dp
        ) {
            Row(
                modifier = Modifier
                    .background(greenColor2)
                    .padding(horizontal = 18.dp, vertical = 10.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_location),
                    contentDescription = "",
                    tint = blackColor1
                )
                CustomText(
                    text = stringResource(R.string.mostrando_productos_de),
                    modifier = Modifier.padding(start = 7.dp),
                    style = CustomTextStyle.P1_NORMAL,
                    color = blackColor1,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                // weight(1f) gives this tappable group all width left after the icon and lead
                // text, so a long store name is ellipsized instead of pushing the arrow off the
                // bar. Only this group opens the menu.
                Row(
                    modifier = Modifier
                        .padding(start = 4.dp)
                        .weight(1f)
                        .clickable { isContextMenuVisible = true },
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    CustomText(
                        text = selectedStore,
                        style = CustomTextStyle.P1_BOLD,
                        color = primaryColor,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    Icon(
                        painter = painterResource(R.drawable.ic_arrow_down),
                        contentDescription = "",
                        modifier = Modifier.padding(start = 6.dp),
                        tint = primaryColor
                    )
                }
            }
        }
        // The local theme swaps in a 12dp rounded shape for medium, which the Material
        // DropdownMenu uses for its surface, without affecting shapes elsewhere.
        MaterialTheme(
            shapes = MaterialTheme.shapes.copy(medium = RoundedCornerShape(12.dp))
        ) {
            // The height is fixed at 440dp whatever the entry count, so a short list leaves blank
            // space below it.
            DropdownMenu(
                expanded = isContextMenuVisible,
                onDismissRequest = { isContextMenuVisible = false },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(440.dp)
            ) {
                visibleStores.forEach { store ->
                    DropdownMenuItem(
                        onClick = {
                            if (store != null) {
                                // A null entry, as in the placeholder list, is never passed to
                                // onSelected; with onSelected null a tap only closes the menu.
                                onSelected?.invoke(store)
                            }
                            isContextMenuVisible = false
                        }
                    ) {
                        // A null entry or null name renders as empty text rather than failing.
                        CustomText(
                            text = store?.store.orEmpty(),
                            style = CustomTextStyle.P1_NORMAL,
                            color = blackColor1
                        )
                    }
                }
            }
        }
    }
}
