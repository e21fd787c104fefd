package com.app.automercado.features.shoppinglist.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.app.automercado.R
import com.app.automercado.core.data.models.ShoppingList

@Composable
fun ShoppingListContent(
    modifier: Modifier = Modifier,
    items: List<ShoppingList> = emptyList(),
    isLoading: Boolean? = null
) {
    // The given lists, or three empty placeholder entries while loading
    var shoppingLists: List<ShoppingList?> = items
    if (isLoading == true) {
        shoppingLists = arrayOfNulls<ShoppingList>(3).toList()
    }
    LazyColumn(
        modifier = modifier.background(MaterialTheme.colors.background),
        contentPadding = PaddingValues(start = 22.dp, end = 22.dp, top = 10.dp, bottom = 80.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ){
        // Headers are lazy items, so they scroll with the cards and take the same 16.dp spacing.
        item {
            SecondTitleText(title = stringResource(R.string.listas_pendientes))
        }

        item {
            SpecialText(text = stringResource(R.string.para_eliminar_un_producto_deslizalo_hacia_la_izquierda))
        }

        // While loading, every entry here is null, so ShoppingListAssistantCard receives null each time and
        // three cards appear; otherwise one card appears per shopping list.
        items(shoppingLists) { list ->
            ShoppingListAssistantCard(list)
        }
    }
}
