package com.app.automercado.core.domain.usecases.product

import com.app.automercado.core.data.models.product.Product

import javax.inject.Inject

/**
 * Use case for increasing product quantity in a list.
 * Searches for a product by SalesOrderDetailId and updates its quantity.
 */
class IncreaseProductQuantityUseCase @Inject constructor() {
    /**
     * Increases quantity of a product in the given list
     *
     * @param product Product whose quantity is increased
     * @param products List of current products
     * @return Updated list of products
     */
    operator fun invoke(
        product: Product,
        products: List<Product>
    ): List<Product> {
        // The new quantity comes from the passed product, not from the list entry it matches.
        val updatedProduct = product.getWithIncreasedQuantity()

        return products.map {
            // Every entry with this id is updated. If the id is null, all entries without an id
            // match.
            if (it.orderDetail?.salesOrderDetailId == updatedProduct.orderDetail?.salesOrderDetailId) {
                it.copy(orderDetail = updatedProduct.orderDetail)
            } else {
                it
            }
        }
    }
}
