/*
 * Lays out lists of products in Compose, either as a two-column grid that scrolls vertically or as
 * a row that scrolls horizontally, with each cell drawn by ProductCard. Every layout comes in two
 * overloads. One forwards an optional ProductEvent with separate increase and decrease callbacks;
 * the other forwards a single onAlterQuantity callback. None of these functions calls a callback
 * itself: each hands the same lambda instances to every card, and the card supplies the Product
 * argument. ProductListContent puts a heading above the event-based grid, and the previews run the
 * event-based overloads.
 */
package com.app.automercado.core.ui.components.products

import com.app.automercado.core.ui.components.ProductCard
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.app.automercado.R
import com.app.automercado.core.common.Faker
import com.app.automercado.core.data.models.product.Product
import com.app.automercado.core.domain.ProductEvent
import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextStyle
import com.app.automercado.ui.theme.inputBorderFocused

/**
 * Screen-level list: a heading followed by the event-based grid, inside a Column painted with the
 * theme background. With an empty products list the heading still shows and the grid composes no
 * cards.
 */
@Composable
fun ProductListContent(
    modifier: Modifier = Modifier,
    productEvents: ProductEvent? = null,
    products: List<Product> = emptyList(),
    onAddCart: (Product) -> Unit,
    onIncreaseQuantity: (Product, (() -> Unit) -> Unit) -> Unit,
    onDecreaseQuantity: (Product, (() -> Unit) -> Unit) -> Unit,
    navigateToProductDetail: (Product) -> Unit,
    navigateToProductComment: (Product) -> Unit,
    navigateToShoppingList: (Product) -> Unit,
) {
    // Top and Start place the heading at the top-left, and the grid below takes the remaining
    // height through its weight modifier.
    Column(
        modifier = modifier
            .background(MaterialTheme.colors.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The string resource is read without format arguments, so this heading does not change
        // with the size of products.
        CustomText(
            text = stringResource(R.string.x_resultados),
            modifier = Modifier.padding(start = 22.dp),
            style = CustomTextStyle.P1_BOLD,
            color = inputBorderFocused
        )

        // weight(1f) gives the lazy grid whatever height is left after the heading, so the grid
        // scrolls inside that space while the heading stays in place; the 16dp top padding
        // separates the two.
        ProductListContentGrid(
            modifier = Modifier
                .padding(top = 16.dp)
                .weight(1f),
            productEvents = productEvents,
            products = products,
            onAddCart = onAddCart,
            onIncreaseQuantity = onIncreaseQuantity,
            onDecreaseQuantity = onDecreaseQuantity,
            navigateToProductDetail = navigateToProductDetail,
            navigateToProductComment = navigateToProductComment,
            navigateToShoppingList = navigateToShoppingList
        )
    }
}

/**
 * Event-based two-column grid. Callers select this overload by passing onIncreaseQuantity and
 * onDecreaseQuantity by name; passing onAlterQuantity selects the other one.
 */
@Composable
fun ProductListContentGrid(
    modifier: Modifier = Modifier,
    productEvents: ProductEvent? = null,
    products: List<Product> = emptyList(),
    onAddCart: (Product) -> Unit,
    onIncreaseQuantity: (Product, (() -> Unit) -> Unit) -> Unit,
    onDecreaseQuantity: (Product, (() -> Unit) -> Unit) -> Unit,
    navigateToProductDetail: (Product) -> Unit,
    navigateToProductComment: (Product) -> Unit,
    navigateToShoppingList: (Product) -> Unit,
) {
    // Fixed(2) splits the width left after 22dp of padding on each side and one 15dp gap between
    // columns, so on a 360dp-wide grid each column is (360 − 44 − 15) / 2 = 150.5dp. There is no
    // top or bottom content padding, so only the 24dp spacing separates rows: 10 products make 5
    // rows with 4 gaps, 96dp of spacing in all.
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = modifier,
        contentPadding = PaddingValues(
            start = 22.dp,
            end = 22.dp
        ),
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalArrangement = Arrangement.spacedBy(15.dp)
    ) {
        // productEvents is handed to every grid item as event.
        items(products) { product ->
            ProductCard(
                product = product,
                event = productEvents,
                onAddCart = onAddCart,
                onIncreaseQuantity = onIncreaseQuantity,
                onDecreaseQuantity = onDecreaseQuantity,
                navigateToProductDetail = navigateToProductDetail,
                navigateToProductComment = navigateToProductComment,
                navigateToShoppingList = navigateToShoppingList
            )
        }
    }
}

/**
 * Same grid geometry as the event-based overload, but each card receives one onAlterQuantity
 * callback and no event.
 */
