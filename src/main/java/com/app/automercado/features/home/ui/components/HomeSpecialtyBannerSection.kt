/*
 * Shows a swipeable carousel of banner images with a page indicator underneath. The pager and the
 * indicator share one pager state, so the indicator follows the page the user swipes to. Each page
 * is a fixed-height rounded card with the banner's icon image, and a tap passes that banner to the
 * optional callback.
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
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.app.automercado.core.ui.components.CustomNetWorkImage
import com.app.automercado.core.ui.components.PageIndicator
import com.app.automercado.features.home.data.models.Banner

@Composable
fun SpecialtyBannerSection(
    modifier: Modifier = Modifier,
    banners: List<Banner?>? = null,
    onClick: ((Banner) -> Unit)? = null
) {
    // Without banners, three empty pages are shown
    val itemList = banners ?: List(3) { null }
    // The page count comes from the lambda, so an empty list gives zero pages and the placeholder
    // case gives three.
    val state = rememberPagerState { itemList.size }

    Column(
        modifier = modifier, verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The 22dp side padding lets neighbouring pages peek in at the edges, with 12dp of spacing
        // between pages.
        HorizontalPager(
            state = state,
            contentPadding = PaddingValues(horizontal = 22.dp),
            pageSpacing = 12.dp
        ) { page ->
            SpecialtyBannerItem(itemList[page], onClick)
        }
        // There is one indicator dot per entry, null placeholders included.
        PageIndicator(
            Modifier
                .padding(vertical = 16.dp)
                .fillMaxWidth(), itemList.size, state
        )
    }
}

@Composable
fun SpecialtyBannerItem(
    banner: Banner? = null,
    onClick: ((Banner) -> Unit)? = null
) {
    // A null banner or a null icon falls back to an empty URL rather than null.
    val url = banner?.icon ?: ""
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .height(140.dp),
        shape = RoundedCornerShape(8.dp),
        elevation = 3.dp
    ) {
        CustomNetWorkImage(
            url,
            modifier = Modifier
                .clickable {
                    // A tap on a placeholder page, or a tap when no callback was given, does
                    // nothing.
                    banner?.let {
                        onClick?.invoke(it)
                    }
                }
                .fillMaxSize(),
            contentScale = ContentScale.Crop
        )
    }
}
