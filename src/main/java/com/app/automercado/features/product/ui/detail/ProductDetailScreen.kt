/*
 * Renders the product detail page: a top bar, a scrolling body with photos, tags, name, price,
 * description, stock-dependent store and shipping tabs and related-product sections, and a fixed
 * cart bar at the bottom. The caller passes a ProductDetailUiState and callbacks, and every user
 * action is sent back through those callbacks. The screen keeps a local optimistic copy of the
 * product so quantity taps show at once. Those taps are then forwarded through a one-second
 * debounce, and the copy is replaced whenever the caller supplies a new product. Three full-screen
 * previews and one top-bar preview render it with faked data.
 */
package com.app.automercado.features.product.ui.detail

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.app.automercado.R
import com.app.automercado.core.common.ProductFaker
import com.app.automercado.core.common.ShippingMethodFaker
import com.app.automercado.core.common.StoreFaker
import com.app.automercado.core.common.debounce
import com.app.automercado.core.data.models.product.Product
import com.app.automercado.core.data.models.product.ProductSection
import com.app.automercado.core.ui.components.products.ProductSection
import com.app.automercado.features.product.ui.detail.components.AlterQuantitySection
import com.app.automercado.features.product.ui.detail.components.DiscountListContent
import com.app.automercado.features.product.ui.detail.components.LifeStyleContent
import com.app.automercado.features.product.ui.detail.components.ProductInfoTabs
import com.app.automercado.features.product.ui.detail.components.ProductPhotoSlider
import com.app.automercado.features.product.ui.detail.components.SeeMore
import com.app.automercado.ui.theme.blackColor1
import com.app.automercado.ui.theme.blackColor4
import com.app.automercado.ui.theme.inputBorderFocused
import com.app.automercado.ui.theme.redColor
import com.app.automercado.ui.theme.CustomButton
import com.app.automercado.ui.theme.CustomCircularProgressIndicator
import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextStyle.H5
import com.app.automercado.ui.theme.CustomTextStyle.P1_NORMAL

/**
 * Tall dark-mode preview, with a height of 2280 so the whole scrolling body fits. It uses a faked
 * product that is in the cart and in stock, so the stepper and store tabs appear. The four empty
 * photo strings only give the slider four pages.
 */
@Preview(
    heightDp = 2280,
    uiMode = UI_MODE_NIGHT_YES,
)
@Composable
fun ProductDetailScreenPreview() {
    // Recommended and similar lists get ten items each, so both related sections render because
    // they are non-empty and isNotGuest is true.
    val state = ProductDetailUiState(
        product = ProductFaker.createProduct(
            inCart = true,
            inStock = true
        ),
        photos = List(4) { "" },
        recommendedProducts = ProductFaker.createProducts(10),
        similarProducts = ProductFaker.createProducts(10),
        stores = StoreFaker.createStores(3),
        shippingMethods = ShippingMethodFaker.createShippingMethods(),
        isNotGuest = true
    )
    ProductDetailScreen(
        state = state,
        onDiscountSelected = {},
        navigateToBack = {},
        navigateToProductComment = { _ -> },
        navigateToShoppingList = { _ -> },
        onAddCart = { _ -> },
        onAlterProductDetailQuantity = { _ -> },
        onAddCartProductDetailQuantity = { _ -> },
        onAlterQuantity = { _ -> },
        navigateToProductDetail = { _ -> },
        navigateToProductPhotos = { _ -> },
    )
}

/**
 * Renders the screen from state built with the same arguments as the preview above, so any visual
 * difference comes only from what the fakers return.
 */
@Preview(
    heightDp = 2280,
    uiMode = UI_MODE_NIGHT_YES,
)
@Composable
fun ProductUnitDetailScreenPreview() {
    val state = ProductDetailUiState(
        product = ProductFaker.createProduct(
            inCart = true,
            inStock = true
        ),
        photos = List(4) { "" },
        recommendedProducts = ProductFaker.createProducts(10),
        similarProducts = ProductFaker.createProducts(10),
        stores = StoreFaker.createStores(3),
        shippingMethods = ShippingMethodFaker.createShippingMethods(),
        isNotGuest = true
    )
    ProductDetailScreen(
        state = state,
        onDiscountSelected = {},
        navigateToBack = {},
        navigateToProductComment = { _ -> },
        navigateToShoppingList = { _ -> },
        onAddCart = { _ -> },
        onAlterProductDetailQuantity = { _ -> },
        onAddCartProductDetailQuantity = { _ -> },
        onAlterQuantity = { _ -> },
        navigateToProductDetail = { _ -> },
        navigateToProductPhotos = { _ -> },
    )
}

