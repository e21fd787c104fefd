/*
 * Splits a shopping list into products with known locations and products that are unavailable;
 * both default to empty.
 */
package com.app.automercado.features.shoppinglist.data

import com.app.automercado.core.data.models.ProductLocation
import com.app.automercado.core.data.models.product.Product

data class ShoppingListAssistantResponse(
    val availableProductLocations: List<ProductLocation> = emptyList(),
    val unavailableProducts :List<Product> = emptyList(),
)
