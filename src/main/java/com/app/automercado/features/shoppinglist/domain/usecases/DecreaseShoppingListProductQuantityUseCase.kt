package com.app.automercado.features.shoppinglist.domain.usecases

import com.app.automercado.core.data.models.product.Product
import javax.inject.Inject

class DecreaseShoppingListProductQuantityUseCase @Inject constructor() {
    /** The counterpart of IncreaseShoppingListProductQuantityUseCase: one step less on the list entry. */
    operator fun invoke(product: Product, products: List<Product>): List<Product> =
        product.getWithDecreasedQuantity(true).let { decreasedProduct ->
            products.map {
                if (it.listDetail?.listDetailId == decreasedProduct.listDetail?.listDetailId) {
                    it.copy(listDetail = decreasedProduct.listDetail, isLoading = false)
                } else {
                    it
                }
            }
        }
}
