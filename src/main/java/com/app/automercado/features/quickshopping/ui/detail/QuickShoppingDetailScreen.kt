/*
 * Renders the quick shopping results view as a white, full-size column: a heading, a row of filter
 * chips and a grid of products. The screen holds no state of its own. It reads products and
 * filters from the passed UI state and hands each user action back to the caller through the
 * lambda parameters. A preview feeds it generated sample products.
 */
package com.app.automercado.features.quickshopping.ui.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.app.automercado.R
import com.app.automercado.core.common.Faker
import com.app.automercado.core.data.models.BasicObject
import com.app.automercado.core.data.models.product.Product
import com.app.automercado.core.ui.components.products.ProductListContentGrid
import com.app.automercado.ui.components.FilterChipList
import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextStyle
import com.app.automercado.ui.theme.blackColor2

/**
 * The body forwards each event lambda unchanged to a child component, so changing a filter or the
 * product list means producing a new QuickShoppingDetailUiState upstream.
 */
@Composable
fun QuickShoppingDetailScreen(
    state: QuickShoppingDetailUiState,
    onFilterSelected: (BasicObject) -> Unit,
    onAddCart: (Product) -> Unit,
    navigateToProductDetail: (Product) -> Unit,
    navigateToProductComment: (Product) -> Unit,
    navigateToShoppingList: (Product) -> Unit,
    navigateToShippingMethod: () -> Unit,
    onAlterQuantity: (Product) -> Unit,
    ) {
    val productos = state.products
    val filters = state.filters

    Column(
        modifier = Modifier
            .background(Color.White)
            .fillMaxSize()
            .padding(top = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        CustomText(
            text = stringResource(id = R.string.resultados),
            modifier = Modifier.padding(start = 22.dp, end = 22.dp),
            style = CustomTextStyle.H5,
            color = blackColor2
        )
        // Arguments are positional, so their order must match FilterChipList's parameter order.
        FilterChipList(
            Modifier.padding(top = 16.dp),
            filters,
            onFilterSelected
        )
        // These six arguments are positional too, so reordering them would route taps to the wrong
        // callback.
        ProductListContentGrid(
            Modifier.padding(top = 24.dp),
            productos,
            onAddCart,
            navigateToProductDetail,
            navigateToProductComment,
            navigateToShoppingList,
            onAlterQuantity
        )
    }
}

@Preview
@Composable
fun QuickShoppingDetailScreenPreview(){
    // Ten generated products fill the grid. Filters are left to the state's constructor default.
    val productos = Faker.createProducts(10)
    // The seven empty lambdas are matched by position, from onFilterSelected to onAlterQuantity.
    QuickShoppingDetailScreen(
        state = QuickShoppingDetailUiState(
            products = productos,
        ),
        {},
        {},
        {},
        {},
        {},
        {},
        {},
    )
}
