package com.app.automercado.features.shoppinglist.domain.usecases

import com.app.automercado.core.data.models.product.Product
import javax.inject.Inject

/**
 * Ticks or unticks, in the in-store assistant, the entries of products that share product's uuid;
 * the others are kept as they are.
 */
class SetShoppingListAssistantProductSelected @Inject constructor() {
    operator fun invoke(product: Product, products: List<Product>): List<Product> =
        products.map { if (it.uuid == product.uuid) it.copy(selected = !it.selected) else it }
}
