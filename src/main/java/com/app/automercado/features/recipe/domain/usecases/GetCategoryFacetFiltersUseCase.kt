/*
 * Builds Algolia facet filters on the "category" attribute from selected entries only: [Pasta
 * selected, Soup not] yields one filter, category:Pasta, and with nothing selected the array is
 * empty.
 */
package com.app.automercado.features.recipe.domain.usecases

import com.algolia.search.model.Attribute
import com.algolia.search.model.filter.Filter
import com.app.automercado.core.data.models.BasicObject

import javax.inject.Inject

class GetCategoryFacetFiltersUseCase @Inject constructor() {
    operator fun invoke(categories: List<BasicObject>): Array<Filter.Facet> {
        return mutableListOf<Filter.Facet>().apply {
            val facetAttribute = Attribute("category")
            val filters = categories.mapNotNull {
                // A null name becomes a filter on the empty string.
                if (it.selected) Filter.Facet(facetAttribute, it.name ?: "")
                else null
            }
            addAll(filters)
        }.toTypedArray()
    }
}
