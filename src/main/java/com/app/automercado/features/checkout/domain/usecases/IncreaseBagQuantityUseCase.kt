package com.app.automercado.features.checkout.domain.usecases

import com.app.automercado.core.data.models.product.Product

import javax.inject.Inject

class IncreaseBagQuantityUseCase @Inject constructor() {
    /**
     * Increases the bag's quantity by one step locally; the bag with the same uuid in bags takes
     * the new order detail, the others stay as they are.
     */
    operator fun invoke(bag: Product, bags: List<Product>): List<Product> {
        val updatedBag = bag.getWithIncreasedQuantity()

        return bags.map {
            if (it.uuid == bag.uuid) it.copy(orderDetail = updatedBag.orderDetail) else it
        }
    }
}
