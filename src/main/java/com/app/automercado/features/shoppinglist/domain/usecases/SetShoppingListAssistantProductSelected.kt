package com.app.automercado.features.shoppinglist.domain.usecases

import com.app.automercado.core.data.models.product.Product
import javax.inject.Inject

class SetShoppingListAssistantProductSelected @Inject constructor() {
    /** Ticks the product off (or back on) in the in-store assistant: its selected flag flips. */
    operator fun invoke(product: Product, products: List<Product>): List<Product> =
        products.map { if (it.uuid == product.uuid) it.copy(selected = !it.selected) else it }
}
