/*
 * Shows a horizontally scrolling row of fixed shopping-list category labels as rounded chips, each
 * drawn by the private ShoppingListCategory. Previews render the whole row and one chip on its
 * own.
 */
package com.app.automercado.features.shoppinglist.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextStyle
import com.app.automercado.ui.theme.grayColor3
import com.app.automercado.ui.theme.inputBorderFocused

@Composable
fun ShoppingListCategories() {
    // The labels are fixed in code and the chips have no click or selection handling.
    val categories = listOf("Favoritos", "Compras rápidas", "Recomendaciones")

    // The 24dp content padding insets only the first and last chips and scrolls with them, while
    // spacedBy adds 12dp between neighbouring chips only.
    LazyRow(
        contentPadding = PaddingValues(horizontal = 24.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // No key is given, so items are tracked by position in the list.
        items(categories) { item ->
            ShoppingListCategory(item)
        }
    }
}

@Composable
private fun ShoppingListCategory(name: String) {
    // Compose limits a corner radius to half the shape's size, so 40dp gives fully rounded ends to
    // any chip under 80dp tall.
    Surface(
        shape = RoundedCornerShape(40.dp),
        color = grayColor3
    ) {
        CustomText(
            modifier = Modifier.padding(
                horizontal = 16.dp,
                vertical = 8.dp
            ),
            text = name,
            style = CustomTextStyle.P2_NORMAL,
            color = inputBorderFocused
        )
    }
}

@Preview
@Composable
fun ShoppingListCategoriesPreview() {
    ShoppingListCategories()
}

/**
 * Previews the chip alone, so its padding and colours can be checked without the row.
 */
@Preview
@Composable
private fun ShoppingListCategoryPreview() {
    ShoppingListCategory("Recomendaciones")
}
