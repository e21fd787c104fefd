/*
 * Draws one selectable card for a shopping list type: a tinted icon above a single-line name. With
 * no type given, it falls back to a default icon and label, and clicking it does nothing. The
 * type's selected flag only swaps the two colors: the icon tint and the card's border stroke.
 */
package com.app.automercado.ui.fragments.shoppinglist.componets.views.composables

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.app.automercado.R
import com.app.automercado.models.ShoppingListType
import com.app.automercado.ui.theme.blackColor1
import com.app.automercado.ui.theme.cardSelected
import com.app.automercado.ui.theme.greenColor5
import com.app.automercado.ui.theme.grayColor3
import com.app.automercado.ui.theme.inputBorderFocused
import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextStyle

@Composable
fun ShoppingListTypeItem(
    type: ShoppingListType? = null,
    onSelected: ((ShoppingListType) -> Unit)? = null
) {

    // Each value falls back separately when type is null, so a null type renders unselected with
    // the fallback icon and label.
    val icon = type?.icon ?: R.drawable.ic_otro
    val name = type?.name ?: "Compartir"
    val selected = type?.selected ?: false
    // The variable named borderColor is used as the icon tint, while borderStrokeColor is the
    // card's outline.
    var borderColor = inputBorderFocused
    var borderStrokeColor = grayColor3

    // A selected type swaps both colors together; unselected keeps the defaults above.
    if (selected) {
        borderStrokeColor = cardSelected
        borderColor = greenColor5
    }
    Card(
        modifier = Modifier.clickable {
            // Clicking invokes onSelected only when both type and onSelected are non-null.
            type?.let {
                onSelected?.invoke(it)
            }
        },
        shape = RoundedCornerShape(
            8.dp
        ),
        border = BorderStroke(1.dp, borderStrokeColor),
    ) {
        Column(
            Modifier.padding(top = 15.dp, bottom = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(id = icon),
                contentDescription = "",
                colorFilter = ColorFilter.tint(borderColor)
            )
            // maxLines = 1 with Ellipsis keeps long names from growing the card height.
            CustomText(
                text = name,
                style = CustomTextStyle.P2_NORMAL,
                color = blackColor1,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}
