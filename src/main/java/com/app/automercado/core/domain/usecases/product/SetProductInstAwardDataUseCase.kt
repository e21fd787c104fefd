/*
 * Replaces the order detail of the list entry whose uuid matches the given product and returns
 * every other entry unchanged.
 */
package com.app.automercado.core.domain.usecases.product

import com.app.automercado.core.data.models.product.Product

class SetProductInstAwardDataUseCase {
    operator fun invoke(product: Product, products: List<Product>): List<Product> {
        return products.map {
            if (product.uuid == it.uuid) {
                it.copy(orderDetail = product.orderDetail?.copy())
            } else {
                it
            }
        }
    }
}
