/*
 * Renders search results as a product list that fills the screen. Only the products list from the
 * view model's state is read and passed straight to the shared list component. The preview feeds
 * the same state type with generated data.
 */
package com.app.automercado.features.product.ui.search

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.app.automercado.core.common.Faker
import com.app.automercado.core.ui.components.products.ProductListContent

@Composable
fun ProductSearchDetailScreen(
    state: ProductSearchDetailViewModel.ProductSearchDetailScreenState
) {
    val products = state.products


    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The weight(1f) modifier gives the list all the height left in the full-size column, so
        // the list is sized to the screen rather than to its content.
        ProductListContent(
            products = products,
            onAddCart = {},
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            onIncreaseQuantity = { _, _ -> },
            onDecreaseQuantity = { _, _ -> },
            navigateToProductDetail = {},
            navigateToShoppingList = {},
            navigateToProductComment = {},
        )
    }
}

@Preview
@Composable
fun ProductSearchDetailScreenPreview() {
    // Ten generated products are wrapped in the real state class, so the preview runs the actual
    // screen without a view model or repository.
    val products = Faker.createProducts(10)
    ProductSearchDetailScreen(
        state = ProductSearchDetailViewModel.ProductSearchDetailScreenState(products = products)
    )
}
