/*
 * Renders a horizontally scrolling strip of product cards over a cropped background drawable,
 * under a one-line subtitle. DiscoverOurProductSection picks the subtitle and item list, falling
 * back to a string resource and to placeholder entries. It then hands each entry, plus the shared
 * onClick callback, to DiscoverOurProductCard. A card built from a null entry shows a fixed label
 * and ignores clicks, while a real item is passed to onClick when tapped.
 */
package com.app.automercado.features.home.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.app.automercado.R
import com.app.automercado.core.ui.components.CustomNetWorkImage
import com.app.automercado.features.home.data.models.BasicItem
import com.app.automercado.features.home.data.models.DiscoveryOurProductSection
import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextStyle
import com.app.automercado.ui.theme.blackColor1
import com.app.automercado.ui.theme.blackColor3

/**
 * Every parameter is optional, so calling it with no arguments still lays out the full section:
 * the resource subtitle and ten unclickable cards.
 */
@Composable
fun DiscoverOurProductSection(modifier: Modifier = Modifier, section: DiscoveryOurProductSection? = null, onClick: ((BasicItem) -> Unit)? =null) {
    // A section whose subtitle is null also falls back to the resource string, not only a missing
    // section.
    val subtitle = section?.subtitle ?: stringResource(R.string.descubri_nuestros_productos)
    // Without a section, show ten empty placeholder cards
    val content = section?.content ?: arrayOfNulls<BasicItem>(10).toList()
    // Crop scales the drawable to cover the box the caller's modifier sizes, trimming the overflow
    // instead of stretching it.
    Box(
        modifier = modifier.paint(
            painterResource(id = R.drawable.descovery_our_product_bg_svg),
            contentScale = ContentScale.Crop
        )
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            CustomText(
                text = subtitle,
                style = CustomTextStyle.H5,
                color = blackColor3,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier.padding(start = 21.dp, top = 24.dp, end = 21.dp),
                maxLines = 1
            )
            // The 21dp content padding insets the first and last cards to line up with the
            // subtitle's 21dp start padding, while 16dp separates neighbouring cards.
            LazyRow(
                modifier = Modifier.padding(top = 16.dp),
                contentPadding = PaddingValues(horizontal = 21.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // No key is given, so each card is identified by its position, which keeps the ten
                // null placeholders distinct.
                items(items = content) {
                    DiscoverOurProductCard(it, onClick=onClick)
                }
            }
        }
    }
}

/**
 * Each card has a fixed 115 by 137 dp size, whatever its image or name.
 */
@Composable
fun DiscoverOurProductCard(item: BasicItem? = null, onClick: ((BasicItem) -> Unit)? =null) {
    val context = LocalContext.current
    // The image URL is resolved with the current context, and a null item or null url gives an
    // empty string.
    val url = item?.url?.getUrl(context) ?: ""
    val name = item?.name ?: "Nuestras marcas"
    Card(
        modifier = Modifier
            .width(115.dp)
            .height(137.dp),
        shape = RoundedCornerShape(8.dp),
        elevation = 3.dp
    ) {
        Column(
            modifier = Modifier
                .clickable {
                    // A tap reaches onClick only when both the item and the callback are non-null,
                    // so placeholder cards ignore taps.
                    item?.let { onClick?.invoke(it) }
                }
                .padding(start = 5.dp, end = 5.dp, bottom = 8.dp)
                .fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            CustomNetWorkImage(imageUrl = url)
            CustomText(
                text = name,
                style = CustomTextStyle.P2_NORMAL,
                color = blackColor1,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier.padding(top = 7.dp),
                maxLines = 2
            )
        }
    }
}
