/*
 * Finds the first list product whose listDetailId equals the given product's. Two null ids also
 * count as equal.
 */
package com.app.automercado.features.shoppinglist.domain.usecases

import com.app.automercado.core.data.models.product.Product
import javax.inject.Inject

class FindShoppingListProductUseCase @Inject constructor() {
    operator fun invoke(product: Product, products: List<Product>) =
        products.firstOrNull {
            it.listDetail?.listDetailId == product.listDetail?.listDetailId
        }
}
