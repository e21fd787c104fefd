/*
 * Draws one shopping-list entry as a clickable card: a tinted icon beside its name, shown on one
 * line. Colors depend on whether the entry is first and whether it is selected. A null item shows
 * the default label and the add-list icon, and clicking it does nothing.
 */
package com.app.automercado.ui.fragments.shoppinglist.componets.views.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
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
import com.app.automercado.models.ShoppingList2
import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextStyle
import com.app.automercado.ui.theme.blackColor1
import com.app.automercado.ui.theme.cardSelected
import com.app.automercado.ui.theme.grayColor3
import com.app.automercado.ui.theme.greenColor5
import com.app.automercado.ui.theme.inputBorderFocused
import com.app.automercado.ui.theme.primaryColor

@Composable
fun ShoppingListItem(item: ShoppingList2? = null, isFirst: Boolean = false, onSelected: ((ShoppingList2) -> Unit)? = null) {
  var selected = false
  var name = "Fiesta"
  var icon = R.drawable.ic_add_list

  // A present item replaces all three defaults; a null name still falls back to "Fiesta".
  item?.also {
    name = it.name ?: "Fiesta"
    selected = it.selected
    icon = it.typeIcon
  }

  var iconColor = inputBorderFocused
  var textColor = blackColor1
  var borderColor = grayColor3
  // The first card shows its icon and text in primaryColor, whatever its selection.
  if (isFirst) {
    iconColor = primaryColor
    textColor = primaryColor
  }
  // Selection styling skips the first card, so a selected first item keeps the grayColor3 border
  // and the primaryColor icon.
  if (selected && !isFirst) {
    borderColor = cardSelected
    iconColor = greenColor5
  }

  Card(
    modifier = Modifier.clickable {
      // The callback runs only when both item and onSelected are non-null.
      item?.also {
        onSelected?.invoke(it)
      }
    },
    shape = RoundedCornerShape(8.dp),
    border = BorderStroke(1.dp, borderColor)
  ) {
    Row(
      modifier = Modifier.padding(start = 12.dp, top = 16.dp, end = 12.dp, bottom = 19.dp),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.CenterVertically
    ) {
      Image(painter = painterResource(id = icon), contentDescription = "",
        colorFilter = ColorFilter.tint(iconColor)
      )
      // A long name is cut to a single line ending in an ellipsis.
      CustomText(text = name,
        modifier = Modifier.padding(start = 12.dp),
        style = CustomTextStyle.P1_NORMAL,
        color = textColor,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
      )
    }
  }
}
