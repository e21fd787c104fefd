/*
 * Returns the Algolia repository's similar products for the given product id as a plain list,
 * unfiltered and without a wrapper carrying failures.
 */
package com.app.automercado.features.product.domain.usecases

import com.app.automercado.core.data.models.product.Product
import com.app.automercado.core.data.repositories.AlgoliaProductRepositoryImpl
import javax.inject.Inject

class GetSimilarProductsUseCase @Inject constructor(
    private val repository: AlgoliaProductRepositoryImpl
) {
    suspend operator fun invoke(productId: String): List<Product> = repository.getSimilarProducts(productId)
}
