/*
 * Fetches products recommended for a product id from the injected Algolia repository
 * implementation and returns its plain list, with no result wrapper to carry failures.
 */
package com.app.automercado.features.product.domain.usecases

import com.app.automercado.core.data.models.product.Product
import com.app.automercado.core.data.repositories.AlgoliaProductRepositoryImpl
import javax.inject.Inject

class GetRecommendedProductsUseCase @Inject constructor(
    private val repository: AlgoliaProductRepositoryImpl
) {
    suspend operator fun invoke(productId: String): List<Product> = repository.getRecommendedProducts(productId)
}
