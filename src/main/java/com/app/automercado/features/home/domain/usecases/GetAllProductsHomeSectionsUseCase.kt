/*
 * Collects the products of every product section in a home section list into one flat list,
 * keeping section order; other section types are skipped and duplicate products are kept.
 */
package com.app.automercado.features.home.domain.usecases

import com.app.automercado.core.data.models.product.Product
import com.app.automercado.features.home.data.models.HomeResponse

import javax.inject.Inject

class GetAllProductsHomeSectionsUseCase @Inject constructor() {
    operator fun invoke(sections: List<HomeResponse>): List<Product> {
        return sections
            .filterIsInstance<HomeResponse.HProductSection>()
            .flatMap { it.data.products }
    }
}
