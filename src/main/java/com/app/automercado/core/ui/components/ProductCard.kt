/*
 * Draws a fixed-width product tile in Compose. The tile has an image with shopping-list and
 * comment buttons over it, up to two tag chips, the price, name and presentation, and then either
 * an add button or quantity controls, chosen by `inCart`. The first `ProductCard` keeps its own
 * copy of the product, so quantity taps show at once. It reports the latest copy to
 * `onAlterQuantity` through one debounced action and draws through `ProductCardInternal`. The
 * second overload draws the product exactly as given and hands the debounce function to the caller
 * with each quantity tap. Private helpers draw the round icon buttons and the add button, and the
 * previews render products from `Faker`.
 */
package com.app.automercado.core.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.app.automercado.features.product.ui.detail.components.DiscountItem
import com.app.automercado.R
import com.app.automercado.core.common.Faker
import com.app.automercado.core.common.debounce
import com.app.automercado.core.data.models.product.Product
import com.app.automercado.core.data.models.product.ProductTag
import com.app.automercado.core.domain.ProductEvent
import com.app.automercado.ui.theme.CustomCircularProgressIndicator
import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextStyle
import com.app.automercado.ui.theme.blackColor1
import com.app.automercado.ui.theme.grayColor3
import com.app.automercado.ui.theme.inputBorderFocused
import com.app.automercado.ui.theme.primaryColor
import com.app.automercado.ui.theme.redColor

@Composable
fun ProductCard(
    product: Product,
    onAddCart: (Product) -> Unit,
    navigateToProductDetail: (Product) -> Unit,
    navigateToProductComment: (Product) -> Unit,
    navigateToShoppingList: (Product) -> Unit,
    onAlterQuantity: (Product) -> Unit,
    isLoading: Boolean = false
) {
    // Local copy of the product that quantity taps replace, so the tile changes before the caller
    // sends an updated product. `remember` has no key, so this copy holds the first product until
    // the `LaunchedEffect` below overwrites it.
    val itemToDisplay = remember { mutableStateOf(product) }
    // The debounce below gets this scope, and Compose cancels the scope when the card leaves the
    // composition.
    val coroutineScope = rememberCoroutineScope()
    // Runs only the last action queued within the wait time
    val debounceAlterQuantity by remember {
        // Kept in `remember`, so every tap during this card's life goes to the same debounced
        // function. A new instance on each recomposition would not see the taps made before it.
        mutableStateOf(
            debounce<() -> Unit>(
                1000L,
                coroutineScope
            ) {
                // The debounced value is itself an action, so the handler just runs whichever
                // action is handed over last.
                it()
            }
        )
    }

    // Keyed on `product`, so this runs again only when the caller passes a product that is not
    // equal to the last one. Any local change not yet reflected by the caller is then lost. For
    // example, if taps raise the local copy to 3 and the caller then sends a product whose
    // quantity is 2, the tile shows 2.
    LaunchedEffect(product) {
        itemToDisplay.value = product
    }

    // Reading the state value here makes this composable recompose whenever a tap replaces
    // `itemToDisplay`.
    val currentProduct = itemToDisplay.value

    ProductCardInternal(
        product = currentProduct,
        onAddCart = onAddCart,
        onIncreaseQuantity = {
            itemToDisplay.value = itemToDisplay.value.getWithIncreasedQuantity()
            debounceAlterQuantity {
                // `itemToDisplay.value` is read when the debounced action finally runs, not when
                // the tap happened. So three quick increases produce one call, and that call
                // carries the copy with all three increases applied.
                onAlterQuantity(itemToDisplay.value)
            }
        },
        onDecreaseQuantity = {
            itemToDisplay.value = itemToDisplay.value.getWithDecreasedQuantity()
            debounceAlterQuantity {
                // Shares the same debounce as increase. A mix of quick increases and decreases
                // therefore collapses into one call that carries the net result.
                onAlterQuantity(itemToDisplay.value)
            }
        },
        navigateToProductDetail = navigateToProductDetail,
        navigateToProductComment = navigateToProductComment,
        navigateToShoppingList = navigateToShoppingList,
        isLoading = isLoading
    )
}

