package com.app.automercado.core.domain.usecases.product

import com.app.automercado.core.data.models.product.Product
import javax.inject.Inject

/** Sets isProcessing on every entry sharing product's uuid; the others pass through untouched. */
class SetProductProcessingStatusUseCase @Inject constructor() {
    operator fun invoke(product: Product, products: List<Product>, status: Boolean): List<Product> =
        products.map { if (it.uuid == product.uuid) it.copy(isProcessing = status) else it }
}
