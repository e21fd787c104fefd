/*
 * Draws one bordered card row for a shopping list: a family icon, the list name and a count of its
 * articles. When `list` is null, the row falls back to a placeholder name and a count of 0. The
 * name cell takes up the free width, so the count stays pinned at the row's end.
 */
package com.app.automercado.features.shoppinglist.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.app.automercado.R
import com.app.automercado.core.data.models.ShoppingList
import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextStyle
import com.app.automercado.ui.theme.blackColor1
import com.app.automercado.ui.theme.grayColor2
import com.app.automercado.ui.theme.grayColor3
import com.app.automercado.ui.theme.primaryColor

@Composable
fun ShoppingListAssistantCard(list: ShoppingList? = null) {
    // Elvis fallbacks apply when `list` is null or the field is null. For example, calling with no
    // argument shows "Nombre de lista " and 0.
    val name = list?.name?:"Nombre de lista "
    val total = list?.productsLength?:0
    val isProcessing = list?.isProcessing?:true
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
        border = BorderStroke ( 1.dp, color = grayColor3)
    ) {
        // Vertical centering keeps the icon and both texts aligned even though they use different
        // text styles.
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 22.dp, vertical = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
            ) {
            Icon(
                painter = painterResource(R.drawable.ic_familia),
                contentDescription = "",
                tint = primaryColor
            )

            // `weight(1f)` gives the name all the width left after the icon and count. One line
            // plus ellipsis stops a long name from pushing the count off the card.
            CustomText(
                name,
                modifier = Modifier.padding(start = 25.dp)
                    .weight(1f),
                style = CustomTextStyle.P1_BOLD,
                color = blackColor1,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            // `total` is passed as the format argument of `x_articulos`. For example, a list whose
            // `productsLength` is 3 formats the resource with 3.
            CustomText(
                stringResource(R.string.x_articulos, total),
                modifier = Modifier.padding(start = 8.dp),
                style = CustomTextStyle.C1_BOLD,
                color = grayColor2
            )
        }
    }
}
