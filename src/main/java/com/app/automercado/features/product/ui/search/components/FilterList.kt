/*
 * Builds a horizontally scrolling row of filter chips: one leading "Filtrar" chip with a tune icon
 * and a count, then five FilterChipItem copies. The row has 22.dp of scrollable side padding and
 * 16.dp gaps between chips. No data or click handlers are passed in, so every label and the count
 * are fixed.
 */
package com.app.automercado.features.product.ui.search.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.app.automercado.R
import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextStyle
import com.app.automercado.ui.theme.colorGray
import com.app.automercado.ui.theme.secondaryColor90

@Composable
fun FilterList(
    modifier: Modifier = Modifier
) {
    LazyRow(
        modifier = modifier,
        contentPadding = PaddingValues(horizontal = 22.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // The main chip is an ordinary first item, so it scrolls off with the rest instead of
        // staying pinned.
        item { MainFilterChip() }
        // items(5) creates lazily composed entries for indices 0 to 4. The index is unused, so all
        // five chips look identical.
        items(5) { FilterChipItem() }
    }
}


@Composable
private fun MainFilterChip() {
    // This chip sets no fill color, so it uses the Surface default. Its 1.6.dp gray outline sets
    // it apart from the filled FilterChipItem chips.
    Surface(
        shape = RoundedCornerShape(40.dp),
        border = BorderStroke(
            width = 1.6.dp,
            color = colorGray
        ),
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 20.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(id = R.drawable.icon_tune),
                contentDescription = "Filtrar",
                tint = secondaryColor90
            )

            CustomText(
                text = "Filtrar",
                style = CustomTextStyle.B1_BOLD
            )

            // A 4.dp gray dot sits between the label and the count, with the Row's 8.dp spacing on
            // each side.
            Box(modifier = Modifier.width(4.dp).height(4.dp).background(color = colorGray, shape = CircleShape))

            // The count is a fixed "1", drawn in the same accent color as the icon.
            CustomText(
                text = "1",
                style = CustomTextStyle.B1_BOLD,
                color = secondaryColor90
            )

        }
    }
}
