/*
 * Renders the shopping-list assistant's product lists in Compose, one grouped by hall location for
 * available products and one flat list for unavailable products. Both composables take a nullable
 * isLoading flag, and only true swaps the caller's data for locally built placeholder items.
 * Otherwise the passed list renders as given. Each product row goes through
 * ShoppingListAssistantProductItem, with isLoading forwarded unchanged. Only the available variant
 * passes a real click callback.
 */
package com.app.automercado.features.shoppinglist.ui.assistant.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.app.automercado.R
import com.app.automercado.core.data.models.ProductLocation
import com.app.automercado.core.data.models.product.Product
import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextStyle
import com.app.automercado.ui.theme.blackColor4

@Composable
fun ShoppingListAvailableAssistantContent(
    modifier: Modifier = Modifier,
    productLocations: List<ProductLocation> = emptyList(),
    onProductSelected: (Product, ProductLocation) -> Unit,
    isLoading: Boolean? = null
) {
    // Held in a local var so the loading branch can replace the caller's list without touching the
    // parameter. When isLoading is null or false, the input renders unchanged.
    var prodLocations: List<ProductLocation> = productLocations
    // Placeholder locations shown while loading
    if (isLoading == true) {
        // Builds two placeholder locations by copying default ProductLocation instances. Each copy
        // gets a fixed hall name and a product list of default Product objects.
        prodLocations = listOf(ProductLocation(), ProductLocation()).map { location ->
            location.copy(
                hallName = "Pasillo 1",
                products = sequence {
                    // The size is picked from 2 to 5 on every composition, because nothing here
                    // remembers the list. A recomposition while loading can therefore show, for
                    // example, 3 rows and then 5.
                    repeat((2..5).random()) {
                        yield(Product())
                    }
                }.toList()
            )
        }
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CustomText(
            text = stringResource(R.string.la_disponibilidad_del_producto_puede_variar_durante_el_dia),
            style = CustomTextStyle.P2_NORMAL,
            color = blackColor4,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )

        // A 12.dp gap separates each hall title from the previous hall's product column.
        Column(
            modifier = Modifier.padding(top = 8.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start
        ) {
            for (location in prodLocations) {
                // A null hallName falls back to the same label the placeholders use.
                val locationTitle = location.hallName ?: "Pasillo 1"
                CustomText(
                    text = locationTitle,
                    style = CustomTextStyle.P1_BOLD,
                    color = blackColor4,
                    isLoading = isLoading
                )
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // Each row's lambda captures both the product and its enclosing location, so
                    // the callback knows which hall the tap came from.
                    location.products.forEach { product ->
                        ShoppingListAssistantProductItem(
                            product = product,
                            { onProductSelected(product, location) },
                            isLoading = isLoading
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun ShoppingListUnavailableAssistantContent(
    modifier: Modifier = Modifier,
    products: List<Product> = emptyList(),
    isLoading: Boolean? = null
) {
    // Works like the available variant: only isLoading == true replaces the list, here with three
    // default products.
    var productsList: List<Product> = products
    // Placeholder products shown while loading
    if (isLoading == true) {
        productsList = listOf(
            Product(),
            Product(),
            Product()
        )
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Rows are passed an empty click lambda, so tapping an unavailable product does
            // nothing here.
            repeat(productsList.size) { index ->
                ShoppingListAssistantProductItem(
                    product = productsList[index],
                    { },
                    isLoading = isLoading
                )
            }
        }
    }
}


/**
 * With default arguments the location list is empty and isLoading is null. The preview therefore
 * shows only the disclaimer text above an empty column.
 */
@Composable
@Preview(name = "Available Assistant Content Preview", showBackground = true)
fun ShoppingListAvailableAssistantContentPreview() {
    ShoppingListAvailableAssistantContent(onProductSelected = { _, _ -> })
}
