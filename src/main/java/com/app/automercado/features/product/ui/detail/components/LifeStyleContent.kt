/*
 * Renders a product's life styles as a wrapping row of chips, each a small coloured dot followed
 * by a one-line bold label. LifeStyleContent gets the list from ProductLifeStyle.fromProduct and
 * passes each entry to LifeStyleItem, which resolves the label and dot colour. The two previews
 * feed these functions with faked data.
 */
package com.app.automercado.features.product.ui.detail.components

import android.graphics.Color as AndroidColor
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.app.automercado.core.common.ProductFaker
import com.app.automercado.core.data.models.product.Product
import com.app.automercado.core.data.models.product.ProductLifeStyle
import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextStyle
import com.app.automercado.ui.theme.blackColor1

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun LifeStyleContent(modifier: Modifier = Modifier,product: Product){
    val styles = ProductLifeStyle.fromProduct(product)
    // With maxItemsInEachRow at Int.MAX_VALUE, only the available width decides where a row wraps,
    // and chips sit 12dp apart.
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalArrangement = Arrangement.Top,
        maxItemsInEachRow = Int.MAX_VALUE
    ) {
        // An empty list leaves an empty FlowRow, and chips appear in the order fromProduct
        // returns.
        styles.forEach {
            LifeStyleItem(
                modifier = Modifier
                    .padding(top = 6.dp, bottom = 6.dp)
                    .wrapContentWidth(),
                style = it
            )
        }
    }

}

@Composable
private fun LifeStyleItem(
    modifier: Modifier = Modifier,
    style : ProductLifeStyle
){
    // A null name gives an empty label, but the dot is still drawn.
    val text = style.name ?: ""
    // Magenta marks a life style that comes without a colour
    val color = style.color?.let{
        // parseColor accepts forms such as #RRGGBB or #AARRGGBB, and a non-null string it rejects
        // throws IllegalArgumentException instead of reaching the Magenta fallback.
        Color(AndroidColor.parseColor(it))
    } ?: Color.Magenta
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .width(15.dp)
                .height(15.dp)
                .background(
                    color = color,
                    shape = CircleShape
                )
        )
        // With TextOverflow.Visible and maxLines 1, a long label stays on one line and may draw
        // past its bounds instead of being ellipsized.
        CustomText(
            text = text,
            modifier = Modifier.padding(start = 5.dp),
            style = CustomTextStyle.C1_BOLD,
            color = blackColor1,
            overflow = TextOverflow.Visible,
            maxLines = 1
        )
    }
}

@Preview(showSystemUi = true, showBackground = true)
@Composable
fun LifeStyleContentPreview() {
    LifeStyleContent(
        product = ProductFaker.createProduct(
            withLifeStyle = true,
        )
    )
}

/**
 * Previews a single chip on its own, outside the FlowRow.
 */
@Preview(showSystemUi = true, showBackground = true)
@Composable
fun LifeStyleItemPreview() {
    LifeStyleItem(
        style = ProductFaker.createProductLifeStyle()
    )
}
