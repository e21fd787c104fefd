/*
 * Draws a centred row of 8dp circles, one per page, and colours the dot at the pager's current
 * page with the selected colour.
 */
package com.app.automercado.core.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.app.automercado.ui.theme.IndicatorSelected
import com.app.automercado.ui.theme.IndicatorUnselect

/** One dot per page; the pager's current page has the darker dot. */
@Composable
fun PageIndicator(
    modifier: Modifier = Modifier,
    pageCount: Int,
    pagerState: PagerState
) {
    // Dots stand 6dp apart, and the group is centred within the row's width.
    Row(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(6.dp, androidx.compose.ui.Alignment.CenterHorizontally)) {
        // pageCount is taken as given, not from pagerState. For example, with pageCount 3 and
        // currentPage 1 the dots read unselected, selected, unselected. If currentPage is 3 or
        // more, no dot is selected.
        repeat(pageCount) { page ->
            val color = if (pagerState.currentPage == page) IndicatorSelected else IndicatorUnselect
            Box(modifier = Modifier.size(8.dp).background(color, CircleShape))
        }
    }
}
