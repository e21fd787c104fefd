/*
 * Returns new home sections in which each product in a product section is replaced by a matching
 * product from the given list; other sections pass through as they are.
 */
package com.app.automercado.features.home.domain.usecases

import com.app.automercado.core.data.models.product.Product
import com.app.automercado.features.home.data.models.HomeResponse

import javax.inject.Inject

class UpdateProductsHomeSectionsUseCase @Inject constructor() {
    operator fun invoke(
        sections: List<HomeResponse>,
        products: List<Product>
    ): List<HomeResponse> {
        return sections.map { section ->
            when (section) {
                is HomeResponse.HProductSection -> {
                    // Products are matched by uuid and the first match wins; with no match the
                    // existing product stays. For example, [p1, p2] with [p2'] gives [p1, p2'].
                    val updatedProducts = section.data.products.map { existingProduct ->
                        products.find { it.uuid == existingProduct.uuid } ?: existingProduct
                    }
                    // copy keeps the section's and data's other fields and leaves the input
                    // sections as they were.
                    section.copy(
                        data = section.data.copy(
                            products = updatedProducts
                        )
                    )
                }
                else -> section
            }
        }
    }
}
