/*
 * Rebuilds each section so that every product is replaced by the entry from the given list that
 * has the same uuid. Section order and product order stay the same, and products with no match are
 * kept as they are.
 */
package com.app.automercado.core.domain.usecases.product

import com.app.automercado.core.data.models.product.Product
import com.app.automercado.core.data.models.product.ProductSection
import javax.inject.Inject

class UpdateProductsInSectionsUseCase @Inject constructor() {
    operator fun invoke(sections: List<ProductSection>, products: List<Product>): List<ProductSection> {
        return sections.map { section ->
            section.copy(
                products = section.products.map { menuProduct ->
                    var producto = menuProduct
                    // find takes the first entry with this uuid, so any later duplicates in
                    // products are ignored.
                    val productToUpdate = products.find { it.uuid == producto.uuid }
                    if (productToUpdate != null && productToUpdate != producto) {
                        producto = productToUpdate.copy()
                    }
                    producto
                }
            )
        }
    }
}
