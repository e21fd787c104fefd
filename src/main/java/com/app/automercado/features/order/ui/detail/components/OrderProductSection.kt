/*
 * Renders the product lists of an order detail screen with Jetpack Compose. Both public sections
 * pass a per-row layout lambda to the private ProductSection, which draws a header with an icon, a
 * title and an item count, plus a toggle that animates the rows open or closed.
 * OrderProductSection shows each Product as one horizontal ProductItem.
 * OrderReplacedProductSection shows each original product and its replacement side by side, using
 * the vertical ProductItem2 layout. Both draw a 1 dp divider under every row except the last.
 */
package com.app.automercado.features.order.ui.detail.components

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest

import com.app.automercado.R
import com.app.automercado.core.common.Faker
import com.app.automercado.core.common.OrderFaker
import com.app.automercado.core.data.models.order.ReplacedOrderProduct
import com.app.automercado.core.data.models.product.Product
import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextStyle
import com.app.automercado.ui.theme.blackColor1
import com.app.automercado.ui.theme.blackColor4
import com.app.automercado.ui.theme.grayColor2
import com.app.automercado.ui.theme.grayColor3
import com.app.automercado.ui.theme.inputBorderFocused
import com.app.automercado.ui.theme.primaryColor
import com.app.automercado.ui.theme.white

/**
 * Preview of the plain product section, built from ten generated products and the cart icon.
 */
@Composable
@Preview
fun OrderProductSectionPreview() {
    val products = Faker.createProducts(10)
    OrderProductSection(
        title = stringResource(R.string.tu_carrito),
        products = products,
        R.drawable.ic_cart_rounded_bg
    )
}

/**
 * Preview of the replaced-products section, built from five generated original and replacement
 * pairs.
 */
@Composable
@Preview
fun OrderReplacedProductSectionPreview() {
    val results = OrderFaker.createReplacedProducts(5)
    OrderReplacedProductSection(
        title = stringResource(R.string.articulos_reemplazados),
        replacedProducts = results,
        R.drawable.ic_replaceditems
    )
}

/**
 * Lists the given products under a collapsible header; the title and the icon resource come from
 * the caller.
 */
@Composable
fun OrderProductSection(
    title: String,
    products: List<Product>,
    @DrawableRes icon: Int
) {
    // totalItems is the list size, so the count in the header always matches the rows drawn. With
    // an empty list the header shows a count of zero and expanding reveals nothing.
    ProductSection(
        title = title,
        icon = icon,
        totalItems = products.size,
        content = {
            products.forEachIndexed { index, product ->
                val isLast = products.size - 1 == index
                // Wrapping the row and its divider in one Column makes them a single child of the
                // content Column. That column's 16 dp spacedBy then falls between rows, and the
                // divider's own 16 dp top padding sets the gap above the divider.
                Column {
                    ProductItem(product)
                    // For 3 products, indexes 0 and 1 get a divider and index 2 (size - 1) does
                    // not, so no line trails the last row.
                    if (!isLast) {
                        Box(
                            Modifier
                                .fillMaxWidth()
                                .padding(top = 16.dp)
                                .height(1.dp)
                                .background(grayColor3)
                        )
                    }
                }
            }
        }
    )
}

/**
 * Lists each replaced pair with the requested product on the left and its replacement on the
 * right, under the same collapsible header.
 */