/**
 * Renders the screen from state built with the same arguments as the two previews above, again
 * with the product in the cart and in stock.
 */
@Preview(
    heightDp = 2280,
    uiMode = UI_MODE_NIGHT_YES,
)
@Composable
fun ProductWeightDetailScreenPreview() {
    val state = ProductDetailUiState(
        product = ProductFaker.createProduct(
            inCart = true,
            inStock = true,
        ),
        photos = List(4) { "" },
        recommendedProducts = ProductFaker.createProducts(10),
        similarProducts = ProductFaker.createProducts(10),
        stores = StoreFaker.createStores(3),
        shippingMethods = ShippingMethodFaker.createShippingMethods(),
        isNotGuest = true
    )
    ProductDetailScreen(
        state = state,
        onDiscountSelected = {},
        navigateToBack = {},
        navigateToProductComment = { _ -> },
        navigateToShoppingList = { _ -> },
        onAddCart = { _ -> },
        onAlterProductDetailQuantity = { _ -> },
        onAddCartProductDetailQuantity = { _ -> },
        onAlterQuantity = { _ -> },
        navigateToProductDetail = { _ -> },
        navigateToProductPhotos = { _ -> }
    )
}

/**
 * Small preview of the top bar alone with a default Product. Whether the comment icon appears
 * depends on that default's inCart value.
 */
@Preview(heightDp = 80, widthDp = 320, showBackground = true)
@Composable
private fun ProductDetailTopBarPreview() {
    ProductDetailTopBar(
        product = Product(),
        navigateToBack = {},
        navigateToProductComment = { _ -> },
        navigateToShoppingList = { _ -> }
    )
}

/**
 * Stateless toward its caller: it reads everything from state and reports actions through the
 * callbacks. The only state it holds itself is scroll position, the description expand flag and
 * the optimistic product copy.
 */
