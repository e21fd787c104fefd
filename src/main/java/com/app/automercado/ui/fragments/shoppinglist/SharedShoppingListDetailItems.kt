/*
 * Supplies the pieces of the shared shopping list detail screen that live outside its fragment.
 * sharedShoppingListDetailItems returns a LazyListScope block adding one item per product, each
 * drawn by the fragment's ShoppingListProductItem. shoppingListProductItemContent lays out one row
 * and borrows the fragment's ShoppingListQuantityButton for both quantity controls, and
 * saveShoppingList simply forwards to the view model.
 */
package com.app.automercado.ui.fragments.shoppinglist

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.app.automercado.R
import com.app.automercado.core.ui.components.CustomNetWorkImage
import com.app.automercado.models.ShoppingList2
import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextStyle
import com.app.automercado.ui.theme.blackColor1
import com.app.automercado.ui.theme.blackColor4
import com.app.automercado.ui.theme.inputBorderFocused

/** Saves the shared list among the user's own lists; the state's saved flag reports it. */
internal fun saveShoppingList(model: SharedShoppingListDetailViewModel) = model.saveSharedShoppingList()

/** One row per product of the shared list, drawn by the fragment; a list not loaded yet has none. */
internal fun sharedShoppingListDetailItems(
    shoppingList: ShoppingList2?,
    fragment: SharedShoppingListDetailFragment
): LazyListScope.() -> Unit = {
    shoppingList?.products?.let { products ->
        items(products.size) { index ->
            fragment.ShoppingListProductItem(products[index])
        }
    }
}

/**
 * A shared list's product row: image, name, presentation and line price, with the quantity
 * between the fragment's two quantity boxes. The list is someone else's, so nothing here edits it.
 */
@Composable
internal fun shoppingListProductItemContent(
    icon: String,
    name: String,
    presentation: String,
    priceFormatted: String,
    fragment: SharedShoppingListDetailFragment,
    removeIcon: Int,
    quantityFormatted: String
) {
    // 12dp side and 16dp vertical padding frame the row, and the image and text column are
    // centered vertically against each other.
    Row(
        modifier = Modifier
            .padding(start = 12.dp, top = 16.dp, end = 12.dp, bottom = 16.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        CustomNetWorkImage(imageUrl = icon, modifier = Modifier.size(60.dp))
        // weight(1f) gives the column all width left after the 60dp image, so long texts hit their
        // ellipsis instead of widening the row.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = 7.dp)
        ) {
            // Name and presentation are each held to one line with an ellipsis.
            CustomText(
                text = name,
                style = CustomTextStyle.P2_BOLD,
                color = blackColor1,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            CustomText(
                text = presentation,
                style = CustomTextStyle.C1_BOLD,
                color = inputBorderFocused,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // The price has no line limit, so a long formatted value wraps.
            CustomText(
                text = priceFormatted,
                modifier = Modifier.padding(top = 8.dp),
                style = CustomTextStyle.P2_NORMAL,
                color = blackColor4
            )
            // The quantity text takes all width between the two buttons and centers in it, 16dp
            // below the price.
            Row(
                modifier = Modifier.padding(top = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The left button uses the icon passed in as removeIcon; the right one always uses
                // ic_add.
                fragment.ShoppingListQuantityButton(removeIcon)
                CustomText(
                    text = quantityFormatted,
                    modifier = Modifier.weight(1f),
                    style = CustomTextStyle.P1_BOLD,
                    color = blackColor4,
                    textAlign = TextAlign.Center
                )
                fragment.ShoppingListQuantityButton(R.drawable.ic_add)
            }
        }
    }
}
