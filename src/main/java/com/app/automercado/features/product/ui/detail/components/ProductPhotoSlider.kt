/*
 * Shows a product's photos as a horizontally swipeable row of network images, each 200 dp tall,
 * with a page indicator underneath. One pager state drives both the pager and the indicator, so
 * the indicator follows whichever page the user swipes to. A tap anywhere on the pager calls the
 * single onClick, and no page index is passed.
 */
package com.app.automercado.features.product.ui.detail.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.app.automercado.core.ui.components.CustomNetWorkImage
import com.app.automercado.core.ui.components.PageIndicator

/**
 * Preview with four photo entries, enough pages for the indicator to be drawn.
 */
@Preview
@Composable
fun ProductPhotoSliderPreview() {
    ProductPhotoSlider(photos = listOf("", "", "", ""), onClick = {})
}

@Composable
fun ProductPhotoSlider(
    modifier: Modifier = Modifier,
    photos: List<String>,
    onClick: () -> Unit
) {
    val pageCount = photos.count()
    // This state is shared with PageIndicator below, and an empty list gives zero pages with
    // nothing to swipe.
    val pagerState = rememberPagerState { pageCount }
    // The page indicator is hidden when there is only one photo
    val opacity = if (pageCount > 1) 1f else 0f

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HorizontalPager(
            modifier = Modifier.clickable(onClick = onClick),
            state = pagerState,
            pageSpacing = 12.dp
        ) { page ->
            CustomNetWorkImage(
                imageUrl = photos[page],
                modifier = Modifier
                    .fillMaxWidth()
                    .height(200.dp)
            )
        }
        // alpha(0f) keeps the indicator's space in the layout, so the slider's height stays the
        // same whether there is one photo or many.
        PageIndicator(
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth()
                .alpha(opacity),
            pageCount = pageCount,
            pagerState = pagerState
        )

    }

}