@Composable
fun ProductDetailScreen(
    state: ProductDetailUiState,
    onDiscountSelected: () -> Unit,
    navigateToBack: () -> Unit,
    navigateToProductComment: (Product) -> Unit,
    navigateToShoppingList: (Product) -> Unit,
    onAddCart: (Product) -> Unit,
    onAlterProductDetailQuantity: (Product) -> Unit,
    onAddCartProductDetailQuantity: (Product) -> Unit,
    onAlterQuantity: (Product) -> Unit,
    navigateToProductDetail: (Product) -> Unit,
    navigateToProductPhotos: (List<String>) -> Unit,
) {
    // Remembered so the scroll position survives recomposition. It is lost if the screen leaves
    // composition.
    val verticalScrollState = rememberScrollState()

    val product = state.product

    // Local copy that quantity taps edit directly, so the stepper updates before the caller
    // answers. The remember has no key, so it only takes product's first value; the effect further
    // down keeps it in step afterward.
    var optimisticProduct by remember { mutableStateOf(product) }

    // orEmpty makes null fields render as empty text instead of failing.
    val name = optimisticProduct.name.orEmpty()
    val presentation = optimisticProduct.presentation.orEmpty()
    val price = optimisticProduct.price.orEmpty()

    // Both sections are rebuilt on every recomposition from the current state lists, with titles
    // taken from string resources.
    val similarProducts = ProductSection(
        title = stringResource(R.string.productos_similares),
        products = state.similarProducts
    )
    val alsoRecommendedProducts = ProductSection(
        title = stringResource(R.string.te_recomendamos),
        products = state.recommendedProducts
    )
    val description = optimisticProduct.description
    // A null discount counts as no discount, so the struck-through label is hidden.
    val hasDiscount = optimisticProduct.discount?.hasDiscount() ?: false
    val discountLabel = optimisticProduct.discount?.textValue.orEmpty()

    val tags = optimisticProduct.customTags ?: emptyList()
    // Expand flag for the description. When collapsed, the text is cut to 4 lines with an
    // ellipsis; when expanded, the limit is effectively removed.
    var see by remember { mutableStateOf(false) }
    val maxLines = if (see) Int.MAX_VALUE else 4

    // All cart-bar values come from the optimistic copy, not from state.product, so they reflect
    // taps that have not been sent yet.
    val isAddingCart = optimisticProduct.isLoading
    val quantityText = optimisticProduct.getQuantityValue()
    val weightText = optimisticProduct.getWeightValue()
    val isDecrementEnabled = optimisticProduct.canDecrease()
    val isProcessing = optimisticProduct.isProcessing
    val inCart = optimisticProduct.inCart
    val inStock = optimisticProduct.inStock

    // The scope belongs to this composition, so coroutines the debounce starts are cancelled when
    // the screen leaves.
    val scope = rememberCoroutineScope()
    // Runs only the last quantity change action issued within the wait time
    var debounceAlterProductDetailQuantity by remember {
        mutableStateOf(
            debounce<() -> Unit>(1000L, scope) { it() }
        )
    }

    // Keyed on product, so each new product from the caller, such as one holding a
    // server-confirmed quantity, overwrites the local copy. Any optimistic edit not yet reflected
    // in that product is dropped. Without this effect, the screen would keep showing the first
    // product forever.
    LaunchedEffect(product) {
        optimisticProduct = product
    }

    // The outer column stacks the top bar, the scrolling body and the cart bar. Only the middle
    // part scrolls.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = MaterialTheme.colors.background)
    ) {
        ProductDetailTopBar(
            product = optimisticProduct,
            navigateToBack = navigateToBack,
            navigateToProductComment = navigateToProductComment,
            navigateToShoppingList = navigateToShoppingList
        )

        // weight(1f) gives the body all height left after the top bar and cart bar, which keeps
        // the cart bar pinned to the bottom while this part scrolls.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .verticalScroll(verticalScrollState)
        ) {
            // A tap anywhere on the slider passes the whole photo list, not the tapped index.
            ProductPhotoSlider(
                modifier = Modifier.fillMaxWidth(),
                photos = state.photos,
                onClick = { navigateToProductPhotos(state.photos) }
            )

            // The product's custom tags are what this discount list shows; null tags become an
            // empty list.
            DiscountListContent(
                modifier = Modifier
                    .padding(top = 32.dp)
                    .fillMaxWidth(),
                discounts = tags
            )

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 22.dp, end = 22.dp),
            ) {
                CustomText(
                    text = name,
                    modifier = Modifier
                        .padding(top = 17.dp)
                        .fillMaxWidth(),
                    style = H5,
                    color = blackColor1,
                    textAlign = TextAlign.Center
                )
                CustomText(
                    text = presentation,
                    modifier = Modifier
                        .padding(top = 16.dp, bottom = 32.dp)
                        .fillMaxWidth(),
                    style = P1_NORMAL,
                    color = inputBorderFocused,
                    textAlign = TextAlign.Center
                )

                // The discount label is drawn struck through above the price, so the two read as
                // old and current values.
                if (hasDiscount) {
                    CustomText(
                        text = discountLabel,
                        modifier = Modifier.fillMaxWidth(),
                        style = P1_NORMAL,
                        color = inputBorderFocused,
                        textDecoration = TextDecoration.LineThrough,
                        textAlign = TextAlign.Center
                    )
                }
                CustomText(
                    text = price,
                    modifier = Modifier.fillMaxWidth(),
                    style = H5,
                    color = blackColor4,
                    textAlign = TextAlign.Center
                )

                LifeStyleContent(
                    modifier = Modifier
                        .padding(top = 26.dp, bottom = 18.dp)
                        .fillMaxWidth(),
                    product = optimisticProduct
                )

                // The description and its toggle are shown only when the description is non-null.
                // An empty string still shows the toggle.
                if (description != null) {
                    CustomText(
                        text = description,
                        modifier = Modifier.fillMaxWidth(),
                        style = P1_NORMAL,
                        color = inputBorderFocused,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = maxLines
                    )
                    // The toggle is made clickable here, and each tap flips see. That changes
                    // maxLines on the next recomposition.
                    SeeMore(
                        modifier = Modifier
                            .padding(top = 16.dp)
                            .clickable {
                                see = !see
                            },
                        isExpanded = see
                    )
                }

                // Store and shipping tabs are offered only for products in stock.
                if (inStock) {
                    ProductInfoTabs(
                        modifier = Modifier.padding(top = 24.dp),
                        stores = state.stores,
                        shippingMethods = state.shippingMethods
                    )
                }
            }

            // Related-product sections are shown only to non-guest users, and each one only when
            // its list is non-empty. Their "show all" action does nothing here.
            if (state.isNotGuest) {
                if (similarProducts.products.isNotEmpty()) {
                    ProductSection(
                        section = similarProducts,
                        onAddCart = onAddCart,
                        navigateToProductDetail = navigateToProductDetail,
                        navigateToProductComment = navigateToProductComment,
                        onShowAll = {},
                        navigateToShoppingList = navigateToShoppingList,
                        onAlterQuantity = onAlterQuantity
                    )
                }
                if (alsoRecommendedProducts.products.isNotEmpty()) {
                    ProductSection(
                        section = alsoRecommendedProducts,
                        onAddCart = onAddCart,
                        navigateToProductDetail = navigateToProductDetail,
                        navigateToProductComment = navigateToProductComment,
                        onShowAll = {},
                        navigateToShoppingList = navigateToShoppingList,
                        onAlterQuantity = onAlterQuantity
                    )
                }
            }
        }

        // The cart bar shows a quantity stepper once the product is in the cart, and an add button
        // otherwise.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp, bottom = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            if (inCart) {
                // Each tap first replaces the optimistic copy, so the shown quantity or weight
                // changes at once, then queues a debounced send. The queued lambda reads
                // optimisticProduct when it runs, not when it was created. So after three quick
                // increases, each step shows immediately and the single forwarded product carries
                // the result of all three.
                AlterQuantitySection(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .fillMaxWidth(),
                    onIncreaseQuantity = {
                        optimisticProduct = optimisticProduct.getWithIncreasedQuantity()
                        debounceAlterProductDetailQuantity {
                            onAlterQuantity(optimisticProduct)
                        }
                    },
                    onDecreaseQuantity = {
                        optimisticProduct = optimisticProduct.getWithDecreasedQuantity()
                        debounceAlterProductDetailQuantity {
                            onAlterQuantity(optimisticProduct)
                        }
                    },
                    quantity = quantityText,
                    weight = weightText,
                    isLoading = isAddingCart,
                    isProcessing = isProcessing,
                    canDecrease = isDecrementEnabled,
                )
            } else {
                // Adding to the cart is not debounced. Each tap sends the current optimistic copy
                // straight to onAddCart.
                AddToCartButton(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .fillMaxWidth(),
                    inStock = inStock,
                    isProcessing = isProcessing,
                    onClick = { onAddCart(optimisticProduct) }
                )
            }
        }
    }
}

