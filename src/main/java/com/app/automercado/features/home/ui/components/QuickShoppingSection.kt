/*
 * Draws a horizontal row of shortcut cards, one per QuickShopping item, each with an SVG icon, a
 * label and an optional badge sitting over its top edge. A tap is routed by comparing the item's
 * slug with quickShoppingTag: a match calls navigateToQuickShopping and any other slug calls
 * navigateToPromotions. The same slug check gives the matching card a larger icon and a
 * fixed-width label. Border and label colour come from the item's colour string, falling back to
 * primaryColor.
 */
package com.app.automercado.features.home.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import com.app.automercado.features.home.data.models.QuickShopping
import com.app.automercado.features.home.data.models.QuickShoppingTag
import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextStyle
import com.app.automercado.ui.theme.greenColor4
import com.app.automercado.ui.theme.primaryColor

/**
 * Slug that marks the quick-shopping card; it decides both navigation and sizing.
 */
private const val quickShoppingTag = "/compra-rapida"

@Composable
fun QuickShoppingSection(
    items: List<QuickShopping>,
    navigateToQuickShopping: () -> Unit,
    navigateToPromotions: () -> Unit
) {

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(90.dp)
            .padding(horizontal = 16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // Because each card takes weight 1f, cards share the width equally after the 12dp gaps.
        // For example, two cards on a 360dp-wide screen get (360 - 32 - 12) / 2 = 158dp each.
        Row(
            modifier = Modifier
                .align(Alignment.Center),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.Top
        ) {
            items.forEach {
                QuickShoppingButton(
                    modifier = Modifier.weight(1f),
                    shopping = it,
                    onClick = {
                        if (it.slug == quickShoppingTag) {
                            navigateToQuickShopping()
                        } else {
                            navigateToPromotions()
                        }
                    }
                )
            }

        }

    }
}


@Composable
private fun QuickShoppingButton(
    modifier: Modifier,
    shopping: QuickShopping,
    onClick: () -> Unit
) {

    val text = shopping.text
    val tag = shopping.tag
    // A non-null colour must be a string that android.graphics.Color.parseColor accepts, such as
    // "#RRGGBB".
    val color =
        if (shopping.color != null) Color(android.graphics.Color.parseColor(shopping.color)) else primaryColor
    // This is null if the icon or any nested field along the chain is missing.
    val iconData = shopping.icon?.data?.attributes?.url


    val textModifier: Modifier
    val iconModifier: Modifier


    // The quick-shopping label is held at 80dp wide, so with maxLines = 2 longer text wraps
    // instead of widening the card.
    if (shopping.slug == quickShoppingTag) {
        textModifier = Modifier
            .padding(start = 8.dp)
            .width(80.dp)
        iconModifier = Modifier.size(28.dp)
    } else {
        textModifier = Modifier.padding(start = 8.dp)
        iconModifier = Modifier.size(24.dp)
    }

    // The card Surface is 76dp tall and aligned to the bottom, which leaves 8dp at the top for the
    // badge to overlap the border.
    Box(
        modifier = modifier.height(84.dp), // espacio para el tag fuera del botón
        contentAlignment = Alignment.TopStart
    ) {
        // Botón
        Surface(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .height(76.dp),
            shape = RoundedCornerShape(16.dp),
            border = BorderStroke(1.dp, color),
            elevation = 3.dp,
        ) {
            // Because clickable comes before padding, the padded area also responds to taps.
            Row(
                modifier = Modifier
                    .clickable { onClick() }
                    .padding(horizontal = 2.dp)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ) {
                val context = LocalContext.current
                // SvgDecoder.Factory lets Coil render the icon URL as an SVG.
                AsyncImage(
                    model = ImageRequest.Builder(context)
                        .data(iconData)
                        .decoderFactory(SvgDecoder.Factory())
                        .build(),
                    contentDescription = null,
                    modifier = iconModifier
                )
                CustomText(
                    text = text,
                    modifier = textModifier,
                    style = CustomTextStyle.P1_BOLD,
                    color = color,
                    maxLines = 2
                )
            }
        }

        // The badge is declared after the Surface, so it is drawn on top of the card's border.
        if (tag != null) {
            QuickShoppingTag(
                modifier = Modifier.align(Alignment.TopCenter),
                name = tag.text
            )
        }
    }
}

@Composable
private fun QuickShoppingTag(modifier: Modifier, name: String) {
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(8.dp),
        color = greenColor4
    ) {
        // Limiting the name to one line with an ellipsis keeps the badge at one text line's
        // height, however long the name is.
        CustomText(
            style = CustomTextStyle.P2_BOLD,
            text = name,
            modifier = Modifier.padding(horizontal = 12.dp),
            color = primaryColor,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

@Composable
fun QuickShoppingSectionPreview() {
    val items = listOf(
        QuickShopping("Promociones"),
        QuickShopping("Compra rápida"),
    )
    // Empty lambdas let the preview render without navigation.
    QuickShoppingSection(items, {}, {})
}

@Composable
fun QuickShoppingButtonPreview() {
    val item = QuickShopping("Promociones")
    QuickShoppingButton(modifier = Modifier, shopping = item) {}
}

@Composable
@Preview(
    name = "QuickShoppingTag",
    showBackground = true
)
private fun QuickShoppingTagPreview() {
    QuickShoppingTag(Modifier, "¡Nuevo!")
}
