/*
 * Loads imageUrl with Coil's AsyncImage and uses one local drawable for the placeholder, error and
 * fallback states. A loading flag swaps everything for a grey box.
 */
package com.app.automercado.core.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImage
import com.app.automercado.R
import com.app.automercado.ui.theme.grayColor3

/** An image fetched from imageUrl, with the no-photo image while it loads or when it fails. */
@Composable
fun CustomNetWorkImage(
    imageUrl: String?,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit,
    isLoading: Boolean? = null
) {
    // Only true shows the grey box; null and false load the image.
    if (isLoading == true) {
        Box(modifier = modifier.background(grayColor3))
        // The early return skips painterResource and AsyncImage, so no request starts while
        // loading.
        return
    }
    // One painter serves all three states. Coil shows the fallback when imageUrl is null and the
    // error image when the fetch fails.
    val placeholder = painterResource(R.drawable.no_product_photo)
    AsyncImage(
        model = imageUrl,
        contentDescription = null,
        modifier = modifier,
        contentScale = contentScale,
        placeholder = placeholder,
        error = placeholder,
        fallback = placeholder
    )
}