@Composable
fun ProductListContentGrid(
    modifier: Modifier = Modifier,
    products: List<Product> = emptyList(),
    onAddCart: (Product) -> Unit,
    navigateToProductDetail: (Product) -> Unit,
    navigateToProductComment: (Product) -> Unit,
    navigateToShoppingList: (Product) -> Unit,
    onAlterQuantity: (Product) -> Unit,
) {
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = modifier,
        contentPadding = PaddingValues(
            start = 22.dp,
            end = 22.dp
        ),
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalArrangement = Arrangement.spacedBy(15.dp)
    ) {
        // No event is passed here, and the card gets onAlterQuantity in place of the increase and
        // decrease pair.
        items(products) { product ->
            ProductCard(
                product = product,
                onAddCart = onAddCart,
                onAlterQuantity = onAlterQuantity,
                navigateToProductDetail = navigateToProductDetail,
                navigateToProductComment = navigateToProductComment,
                navigateToShoppingList = navigateToShoppingList
            )
        }
    }
}

/**
 * Event-based horizontal strip of cards. Unlike the grid it has no column count, so each card's
 * width comes from ProductCard itself.
 */
@Composable
fun ProductListContentRow(
    modifier: Modifier = Modifier,
    productEvents: ProductEvent? = null,
    products: List<Product> = emptyList(),
    onAddCart: (Product) -> Unit,
    onIncreaseQuantity: (Product, (() -> Unit) -> Unit) -> Unit,
    onDecreaseQuantity: (Product, (() -> Unit) -> Unit) -> Unit,
    navigateToProductDetail: (Product) -> Unit,
    navigateToProductComment: (Product) -> Unit,
    navigateToShoppingList: (Product) -> Unit,
) {
    // 22dp of padding sits before the first card and after the last, with 16dp between neighbours,
    // so 10 products give 9 gaps, 144dp of spacing.
    LazyRow(
        modifier = modifier,
        contentPadding = PaddingValues(
            horizontal = 22.dp
        ),
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // Like the grid, the row passes productEvents to every item as event.
        items(products) { product ->
            ProductCard(
                product = product,
                event = productEvents,
                onAddCart = onAddCart,
                onIncreaseQuantity = onIncreaseQuantity,
                onDecreaseQuantity = onDecreaseQuantity,
                navigateToProductDetail = navigateToProductDetail,
                navigateToProductComment = navigateToProductComment,
                navigateToShoppingList = navigateToShoppingList
            )
        }
    }
}

/**
 * onAlterQuantity variant of the row, with the same spacing as the event-based row. Callers select
 * it by passing onAlterQuantity by name.
 */
@Composable
fun ProductListContentRow(
    modifier: Modifier = Modifier,
    products: List<Product> = emptyList(),
    onAddCart: (Product) -> Unit,
    navigateToProductDetail: (Product) -> Unit,
    navigateToProductComment: (Product) -> Unit,
    navigateToShoppingList: (Product) -> Unit,
    onAlterQuantity: (Product) -> Unit,
) {
    LazyRow(
        modifier = modifier,
        contentPadding = PaddingValues(
            horizontal = 22.dp
        ),
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // As in the matching grid, no event reaches the cards here.
        items(products) { product ->
            ProductCard(
                product = product,
                onAddCart = onAddCart,
                onAlterQuantity = onAlterQuantity,
                navigateToProductDetail = navigateToProductDetail,
                navigateToProductComment = navigateToProductComment,
                navigateToShoppingList = navigateToShoppingList
            )
        }
    }
}

/**
 * The preview leaves productEvents at its null default, so every card in it receives a null event.
 */
@Preview
@Composable
private fun ProductListContentPreview() {
    // Asks Faker.createProducts for 10 products. All callbacks are empty, so taps in the preview
    // do nothing.
    ProductListContent(
        products = Faker.createProducts(10),
        onAddCart = {},
        onIncreaseQuantity = { _, _ -> },
        onDecreaseQuantity = { _, _ -> },
        navigateToProductDetail = { },
        navigateToProductComment = { },
        navigateToShoppingList = { }
    )
}

@Preview
@Composable
private fun ProductListContentGridPreview() {
    // Naming onIncreaseQuantity and onDecreaseQuantity makes this call resolve to the event-based
    // grid overload, not the onAlterQuantity one.
    ProductListContentGrid(
        products = Faker.createProducts(10),
        onAddCart = {},
        onIncreaseQuantity = { _, _ -> },
        onDecreaseQuantity = { _, _ -> },
        navigateToProductDetail = { },
        navigateToProductComment = { },
        navigateToShoppingList = { }
    )
}

@Preview
@Composable
private fun ProductListContentRowPreview() {
    // Resolves to the event-based row for the same reason, with a null event, and shows the row's
    // 22dp edge padding and 16dp spacing.
    ProductListContentRow(
        products = Faker.createProducts(10),
        onAddCart = {},
        onIncreaseQuantity = { _, _ -> },
        onDecreaseQuantity = { _, _ -> },
        navigateToProductDetail = { },
        navigateToProductComment = { },
        navigateToShoppingList = { }
    )
}
