/*
 * Renders one home-screen product section as a column of a header row, a one-line description, a
 * horizontal product row and an optional footnote. The section's textInfo drives two things
 * together: when it is non-null, the whole block gets a cropped promo background image and the
 * footnote text is drawn at the bottom. The optional ProductEvent is only passed on to the product
 * row. Its callbacks are reached through safe calls, so a null event turns add-to-cart, quantity
 * and comment actions into no-ops.
 */
package com.app.automercado.features.home.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.app.automercado.R
import com.app.automercado.core.common.Faker
import com.app.automercado.core.data.models.product.ProductSection
import com.app.automercado.core.domain.ProductEvent
import com.app.automercado.core.ui.components.products.ProductListContentRow
import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextStyle
import com.app.automercado.ui.theme.blackColor2
import com.app.automercado.ui.theme.primaryColor

/**
 * Of the six callbacks handed positionally to ProductListContentRow, four forward to event: add to
 * cart, increase, decrease (each with the debounce flag) and comment. The other two are empty
 * lambdas, so those actions do nothing here.
 */
@Composable
fun HomeProductSection(
    event: ProductEvent? = null,
    section: ProductSection
) {
    // A null title or description becomes an empty string, so CustomText always gets a non-null
    // value and its padding is still applied.
    val title = section.title ?: ""
    val description = section.description ?: ""
    val textInfo = section.textInfo
    val products = section.products

    // This tests section.textInfo directly, which is the same value as textInfo below. The
    // background and the footnote therefore always appear together.
    val modifierCus =
        if (section.textInfo != null) {
            // ContentScale.Crop scales the drawable to cover the Box bounds and clips the
            // overflow, so the image follows the section's measured size.
            Modifier.paint(
                painterResource(id = R.drawable.tus_promo_background),
                contentScale = ContentScale.Crop
            )
        } else {
            Modifier
        }

    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifierCus
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 8.dp)
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .padding(start = 21.dp, top = 31.dp, end = 21.dp)
                    .fillMaxWidth()
            ) {
                // weight(1f) gives the title only the width left after the "show all" label and
                // the arrow. A long title is then cut to one ellipsized line rather than pushing
                // those two off the row.
                CustomText(
                    title,
                    modifier = Modifier.weight(1f),
                    style = CustomTextStyle.H4,
                    color = blackColor2,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                CustomText(
                    stringResource(id = R.string.mostrar_todos),
                    modifier = Modifier.padding(start = 8.dp),
                    style = CustomTextStyle.P1_NORMAL,
                    color = primaryColor,
                )
                Icon(
                    painter = painterResource(id = R.drawable.ic_arrow_right),
                    contentDescription = "",
                    modifier = Modifier.padding(start = 8.dp),
                    tint = primaryColor
                )
            }
            CustomText(
                description,
                modifier = Modifier.padding(start = 21.dp, top = 8.dp, end = 21.dp),
                style = CustomTextStyle.P1_NORMAL,
                color = blackColor2,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // Products List
            ProductListContentRow(
                modifier = Modifier.padding(top = 16.dp),
                productEvents = event,
                products = products,
                { event?.onAddCart(it) },
                { product, debounce -> event?.onIncreaseQuantity(product, debounce) },
                { product, debounce -> event?.onDecreaseQuantity(product, debounce) },
                { },
                { event?.onComment(it) },
                { }
            )
            // The footnote allows up to four lines, unlike the one-line title and description.
            if (textInfo != null) {
                CustomText(
                    textInfo,
                    modifier = Modifier.padding(start = 21.dp, top = 18.dp, end = 21.dp),
                    style = CustomTextStyle.C1_BOLD,
                    color = blackColor2,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 4
                )
            }
        }
    }
}

/**
 * The preview uses ten fake products and no event, so every product action is inert. Because
 * textInfo is set, it also shows the promo background and the footnote.
 */
@Preview
@Composable
fun HomeProductSectionPreview() {
    val products = Faker.createProducts(10)

    HomeProductSection(
        section = ProductSection(
            title = "Lo nuevo en Auto:",
            description = "¡Ofertas Bac Credomatic para vos!",
            textInfo = "*Únicamente al pagar con tu tarjeta de crédito Auto Mercado Bac Credomatic.",
            products = products
        )
    )
}
