package com.app.automercado.features.shoppinglist.domain.usecases

import com.app.automercado.core.data.models.product.Product
import javax.inject.Inject

class DecreaseShoppingListProductQuantityUseCase @Inject constructor() {
    /**
     * Lowers the list quantity of the product's entry in products, matched on listDetailId like
     * the increase. At the lowest quantity the entry keeps it and comes back marked deletable.
     */
    operator fun invoke(product: Product, products: List<Product>): List<Product> =
        product.getWithDecreasedQuantity(true).let { decreasedProduct ->
            products.map {
                if (it.listDetail?.listDetailId == decreasedProduct.listDetail?.listDetailId) {
                    it.copy(listDetail = decreasedProduct.listDetail, deletable = decreasedProduct.deletable, isLoading = false)
                } else {
                    it
                }
            }
        }
}