@Composable
fun OrderReplacedProductSection(
    title: String,
    replacedProducts: List<ReplacedOrderProduct>,
    @DrawableRes icon: Int
) {
    ProductSection(
        title = title,
        icon = icon,
        totalItems = replacedProducts.size,
        content = {
            replacedProducts.forEachIndexed { index, replacedOrderProduct ->
                val isLast = replacedProducts.size - 1 == index
                val originalProduct = replacedOrderProduct.original
                val replacedProduct = replacedOrderProduct.replaced
                Column {
                    // Both halves take weight(1f), so they split the width left after the 30 dp
                    // spacer equally, whatever the length of the product names.
                    Row(Modifier.fillMaxWidth()) {
                        Column(
                            Modifier.weight(1f),
                            verticalArrangement = Arrangement.spacedBy(8.dp)
                        ) {
                            CustomText(
                                text = stringResource(R.string.productos_solicitados),
                                style = CustomTextStyle.P1_BOLD,
                                color = blackColor1
                            )
                            ProductItem2(originalProduct)
                        }
                        Spacer(Modifier.width(30.dp))
                        Column(
                            Modifier.weight(1f),
                            verticalArrangement = Arrangement.spacedBy(8.dp)
                        ) {
                            CustomText(
                                text = stringResource(R.string.reemplazados_por),
                                style = CustomTextStyle.P1_BOLD,
                                color = blackColor1
                            )
                            ProductItem2(product = replacedProduct)
                        }
                    }
                    // Uses the same divider rule as the plain section: every pair except the last
                    // gets a line beneath it.
                    if (!isLast) {
                        Box(
                            Modifier
                                .fillMaxWidth()
                                .padding(top = 16.dp)
                                .height(1.dp)
                                .background(grayColor3)
                        )
                    }
                }
            }
        }
    )
}

/**
 * Shared frame for both sections. It draws the header and the show toggle, and it runs the
 * caller's content lambda inside an animated Column. The lambda decides how each row looks.
 */
@Composable
private fun ProductSection(
    title: String,
    @DrawableRes icon: Int,
    totalItems: Int,
    content: @Composable ColumnScope.() -> Unit
) {
    // The count string is formatted first and then lowercased whole, so any capital letters in the
    // resource text are lowercased too.
    val itemsOnCartLabel =
        stringResource(R.string.x_articulos, totalItems)
            .lowercase()

    // remember keeps this flag per section instance, so each section starts collapsed and toggles
    // on its own. The flag is not saved across configuration changes.
    var isShowingMore by remember {
        mutableStateOf(false)
    }

    Column(
        modifier = Modifier
            .background(white)
            .fillMaxWidth()
            .padding(horizontal = 22.dp, vertical = 32.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Image(
                painter = painterResource(id = icon),
                contentDescription = ""
            )
            Column(
                Modifier
                    .padding(start = 8.dp)
                    .weight(1f)
            ) {
                CustomText(
                    text = title,
                    style = CustomTextStyle.S1_BOLD,
                    color = blackColor1,
                    overflow = TextOverflow.Ellipsis
                )
                CustomText(
                    text = itemsOnCartLabel,
                    style = CustomTextStyle.P2_NORMAL,
                    color = grayColor2
                )
            }
        }
        // The whole label-and-arrow row is the tap target, and each tap flips the flag.
        Row(
            Modifier.clickable {
                isShowingMore = !isShowingMore
            },
            verticalAlignment = Alignment.CenterVertically
        ) {
            CustomText(
                text = stringResource(R.string.mostrar),
                style = CustomTextStyle.P1_NORMAL,
                color = primaryColor
            )
            // The arrow points up while the content is shown and down while it is hidden.
            Icon(
                modifier = Modifier.padding(
                    start = 6.dp
                ),
                painter = painterResource(
                    id = if (isShowingMore) R.drawable.ic_arrow_up
                    else R.drawable.ic_arrow_down
                ),
                tint = primaryColor,
                contentDescription = ""
            )
        }
        // On enter, the content grows from the top, starting at a height of 20 px. For example,
        // content 300 px tall grows from 20 to 300. On exit, it shrinks toward half its full
        // height before it disappears: 300 px shrinks to 150. The 16 dp top padding applies to the
        // animated container.
        AnimatedVisibility(
            visible = isShowingMore,
            modifier = Modifier.padding(top = 16.dp),
            enter = expandVertically(
                expandFrom = Alignment.Top,
                initialHeight = { 20 }
            ),
            exit = shrinkVertically(
                animationSpec = tween(),
                targetHeight = { fullHeight -> fullHeight / 2 }
            )
        ) {
            // The caller's lambda runs here, with 16 dp between each row it emits.
            Column(
                Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                content = content
            )
        }
    }
}

/**
 * Shows one product as a row: a 60 dp image, then name, presentation, a quantity-and-price line
 * and the total.
 */