/**
 * Keeps no local copy, so quantity changes appear only when the caller passes a new product. Each
 * tap gives the caller the current product plus `debounceAlterQuantity`. The caller can then
 * update its own state and queue its notification through that callback.
 */
@Composable
fun ProductCard(
    product: Product,
    event: ProductEvent? = null,
    onAddCart: (Product) -> Unit,
    onIncreaseQuantity: (product: Product, callback: ((notification: () -> Unit) -> Unit)) -> Unit,
    onDecreaseQuantity: (product: Product, callback: ((notification: () -> Unit) -> Unit)) -> Unit,
    navigateToProductDetail: (Product) -> Unit,
    navigateToProductComment: (Product) -> Unit,
    navigateToShoppingList: (Product) -> Unit,
    isLoading: Boolean? = null
) {
    // `orEmpty()` turns null text fields into "", so the image and the text views always receive
    // non-null strings.
    val icon = product.icon.orEmpty()
    val name = product.name.orEmpty()
    val price = product.price.orEmpty()
    val presentation = product.presentation.orEmpty()
    val discount = product.discount?.textValue
    val hasDiscount = product.discount?.hasDiscount() ?: false
    val quantityValue = product.getQuantityValue()
    val weightValue = product.getWeightValue()
    val canDecreaseQuantity = product.canDecrease()
    val isProcessing = product.isProcessing
    val inCart = product.inCart
    val inStock = product.inStock

    // The border marks cart membership: `primaryColor` when the product is in the cart,
    // `grayColor3` otherwise.
    val borderColor = if (product.inCart) primaryColor else grayColor3

    val coroutineScope = rememberCoroutineScope()
    // Runs only the last action queued within the wait time
    val debounceAlterQuantity by remember {
        mutableStateOf(
            debounce<() -> Unit>(
                1000L,
                coroutineScope
            ) {
                it()
            }
        )
    }

    // Same card frame as `ProductCardInternal`: 8dp corners, a 1dp border and 3dp elevation.
    Card(
        shape = RoundedCornerShape(8.dp),
        border = BorderStroke(1.dp, borderColor),
        elevation = 3.dp
    ) {
        // The whole column opens the detail screen. The icon buttons inside have their own
        // `clickable`, so taps on them go to their own handlers. The 160dp width fixes the tile
        // size whatever the content.
        Column(
            modifier = Modifier
                .clickable(onClick = { navigateToProductDetail(product) })
                .padding(horizontal = 12.dp, vertical = 16.dp)
                .width(160.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Imagen + corazón
            Box(modifier = Modifier.fillMaxWidth()) {
                // The `Box` stacks its children, so the two icons below are drawn over the top
                // corners of this 100dp-high image.
                CustomNetWorkImage(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(100.dp),
                    imageUrl = icon
                )
                ShoppingListIcon(
                    modifier = Modifier.align(Alignment.TopStart),
                    onClick = { navigateToShoppingList(product) }
                )
                // In this overload the comment icon is shown for every product.
                // `ProductCardInternal` shows it only for products in the cart.
                CommentIcon(
                    modifier = Modifier.align(Alignment.TopEnd),
                    onClick = { navigateToProductComment(product) }
                )
            }
            // Precio y nombre
            Column(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .fillMaxWidth()
                    .alpha(0F),
                verticalArrangement = Arrangement.spacedBy(6.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                (0..1).forEach {
                    // Two empty tags inside a column with alpha 0 are invisible but still take
                    // layout space. The tag area therefore keeps the height of two chips.
                    DiscountItem(tag = ProductTag())
                }

            }

            // Price is shown as given, with no formatting done here.
            CustomText(
                modifier = Modifier.padding(top = 8.dp),
                text = price,
                style = CustomTextStyle.P1_BOLD,
                color = blackColor1
            )
            CustomText(
                text = "",
                color = inputBorderFocused,
                style = CustomTextStyle.C1_BOLD,
                textDecoration = TextDecoration.LineThrough
            )
            // The fixed 56dp height, together with `maxLines = 3` and ellipsis, keeps the tile the
            // same height whether the name is short or long.
            CustomText(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .height(56.dp),
                text = name,
                color = blackColor1,
                style = CustomTextStyle.P2_BOLD,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3
            )
            // Presentation text sits under the name in the same muted colour used for unavailable
            // buttons.
            CustomText(
                text = presentation,
                color = inputBorderFocused,
                style = CustomTextStyle.C1_BOLD
            )
            // Products in the cart get quantity controls. All other products get the add button.
            if (inCart) {
                // Each tap forwards the unchanged `product` together with the shared debounce. Any
                // change to the quantity is left to the caller.
                AlterQuantityButtonSection(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .fillMaxWidth(),
                    onIncreaseQuantity = {
                        onIncreaseQuantity(product, debounceAlterQuantity)
                    },
                    onDecreaseQuantity = {
                        onDecreaseQuantity(product, debounceAlterQuantity)
                    },
                    quantity = quantityValue,
                    weight = weightValue,
                    canDecrease = canDecreaseQuantity,
                    isProcessing = isProcessing,
                    isLoading = isLoading
                )
            } else {
                AddToCartButton(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .fillMaxWidth(),
                    onClick = { onAddCart(product) },
                    inStock = inStock,
                    isProcessing = isProcessing
                )
            }
        }
    }
}

/**
 * Draws the tile for the first overload, and the previews use it too. Quantity taps arrive here as
 * plain lambdas, because state and debouncing are handled by the caller.
 */
@Composable
private fun ProductCardInternal(
    product: Product,
    onAddCart: (Product) -> Unit,
    onIncreaseQuantity: () -> Unit,
    onDecreaseQuantity: () -> Unit,
    navigateToProductDetail: (Product) -> Unit,
    navigateToProductComment: (Product) -> Unit,
    navigateToShoppingList: (Product) -> Unit,
    isLoading: Boolean? = null
) {
    val icon = product.icon.orEmpty()
    val name = product.name.orEmpty()
    val price = product.price.orEmpty()
    val presentation = product.presentation.orEmpty()
    val discount = product.discount?.textValue
    val hasDiscount = product.discount?.hasDiscount() ?: false
    val quantityValue = product.getQuantityValue()
    val weightValue = product.getWeightValue()
    val canDecreaseQuantity = product.canDecrease()
    val isProcessing = product.isProcessing
    val inCart = product.inCart
    val inStock = product.inStock
    val borderColor = if (product.inCart) primaryColor else grayColor3
    // Only the first two entries of `customTags` are ever drawn. Any further tags are ignored.
    val customTags: List<ProductTag> = product.customTags
    // With no tags the whole tag column is made invisible, but it still reserves its space.
    val showTags: Boolean = customTags.isNotEmpty()

    Card(
        shape = RoundedCornerShape(8.dp),
        border = BorderStroke(1.dp, borderColor),
        elevation = 3.dp
    ) {
        Column(
            modifier = Modifier
                .clickable(onClick = { navigateToProductDetail(product) })
                .padding(horizontal = 12.dp, vertical = 16.dp)
                .width(160.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Imagen + corazón
            Box(modifier = Modifier.fillMaxWidth()) {
                CustomNetWorkImage(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(100.dp),
                    imageUrl = icon
                )
                ShoppingListIcon(
                    modifier = Modifier.align(Alignment.TopStart),
                    onClick = { navigateToShoppingList(product) }
                )
                // The comment button is offered only for products already in the cart.
                if (inCart) {
                    CommentIcon(
                        modifier = Modifier.align(Alignment.TopEnd),
                        onClick = { navigateToProductComment(product) }
                    )
                }
            }
            // Precio y nombre
            Column(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .fillMaxWidth()
                    .alpha(if (showTags) 1F else 0F),
                verticalArrangement = Arrangement.spacedBy(6.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                (0..1).forEach {
                    // Indexes 0 and 1 are always visited. A missing tag becomes an invisible
                    // placeholder, so the block always has the height of two chips. For example,
                    // with one tag, index 0 draws it and index 1 draws the hidden placeholder.
                    // With no tags, both placeholders are hidden and so is the column.
                    val tag = customTags.getOrNull(it)
                    tag?.let { tagToDisplay ->
                        DiscountItem(tag = tagToDisplay)
                    } ?: run {
                        DiscountItem(
                            modifier = Modifier.alpha(0F),
                            tag = ProductTag(),
                        )
                    }
                }
            }
            // From here on the layout matches the second `ProductCard` overload, so the two tiles
            // line up in the same list.
            CustomText(
                modifier = Modifier.padding(top = 8.dp),
                text = price,
                style = CustomTextStyle.P1_BOLD,
                color = blackColor1
            )
            CustomText(
                text = "",
                color = inputBorderFocused,
                style = CustomTextStyle.C1_BOLD,
                textDecoration = TextDecoration.LineThrough
            )
            CustomText(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .height(56.dp),
                text = name,
                color = blackColor1,
                style = CustomTextStyle.P2_BOLD,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3
            )
            CustomText(
                text = presentation,
                color = inputBorderFocused,
                style = CustomTextStyle.C1_BOLD
            )
            // The quantity section takes the lambdas as they are. Any debouncing has already
            // happened in `ProductCard`.
            if (inCart) {
                AlterQuantityButtonSection(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .fillMaxWidth(),
                    onIncreaseQuantity = onIncreaseQuantity,
                    onDecreaseQuantity = onDecreaseQuantity,
                    quantity = quantityValue,
                    weight = weightValue,
                    canDecrease = canDecreaseQuantity,
                    isProcessing = isProcessing,
                    isLoading = isLoading
                )
            } else {
                AddToCartButton(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .fillMaxWidth(),
                    onClick = { onAddCart(product) },
                    inStock = inStock,
                    isProcessing = isProcessing
                )
            }
        }
    }
}

@Composable
private fun ShoppingListIcon(
    modifier: Modifier = Modifier,
    inShoppingList: Boolean = false,
    onClick: () -> Unit
) {
    // No caller in this file passes `inShoppingList`, so every tile here shows the outline heart.
    val icon = if (inShoppingList) R.drawable.ic_heart_filled else R.drawable.ic_heart

    Surface(
        modifier = modifier,
        shape = CircleShape
    ) {
        // `clickable` comes before `padding`, so the 5dp padding counts as part of the touch area.
        // The `CircleShape` surface gives the button its round background.
        Image(
            painter = painterResource(icon),
            contentDescription = "",
            modifier = Modifier
                .clickable(onClick = onClick)
                .padding(5.dp)
        )
    }
}

@Composable
private fun CommentIcon(
    modifier: Modifier = Modifier,
    hasComment: Boolean = false,
    onClick: () -> Unit
) {
    Surface(
        modifier = modifier,
        shape = CircleShape
    ) {
        Box {
            Image(
                painter = painterResource(R.drawable.ic_product_comment_2_svg),
                contentDescription = "",
                modifier = Modifier
                    .clickable(onClick = onClick)
                    .padding(5.dp)
            )
            // The 8dp red dot is offset 2dp from the start and 6dp from the top of the icon. It
            // appears only when `hasComment` is true, and no caller in this file sets it.
            if (hasComment) {
                Box(
                    modifier = Modifier
                        .padding(start = 2.dp, top = 6.dp)
                        .size(8.dp)
                        .clip(CircleShape)
                        .background(redColor)
                )
            }
        }
    }
}

@Composable
private fun AddToCartButton(
    modifier: Modifier = Modifier,
    inStock: Boolean? = null,
    isProcessing: Boolean? = null,
    onClick: (() -> Unit)? = null
) {
    // Only an explicit `false` counts as out of stock for the colour and label. A null stock value
    // gets the normal primary colour and the add label.
    val buttonColor: Color
    val textButton: String
    if (inStock == false) {
        buttonColor = inputBorderFocused
        textButton = stringResource(R.string.no_disponibles)
    } else {
        buttonColor = primaryColor
        textButton = stringResource(R.string.agregar)
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The button appears only when `isProcessing` is exactly `false`. Both `true` and `null`
        // show the spinner instead.
        if (isProcessing == false) {
            Surface(
                modifier = Modifier
                    .fillMaxWidth(),
                shape = RoundedCornerShape(50.dp),
                border = BorderStroke(1.dp, buttonColor)
            ) {
                // The row is clickable only when `inStock == true`. For example, with a null stock
                // value it looks like a normal add button but ignores taps and has no plus icon.
                // `onClick` is nullable, so a tap with no handler does nothing.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(onClick = { onClick?.invoke() }, enabled = inStock == true)
                        .padding(start = 25.dp, top = 8.dp, end = 20.dp, bottom = 8.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    if (inStock == true) {
                        Icon(
                            painter = painterResource(R.drawable.button_plus_svg),
                            contentDescription = "",
                            modifier = Modifier.padding(end = 7.dp),
                            tint = buttonColor
                        )
                    }
                    CustomText(
                        text = textButton,
                        style = CustomTextStyle.P1_NORMAL,
                        color = buttonColor,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                }
            }
        } else {
            // The spinner takes the place of the whole button while processing, so no second add
            // can be started.
            CustomCircularProgressIndicator()
        }
    }
}

@Preview(
    showBackground = true,
    backgroundColor = 0xFFFFFFFF
)
@Composable
private fun ProductCardPreview() {
    // Renders through `ProductCardInternal` with no-op callbacks, so taps in the preview have no
    // effect.
    ProductCardInternal(
        product = Faker.createProduct(),
        onAddCart = {},
        onIncreaseQuantity = {},
        onDecreaseQuantity = {},
        navigateToProductDetail = {},
        navigateToProductComment = {},
        navigateToShoppingList = {}
    )
}

@Preview(
    showBackground = true,
    backgroundColor = 0xFFFFFFFF
)
@Composable
private fun ProductCardInCartPreview() {
    // Same tile with `Faker.createProduct(true)`, to preview the state the preview's name refers
    // to.
    ProductCardInternal(
        product = Faker.createProduct(true),
        onAddCart = {},
        onIncreaseQuantity = {},
        onDecreaseQuantity = {},
        navigateToProductDetail = {},
        navigateToProductComment = {},
        navigateToShoppingList = {}
    )
}

@Preview(
    showBackground = true,
    backgroundColor = 0xFFFFFFFF
)
@Composable
private fun ProductCardNoStockPreview() {
    // A product with `inStock = false` previews the grey label, which cannot be tapped, if the
    // product is not in the cart.
    ProductCardInternal(
        product = Faker.createProduct(inStock = false),
        onAddCart = {},
        onIncreaseQuantity = {},
        onDecreaseQuantity = {},
        navigateToProductDetail = {},
        navigateToProductComment = {},
        navigateToShoppingList = {}
    )
}

@Preview(
    showBackground = true,
    backgroundColor = 0xFFFFFFFF
)
@Composable
private fun ShoppingListIconPreview() {
    // Default state: outline heart, because `inShoppingList` stays false.
    ShoppingListIcon(onClick = { })
}

@Preview(
    showBackground = true,
    backgroundColor = 0xFFFFFFFF
)
@Composable
private fun CommentIconReview() {
    // Default state: comment icon with no red dot, because `hasComment` stays false.
    CommentIcon(onClick = { })
}