/**
 * Top bar: the shopping-list heart is on the left, and the comment and close icons are pushed to
 * the right by a weighted spacer. The comment icon is shown only when the product is in the cart.
 * Both icons pass the product they were composed with.
 */
@Composable
private fun ProductDetailTopBar(
    product: Product,
    navigateToBack: () -> Unit,
    navigateToProductComment: (Product) -> Unit,
    navigateToShoppingList: (Product) -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ShoppingListIcon(
            onClick = { navigateToShoppingList(product) }
        )
        Spacer(modifier = Modifier.weight(1f))
        if (product.inCart) {
            CommentIcon(
                onClick = { navigateToProductComment(product) }
            )
        }
        // The close icon pops the screen through navigateToBack. Its empty contentDescription
        // gives screen readers no label.
        Icon(
            painter = painterResource(R.drawable.ic_close),
            contentDescription = "",
            modifier = Modifier
                .padding(start = 24.dp)
                .size(20.dp)
                .clickable {
                    navigateToBack()
                }
        )
    }
}

/**
 * Chooses between the filled and outline heart drawables with inShoppingList, whose default false
 * selects the outline. The click area is the image itself.
 */
@Composable
private fun ShoppingListIcon(
    modifier: Modifier = Modifier,
    inShoppingList: Boolean = false,
    onClick: () -> Unit,
) {
    Image(
        painter = painterResource(
            if (inShoppingList) R.drawable.ic_heart_filled else R.drawable.ic_heart
        ),
        contentDescription = "",
        modifier = Modifier.clickable { onClick() }
    )
}

/**
 * Comment icon with an optional 8 dp red dot, drawn over it inside a Box when hasComment is true.
 * Because clickable comes before padding, the touch area includes the 5 dp padding around the
 * image.
 */
@Composable
private fun CommentIcon(
    modifier: Modifier = Modifier,
    hasComment: Boolean = false,
    onClick: () -> Unit,
) {
    Box {
        Image(
            painter = painterResource(R.drawable.ic_product_comment_2_svg),
            contentDescription = "",
            modifier = Modifier
                .clickable { onClick() }
                .padding(5.dp)
        )
        if (hasComment) {
            // The dot is offset 2 dp from the start and 6 dp from the top, then clipped to a
            // circle before the background is painted, so only the circle is red.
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

/**
 * While isProcessing is true, a spinner replaces the button, so repeated taps cannot fire during a
 * request. When the product is out of stock, the button shows the unavailable text and is
 * disabled, so onClick cannot run.
 */
@Composable
private fun AddToCartButton(
    modifier: Modifier = Modifier,
    inStock: Boolean = false,
    isProcessing: Boolean = false,
    onClick: () -> Unit,
) {
    val buttonStringResId = stringResource(R.string.agregar_al_carrito)
    // The label is chosen only by stock: the unavailable string when out of stock, the add-to-cart
    // string otherwise.
    val text = if(!inStock) stringResource(R.string.no_disponibles) else buttonStringResId
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if (!isProcessing) {
            CustomButton(
                onClick = onClick,
                text = text,
                enabled = inStock
            )
        } else {
            CustomCircularProgressIndicator()
        }
    }
}