@Composable
private fun ProductItem(product: Product? = null) {
    // Each value falls back to a fixed literal when product, or that field, is null, so the row
    // still lays out with no data.
    val imageUrl = product?.icon ?: ""
    val name = product?.name ?: "Bebida jugo naranja con zanahoria Dos..."
    val presentation = product?.presentation ?: "caja 1800 mL"
    val totalAmount = product?.getTotalAmountMoneyFormatted() ?: "6,600"
    val quantityPrice =
        "${product?.getTotalDescription() ?: "3 x \u20a12,200"}"
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
    ) {

        // Coil loads imageUrl asynchronously and shows no_product_photo while the request is in
        // progress.
        Image(
            painter = rememberAsyncImagePainter(
                ImageRequest.Builder(LocalContext.current)
                    .data(imageUrl)
                    .apply {
                        placeholder(R.drawable.no_product_photo)
                    }
                    .build()
            ),
            contentDescription = "",
            modifier = Modifier
                .width(60.dp)
                .height(60.dp)
        )

        // The text column fills the width left after the image and is centred vertically against
        // it.
        Column(
            Modifier
                .fillMaxWidth()
                .align(Alignment.CenterVertically)
                .padding(start = 7.dp)
        ) {

            // Name and presentation are each limited to one line and end in an ellipsis, so long
            // names never make the row taller.
            CustomText(
                text = name,
                style = CustomTextStyle.P2_BOLD,
                color = blackColor1,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            CustomText(
                text = presentation,
                style = CustomTextStyle.C1_BOLD,
                color = inputBorderFocused,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp)
            ) {
                CustomText(
                    text = quantityPrice,
                    style = CustomTextStyle.P2_NORMAL,
                    color = blackColor4,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                // The weighted spacer pushes the total to the right edge, opposite the
                // quantity-and-price text.
                Spacer(Modifier.weight(1f))
                // The formatted total is inserted into a string resource, not shown raw.
                CustomText(
                    text = stringResource(R.string.colon_no_espacio_x, totalAmount),
                    style = CustomTextStyle.P2_BOLD,
                    color = blackColor4,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }

        }
    }
}

/**
 * Shows one product stacked vertically, with the image above the text lines; it is sized for the
 * narrow half-width columns of the replaced section.
 */
@Composable
private fun ProductItem2(product: Product? = null) {
    // As in ProductItem, each value falls back to a literal when product or the field is null.
    // Quantity has its own fallback of "1".
    val quantity = product?.getQuantityValue() ?: "1"
    val imageUrl = product?.icon ?: ""
    val name = product?.name ?: "Bebida jugo naranja con zanahoria Dos..."
    val presentation = product?.presentation ?: "caja 1800 mL"
    val totalAmount = product?.getTotalAmountMoneyFormatted() ?: "6,600"
    // The total is formatted once with the same resource that ProductItem uses. It is then nested
    // inside the price resource further down, so both layouts show the total in the same format.
    val totalAmountLabel = stringResource(R.string.colon_no_espacio_x, totalAmount)
    Column(
        modifier = Modifier.background(Color.White)
    ) {
        Image(
            painter = rememberAsyncImagePainter(
                ImageRequest.Builder(LocalContext.current)
                    .data(imageUrl)
                    .apply {
                        placeholder(R.drawable.no_product_photo)
                    }
                    .build()
            ),
            contentDescription = "",
            modifier = Modifier
                .width(60.dp)
                .height(60.dp)
        )
        Column {
            CustomText(
                text = name,
                style = CustomTextStyle.P2_BOLD,
                color = blackColor1,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            CustomText(
                text = presentation,
                style = CustomTextStyle.C1_BOLD,
                color = inputBorderFocused,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // Quantity and price each sit on their own line, because this layout has no room for a
            // side-by-side row.
            CustomText(
                text = stringResource(R.string.cantidad_dos_puntos_x, quantity),
                style = CustomTextStyle.P2_NORMAL,
                color = blackColor4,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            CustomText(
                text = stringResource(R.string.precio_dos_puntos_x, totalAmountLabel),
                style = CustomTextStyle.P2_BOLD,
                color = blackColor4,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}
