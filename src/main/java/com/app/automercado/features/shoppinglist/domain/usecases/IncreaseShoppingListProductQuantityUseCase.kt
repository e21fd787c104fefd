/*
 * Increases a product's quantity. Every entry sharing its listDetailId gets the new listDetail and
 * a cleared loading flag.
 */
package com.app.automercado.features.shoppinglist.domain.usecases

import com.app.automercado.core.data.models.product.Product
import javax.inject.Inject

class IncreaseShoppingListProductQuantityUseCase @Inject constructor() {
    operator fun invoke(product: Product, products: List<Product>): List<Product> =
        product.getWithIncreasedQuantity(true).let { increasedProduct ->
            products.map {
                // If both listDetail values are null, both ids are null and compare equal, so
                // entries without a listDetail are replaced too.
                if (it.listDetail?.listDetailId == increasedProduct.listDetail?.listDetailId) {
                    it.copy(listDetail = increasedProduct.listDetail, isLoading = false)
                } else {
                    it
                }
            }
        }
}
