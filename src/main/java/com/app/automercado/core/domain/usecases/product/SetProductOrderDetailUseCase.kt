/*
 * Returns a new list in which any entry with the given product's uuid gets a copy of that
 * product's order detail. A null detail stays null, and other entries pass through as they are.
 */
package com.app.automercado.core.domain.usecases.product

import com.app.automercado.core.data.models.product.Product
import javax.inject.Inject

class SetProductOrderDetailUseCase @Inject constructor() {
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
