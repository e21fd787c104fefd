package com.app.automercado.core.domain.usecases.product

import com.app.automercado.core.data.models.product.Product
import javax.inject.Inject

/** Marks the entry sharing product's uuid as the selected one; every other entry is unselected. */
class SetProductSelectedUseCase @Inject constructor() {
    operator fun invoke(product: Product, products: List<Product>): List<Product> =
        products.map { it.copy(selected = it.uuid == product.uuid) }
}
