/*
 * Runs one repository search for several queries at once. It returns the resulting sections with
 * each product list passed through setProductsData.
 */
package com.app.automercado.features.quickshopping.domain.usecases

import com.app.automercado.core.data.models.product.ProductSection
import com.app.automercado.core.data.repositories.AlgoliaProductRepositoryImpl
import com.app.automercado.core.domain.usecases.product.SetProductsDataUseCase
import com.app.automercado.core.domain.usecases.product.UpdateProductsInSectionsUseCase
import javax.inject.Inject

class SearchProductUseCase @Inject constructor(
    private val repository: AlgoliaProductRepositoryImpl,
    private val setProductsData: SetProductsDataUseCase,
    private val updateProductsInSections: UpdateProductsInSectionsUseCase
) {
    suspend operator fun invoke(queries: List<String>): List<ProductSection> {
        // Blank entries such as empty query slots are dropped, so an all-blank list sends an empty
        // list to the repository.
        val multipleSearch = queries.filter { it.isNotBlank() }
        return repository.multipleSearch(multipleSearch).map {
            // Each section is copied with only its products replaced; all other section fields are
            // kept.
            it.copy(
                products = setProductsData(it.products)
            )
        }
    }
}
