/*
 * Returns a copy of the section whose product list is replaced by what
 * DecreaseProductQuantityUseCase returns for the given product. It always lowers the quantity,
 * with no direction flag.
 */
package com.app.automercado.core.domain.usecases.product

import com.app.automercado.core.data.models.product.Product
import com.app.automercado.core.data.models.product.ProductSection

import javax.inject.Inject

class ProductDecreaseQuantityInSectionUseCase @Inject constructor(
    private val decreaseQuantity: DecreaseProductQuantityUseCase,
) {
    operator fun invoke(
        section: ProductSection,
        product: Product,
    ): ProductSection {
        val updatedProducts = decreaseQuantity(
            product,
            section.products,
        )
        return section.copy(products = updatedProducts)
    }
}
