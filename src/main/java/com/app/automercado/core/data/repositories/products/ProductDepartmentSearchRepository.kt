/*
 * Binds the search repository contract to a class that dependency injection can build from a
 * product repository.
 */
package com.app.automercado.core.data.repositories.products

import com.app.automercado.core.domain.repositories.ProductRepository
import com.app.automercado.core.domain.repositories.products.AlgoliaSearchRepository
import javax.inject.Inject

class ProductDepartmentSearchRepository @Inject constructor(
    repository: ProductRepository
) : AlgoliaSearchRepository
