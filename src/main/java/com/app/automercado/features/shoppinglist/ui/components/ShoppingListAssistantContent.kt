/*
 * Lays out a two-step shopping list assistant in Compose. It stacks a numbered step title, a store
 * dropdown, a second step title and a lazy list of shopping list cards in one column. The private
 * StepTitle pairs a step icon with bold text. StoreDropDowMenu adapts stores to the shared
 * CustomDropDownMenu by their label.
 */
package com.app.automercado.features.shoppinglist.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.app.automercado.R
import com.app.automercado.core.data.models.ShoppingList
import com.app.automercado.core.data.models.Store
import com.app.automercado.core.ui.components.CustomDropDownMenu
import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextStyle
import com.app.automercado.ui.theme.blackColor1

@Composable
private fun ShoppingListAssistantContent(
    modifier: Modifier = Modifier,
    items: List<ShoppingList> = emptyList(),
    isLoading: Boolean? = null,
) {

    // Holds three null entries, so the lazy column below draws three cards, each passed null.
    var item = arrayOfNulls<ShoppingList>(3).toList()

    if (isLoading == true) {
        item = arrayOfNulls<ShoppingList>(3).toList()
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.background)
            .padding(start = 22.dp, top = 10.dp, end = 22.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        StepTitle(
            iconResource = R.drawable.ic_one_rounded_bg,
            stringResource = R.string.selecciona_el_am_donde_estes
        )

        // Passes no stores and an empty selection handler, so the menu has nothing to offer and a
        // pick does nothing.
        StoreDropDowMenu(
            modifier = Modifier.padding(top = 16.dp),
            stores = emptyList()
        ) {

        }

        StepTitle(
            modifier = Modifier.padding(top = 18.dp),
            iconResource = R.drawable.ic_two_selected_rounded_bg,
            stringResource = R.string.elegi_la_lista_que_deseas_buscar
        )

        // Cards are spaced 16dp apart and start 27dp below the second step title.
        LazyColumn(
            modifier = Modifier.padding(top = 27.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            items(item) {
                ShoppingListAssistantCard(it)
            }
        }

    }
}

@Composable
private fun StepTitle(
    modifier: Modifier = Modifier,
    iconResource: Int? = null,
    stringResource: Int? = null
) {
    // The caller's modifier is applied before the background, so padding passed in, such as step
    // two's 18dp top, sits outside the painted background.
    Row(
        modifier = modifier
            .background(MaterialTheme.colors.background),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // Falls back to the step-one icon when no id is given, and the text below does the same,
        // so a bare StepTitle() shows step one.
        Image(
            painter = painterResource(iconResource ?: R.drawable.ic_one_rounded_bg),
            contentDescription = ""
        )

        CustomText(
            text = stringResource(stringResource ?: R.string.selecciona_el_am_donde_estes),
            modifier = Modifier.padding(start = 11.dp),
            style = CustomTextStyle.S1_BOLD,
            color = blackColor1
        )
    }
}

@Composable
private fun StoreDropDowMenu(
    modifier: Modifier = Modifier,
    stores: List<Store> = emptyList(),
    onSelected: ((Store) -> Unit)? = null
) {
    // Labels each store by its store field, or with an empty string when that is null. The
    // selection callback is forwarded as is and may be null.
    CustomDropDownMenu(
        modifier = modifier,
        items = stores,
        onLabel = { it.store ?: "" },
        onSelected = onSelected,
        false
    )
}
