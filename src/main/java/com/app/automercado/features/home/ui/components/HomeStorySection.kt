/*
 * Shows a heading and a horizontally scrolling row of circular story cards. HomeStorySection picks
 * the list to show and hands each entry to StoryCard. StoryCard turns a story, or a null entry,
 * into a ringed image with a label below it. Taps pass that card's story, which may be null, to
 * the optional onClick.
 */
package com.app.automercado.features.home.ui.components

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.app.automercado.R
import com.app.automercado.core.ui.components.CustomNetWorkImage
import com.app.automercado.features.home.data.models.Story
import com.app.automercado.ui.theme.blackColor3
import com.app.automercado.ui.theme.colorGray
import com.app.automercado.ui.theme.primaryColor
import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextStyle

@Composable
fun HomeStorySection(
    list: List<Story?>? = null,
    onClick: ((Story?) -> Unit)? = null
) {
    // A null list becomes ten null entries, so the row still lays out ten default cards; an empty
    // list is kept as it is and shows no cards.
    val storyList = list ?: (0 until 10).map { null }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 32.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CustomText(
            text = stringResource(id = R.string.productos_destacados),
            modifier = Modifier.padding(horizontal = 21.dp),
            style = CustomTextStyle.H5,
            color = blackColor3,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )

        // contentPadding insets the first and last cards by 22dp, while scrolled cards can still
        // pass under the screen edges.
        LazyRow(
            modifier = Modifier.padding(top = 16.dp),
            contentPadding = PaddingValues(start = 22.dp, end = 22.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // Every entry, null or not, becomes one card, and no key is given, so cards are
            // identified by position.
            items(storyList) { item ->
                StoryCard(item, onClick)
            }
        }
    }
}

@Composable
private fun StoryCard(
    story: Story? = null,
    onClick: ((Story?) -> Unit)? = null
) {
    // A null story or null fields fall back to fixed defaults, so a null entry still draws a full
    // card.
    val image = story?.displayImage ?: ""
    val name = story?.name ?: "Curology" // usa el nombre real si existe

    // Colores según visto o no visto
    val borderColor: Color = if (story != null) {
        // A story marked displayed gets a gray ring, and one not yet displayed gets the primary
        // color.
        if (story.displayed) colorGray else primaryColor
    } else {
        // Null entries use the primary color, so they look like unseen stories.
        primaryColor
    }

    // The 70dp column matches the image size, so the name wraps within the card and ellipsizes
    // after two lines. Only the image is clickable, and clickable comes after clip, so the touch
    // area follows the circle.
    Column(
        modifier = Modifier.width(70.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Ícono circular del story
        CustomNetWorkImage(
            imageUrl = image,
            modifier = Modifier
                .size(70.dp)
                .clip(CircleShape)
                .border(2.dp, borderColor, CircleShape)
                .clickable { onClick?.invoke(story) },
            contentScale = ContentScale.Crop
        )

        // Nombre debajo del ícono
        CustomText(
            text = name,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = 4.dp)
                .fillMaxWidth(),
            style = CustomTextStyle.P2_NORMAL,
            color = blackColor3,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
    }
}
