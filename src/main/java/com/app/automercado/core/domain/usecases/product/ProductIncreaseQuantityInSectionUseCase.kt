/*
 * Returns a copy of the section with its product list rebuilt by IncreaseProductQuantityUseCase
 * for the given product.
 */
package com.app.automercado.core.domain.usecases.product

import com.app.automercado.core.data.models.product.Product
import com.app.automercado.core.data.models.product.ProductSection

import javax.inject.Inject

class ProductIncreaseQuantityInSectionUseCase @Inject constructor(
    private val increaseQuantity: IncreaseProductQuantityUseCase,
) {
    operator fun invoke(
        section: ProductSection,
        product: Product,
    ): ProductSection {
        // Any entry whose salesOrderDetailId matches gets the orderDetail from the passed
        // product's getWithIncreasedQuantity, not from its own.
        val updatedProducts = increaseQuantity(
            product = product,
            products = section.products
        )
        return section.copy(products = updatedProducts)
    }
}
