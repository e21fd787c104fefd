/*
 * Runs SetProductDataUseCase on each product in list order and returns the results as a new list
 * of the same size.
 */
package com.app.automercado.core.domain.usecases.product

import com.app.automercado.core.data.models.product.Product
import javax.inject.Inject

class SetProductsDataUseCase @Inject constructor(private val setProductData: SetProductDataUseCase) {
    operator fun invoke(products: List<Product>): List<Product> {
        return products.map { setProductData.invoke(product = it) }
    }
}
