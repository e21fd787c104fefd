/*
 * Renders a horizontally scrolling row of department cards. DepartmentCategoriesSection turns a
 * possibly null list into row items and passes each one, together with the shared click callback,
 * to DepartmentCategoryCard. That card draws an image above a centered label. Null entries become
 * placeholder cards that show a fixed label and ignore taps.
 */
package com.app.automercado.features.home.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.app.automercado.core.ui.components.CustomNetWorkImage
import com.app.automercado.features.home.data.models.Department
import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextStyle
import com.app.automercado.ui.theme.grayColor2

/**
 * Null elements inside a non-null list also render as placeholder cards, because the list type
 * allows Department? entries.
 */
@Composable
fun DepartmentCategoriesSection(
    modifier: Modifier = Modifier,
    departments: List<Department?>? = null,
    onClick: ((Department) -> Unit)? = null
) {
    // Without departments, ten empty cards are shown
    val items = departments ?: arrayOfNulls<Department>(10).toList()
    LazyRow(
        modifier = modifier,
        contentPadding = PaddingValues(start = 22.dp, end = 22.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        items(items) {
            DepartmentCategoryCard(
                item = it,
                onClick = onClick
            )
        }
    }
}

@Composable
fun DepartmentCategoryCard(
    item: Department? = null,
    onClick: ((Department) -> Unit)? = null
) {
    // A missing item or icon yields an empty URL, and a missing name falls back to the fixed
    // label, so placeholders keep the same card layout.
    val url = item?.icon ?: ""
    val name = item?.name ?: "Abarrotes"
    Card(
        shape = RoundedCornerShape(8.dp),
        modifier = Modifier
            .width(115.dp)
            .height(137.dp),
        elevation = 3.dp
    ) {
        // Applying clickable before padding makes the padded edges of the card tappable as well.
        Column(
            modifier = Modifier
                .clickable {
                    // A null item or null onClick turns a tap into a no-op, so the callback only
                    // ever receives real departments.
                    item?.let {
                        onClick?.invoke(item)
                    }
                }
                .padding(
                    start = 5.dp, top = 10.dp,
                    end = 5.dp, bottom = 8.dp
                )
                .fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            CustomNetWorkImage(
                imageUrl = url,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(76.dp)
            )
            // Two lines with ellipsis keep long names under the 76dp image within the fixed 137dp
            // card height.
            CustomText(
                text = name,
                modifier = Modifier
                    .padding(top = 4.dp)
                    .fillMaxWidth(),
                style = CustomTextStyle.P2_NORMAL,
                color = grayColor2,
                textAlign = TextAlign.Center,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}
