/*
 * Shows a product's tags as a horizontally scrolling row of chips. Each chip has an info icon and
 * the tag name, both in the tag's text color, on a rounded background in the tag's background
 * color. DiscountListContent passes each ProductTag to DiscountItem through LazyRow, so only chips
 * near the visible area are composed. Nothing is stored between compositions: colors and text come
 * from the tag each time. The previews render fake tags from ProductFaker.
 */
package com.app.automercado.features.product.ui.detail.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.app.automercado.R
import com.app.automercado.core.common.ProductFaker
import com.app.automercado.core.data.models.product.ProductTag
import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextStyle

@Composable
fun DiscountListContent(
    modifier:Modifier=Modifier,
    discounts:List<ProductTag>
){
    // The 22dp content padding insets the first and last chip. spacedBy puts 8dp between chips and
    // centers them when they don't fill the width.
    LazyRow(
        modifier = modifier,
        contentPadding = PaddingValues(horizontal = 22.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally)
    ) {
        // No key is given, so chips are tracked by their position in the list.
        items(discounts){ discount ->
            DiscountItem(tag = discount)
        }
    }
}

@Composable
fun DiscountItem(tag:ProductTag, modifier: Modifier = Modifier){
    // A null name shows as empty text, but the chip still draws its icon and background.
    val name=tag.name?:""
    // Only a null color falls back to the default pink. Tags hold their colors without the '#'
    // ("F45F56"), which getTextColor1/getBackgroundColor1 prepend for parseColor.
    val textColor=tag.textColor?.let{ Color(android.graphics.Color.parseColor(tag.getTextColor1())) } ?: Color(android.graphics.Color.parseColor("#F80E8C"))
    // As with text color, only a null value falls back. parseColor throws IllegalArgumentException
    // on a string it cannot parse.
    val backgroundColor=tag.backgroundColor?.let{ Color(android.graphics.Color.parseColor(tag.getBackgroundColor1())) } ?: Color(android.graphics.Color.parseColor("#FDDDF8"))
    Row(
        modifier = modifier
            .background(color = backgroundColor, shape = RoundedCornerShape(9.dp)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_info),
            contentDescription = "",
            tint = textColor
        )
        // The padding leaves 3dp after the icon and 4dp before the chip's rounded end.
        CustomText(
            text = name,
            modifier = Modifier.padding(start = 3.dp, end = 4.dp),
            style = CustomTextStyle.C1_BOLD,
            color = textColor
        )
    }
}

@Preview(showBackground = true)
@Composable
fun DiscountListContentPreview(){
    val discounts= ProductFaker.createDiscounts()
    DiscountListContent(
        modifier = Modifier.fillMaxWidth(),
        discounts=discounts
    )
}

@Preview(showBackground = true)
@Composable
fun DiscountItemPreview(){
    val discount= ProductFaker.createDiscount()
    DiscountItem(discount)
}
