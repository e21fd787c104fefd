/*
 * Draws one category as a rounded, bordered chip whose label is the item's name followed by its
 * value in parentheses; tapping the label hands the same item back through the callback. The chip
 * keeps no selection state of its own: its colors follow item.selected, so the caller must pass an
 * updated item to change how it looks.
 */
package com.app.automercado.features.recipe.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.app.automercado.core.data.models.BasicObject
import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextStyle
import com.app.automercado.ui.theme.inputBorderFocused
import com.app.automercado.ui.theme.primaryColor
import com.app.automercado.ui.theme.white

@Preview
@Composable
fun CategoryCardPreview() {
    CategoryCard(item = BasicObject(name = "Salsas y aderezos")) { }
}

@Composable
fun CategoryCard(item: BasicObject, onSelectedCategory: (BasicObject) -> Unit) {
    // Unselected look is a white fill with text and border in the focused-input color; a selected
    // item switches to white text on the primary color.
    var textColor = inputBorderFocused
    var backgroundColor = white
    var strokeColor = inputBorderFocused

    val text = "${item.name} (${item.value})"

    if (item.selected) {
        textColor = white
        backgroundColor = primaryColor
        strokeColor = primaryColor
    }

    Card(
        modifier = Modifier,
        shape = RoundedCornerShape(20.dp),
        backgroundColor = backgroundColor,
        border = BorderStroke(1.dp, strokeColor)
    ) {
        CustomText(
            text = text,
            modifier = Modifier
                .clickable {
                    onSelectedCategory(item)
                }
                .padding(
                    start = 13.dp,
                    end = 13.dp,
                    top = 8.dp,
                    bottom = 13.dp
                ),
            style = CustomTextStyle.P1_BOLD,
            color = textColor
        )
    }
}
