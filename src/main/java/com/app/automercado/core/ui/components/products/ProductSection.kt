/*
 * Draws a titled product section: a header row with the section title and a "show more" link, then
 * a horizontal product row handed off to ProductListContentRow. The two ProductSection overloads
 * differ only in how quantity changes are reported and whether the link is optional. One takes
 * separate increase and decrease callbacks and always shows the link. The other takes a single
 * onAlterQuantity and a nullable onShowAll. Neither holds state; every callback is passed straight
 * through, so behaviour on click is decided entirely by the caller.
 */
package com.app.automercado.core.ui.components.products

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.app.automercado.R
import com.app.automercado.core.common.Faker
import com.app.automercado.core.data.models.product.Product
import com.app.automercado.core.data.models.product.ProductSection
import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextStyle
import com.app.automercado.ui.theme.blackColor1
import com.app.automercado.ui.theme.primaryColor

@Preview
@Composable
fun ProductSectionPreview(){

    // The count 10 goes to Faker.createProducts so the preview shows a populated row without real
    // data.
    val products = Faker.createProducts(10)

    // Because onIncreaseQuantity and onDecreaseQuantity are supplied, this call resolves to the
    // first overload, whose link is always visible.
    ProductSection(
        section = ProductSection(
            title = "Huevos",
            products = products
        ),
        onAddCart = {},
        navigateToProductDetail = {},
        navigateToProductComment = {},
        navigateToShoppingList = {},
        onShowAll = {},
        onIncreaseQuantity = { _, _ ->  },
        onDecreaseQuantity = { _, _ ->  }
    )

}

/**
 * Quantity callbacks here receive the product plus a function that itself accepts a () -> Unit.
 * Both are forwarded unchanged to ProductListContentRow, so callers must match that exact shape.
 */
@Composable
fun ProductSection(
    modifier: Modifier = Modifier,
    section: ProductSection,
    onShowAll: () -> Unit,
    onAddCart: (product: Product) -> Unit,
    navigateToProductDetail: (product: Product) -> Unit,
    navigateToProductComment: (product: Product) -> Unit,
    navigateToShoppingList: (product: Product) -> Unit,
    onIncreaseQuantity: (Product, (() -> Unit) -> Unit) -> Unit,
    onDecreaseQuantity: (Product, (() -> Unit) -> Unit) -> Unit
) {

    // A null title becomes an empty string so CustomText always gets a non-null value; the header
    // row is still laid out, with an empty title beside the link.
    val title = section.title ?: ""
    // The product list is passed through as is; an empty list is not special-cased here.
    val products = section.products

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Padding comes before fillMaxWidth, so the header spans the width left after the 21dp
        // side insets, with 31dp of space above it.
        Row(
            modifier = Modifier
                .padding(start = 21.dp, top = 31.dp, end = 21.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {

            // weight(1f) gives the title whatever width the link leaves, so a long title is cut to
            // one ellipsized line instead of pushing the link off screen.
            CustomText(
                text = title,
                modifier = Modifier.weight(1f),
                style = CustomTextStyle.H5,
                color = blackColor1,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            // Padding is applied before clickable, so the 8dp gap to the title lies outside the
            // tappable area.
            Row(
                modifier = Modifier
                    .padding(start = 8.dp)
                    .clickable {
                        onShowAll.invoke()
                    },
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                CustomText(
                    text = stringResource(R.string.mostrar_mas),
                    style = CustomTextStyle.P1_BOLD,
                    color = primaryColor
                )

                Icon(
                    painter = painterResource(id = R.drawable.ic_arrow_right),
                    contentDescription = "",
                    modifier = Modifier.padding(start = 8.dp),
                    tint = primaryColor
                )
            }
        }

        // The 16dp top padding separates the product row from the header; every product callback
        // is forwarded without wrapping.
        ProductListContentRow(
            modifier = Modifier.padding(top = 16.dp),
            products = products,
            onAddCart = onAddCart,
            navigateToProductDetail = navigateToProductDetail,
            navigateToProductComment = navigateToProductComment,
            navigateToShoppingList = navigateToShoppingList,
            onIncreaseQuantity = onIncreaseQuantity,
            onDecreaseQuantity = onDecreaseQuantity,
        )

    }
}

/**
 * Unlike the first overload, onShowAll defaults to null and quantity changes arrive through one
 * onAlterQuantity callback. The differing required parameters let named-argument calls pick an
 * overload unambiguously.
 */
@Composable
fun ProductSection(
    modifier: Modifier = Modifier,
    section: ProductSection,
    onShowAll: (() -> Unit)? = null,
    onAddCart: (product: Product) -> Unit,
    navigateToProductDetail: (product: Product) -> Unit,
    navigateToProductComment: (product: Product) -> Unit,
    navigateToShoppingList: (product: Product) -> Unit,
    onAlterQuantity: (product: Product) -> Unit
) {

    val title = section.title ?: ""
    val products = section.products

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Row(
            modifier = Modifier
                .padding(start = 21.dp, top = 31.dp, end = 21.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {

            CustomText(
                text = title,
                modifier = Modifier.weight(1f),
                style = CustomTextStyle.H5,
                color = blackColor1,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            // The "show more" link is only shown when a handler is given
            if (onShowAll != null) {
                Row(
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .clickable {
                            // The null check above smart-casts the parameter, so it can be invoked
                            // directly without a safe call.
                            onShowAll.invoke()
                        },
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    CustomText(
                        text = stringResource(R.string.mostrar_mas),
                        style = CustomTextStyle.P1_BOLD,
                        color = primaryColor
                    )

                    Icon(
                        painter = painterResource(id = R.drawable.ic_arrow_right),
                        contentDescription = "",
                        modifier = Modifier.padding(start = 8.dp),
                        tint = primaryColor
                    )
                }
            }

        }

        // Passing onAlterQuantity instead of the increase and decrease pair makes this call
        // resolve to the ProductListContentRow variant with a single quantity callback.
        ProductListContentRow(
            modifier = Modifier.padding(top = 16.dp),
            products = products,
            onAddCart = onAddCart,
            navigateToProductDetail = navigateToProductDetail,
            navigateToProductComment = navigateToProductComment,
            navigateToShoppingList = navigateToShoppingList,
            onAlterQuantity = onAlterQuantity
        )

    }
}
