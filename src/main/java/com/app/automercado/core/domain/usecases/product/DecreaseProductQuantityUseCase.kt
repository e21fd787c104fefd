package com.app.automercado.core.domain.usecases.product

import com.app.automercado.core.data.models.product.Product
import javax.inject.Inject

/**
 * Use case for decreasing product quantity in a list; the counterpart of
 * IncreaseProductQuantityUseCase, matching entries by SalesOrderDetailId.
 */
class DecreaseProductQuantityUseCase @Inject constructor() {
    operator fun invoke(
        product: Product,
        products: List<Product>
    ): List<Product> {
        val updatedProduct = product.getWithDecreasedQuantity()

        return products.map {
            if (it.orderDetail?.salesOrderDetailId == updatedProduct.orderDetail?.salesOrderDetailId) {
                it.copy(orderDetail = updatedProduct.orderDetail)
            } else {
                it
            }
        }
    }
}
