/*
 * Returns a copy of a section in which one product's quantity is raised or lowered. The injected
 * increase or decrease use case builds the updated product list.
 */
package com.app.automercado.core.domain.usecases.product

import com.app.automercado.core.data.models.product.Product
import com.app.automercado.core.data.models.product.ProductSection

import javax.inject.Inject

/**
 * Caso de uso para aumentar o disminuir la cantidad de un producto en una lista.
 */
class ProductAlterQuantityInSectionUseCase @Inject constructor(
    private val increaseQuantity: IncreaseProductQuantityUseCase,
    private val decreaseQuantity: DecreaseProductQuantityUseCase
) {
    operator fun invoke(
        section: ProductSection,
        product: Product,
        isIncreasing: Boolean = true,
    ): ProductSection {
        val currentProducts = section.products

        // When the caller omits isIncreasing, the product's quantity is increased.
        val updatedProducts = if (isIncreasing) {
            increaseQuantity(product, currentProducts)
        } else {
            decreaseQuantity(product, currentProducts)
        }

        return section.copy(products = updatedProducts)
    }
}
