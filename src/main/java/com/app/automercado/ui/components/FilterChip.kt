/*
 * Renders selectable filter labels as rounded chips, either alone or in a horizontally scrolling
 * row. FilterChipList draws one FilterChip per BasicObject and gives each the same click callback.
 * A tapped chip passes its own item back. A chip never changes its own selection: its colors come
 * only from item.selected, so the caller must supply updated items for the highlight to change.
 */
package com.app.automercado.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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

import com.app.automercado.core.data.models.BasicObject
import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextStyle
import com.app.automercado.ui.theme.greenColor4
import com.app.automercado.ui.theme.grayColor3
import com.app.automercado.ui.theme.inputBorderFocused
import com.app.automercado.ui.theme.primaryColor

@Composable
fun FilterChip(
    modifier: Modifier = Modifier,
    item: BasicObject,
    onClick: (item: BasicObject) -> Unit
){
    // A null name shows as an empty chip rather than failing.
    val text = item.name ?: ""
    var backgroundColor = grayColor3
    var textColor = inputBorderFocused

    // Unselected chips keep the gray background with inputBorderFocused text, while selected ones
    // switch to greenColor4 with primaryColor text.
    if(item.selected){
        backgroundColor = greenColor4
        textColor = primaryColor
    }

    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(40.dp),
        color = backgroundColor
    ) {
        // The clickable modifier comes before padding, so the padded space around the text also
        // responds to taps.
        Box(
            modifier = Modifier
                .clickable {onClick(item)}
                .padding(horizontal = 20.dp,vertical = 8.dp)
        ) {
            CustomText(
                text = text,
                style = CustomTextStyle.P2_NORMAL,
                color = textColor
            )
        }
    }
}

@Composable
fun FilterChipList(
    modifier: Modifier = Modifier,
    items: List<BasicObject>,
    onClick: (item: BasicObject) -> Unit
){
    // Items are inset 22dp at both ends of the row and spaced 16dp apart.
    LazyRow(
        modifier = modifier,
        contentPadding =PaddingValues(horizontal = 22.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // No key is given, so items are tracked by their position in the list.
        items(items){ item ->
            FilterChip(
                item = item,
                onClick = onClick
            )
        }
    }
}

/**
 * Shows a single chip built without a selected flag, so its look follows the BasicObject default.
 */
@Preview(showBackground = true)
@Composable
fun FilterChipPreview(){
    FilterChip(
        item = BasicObject(name = "Bajo en azucar", value = "Bajo en azucar"),
        onClick = {}
    )
}

/**
 * Shows three sample chips to check spacing and end padding in the scrolling row.
 */
@Preview(showBackground = true)
@Composable
fun FilterChipListPreview(){
    FilterChipList(
        items = listOf(
            BasicObject(name = "Huevos", value = "Huevos"),
            BasicObject(name = "Leche", value = "Leche"),
            BasicObject(name = "Carne Molida", value = "Carne Molida")
        ),
        onClick = {}
    )
}
