/*
 * Turns a facet map into category objects using only the first attribute's facets, so a Facet with
 * value "Pasta" and count 4 yields BasicObject("Pasta", "Pasta", "4").
 */
package com.app.automercado.features.recipe.domain.usecases

import com.algolia.search.model.Attribute
import com.algolia.search.model.search.Facet
import com.app.automercado.core.data.models.BasicObject

import javax.inject.Inject

class GetCategoriesFromFacetsUseCase @Inject constructor() {
    operator fun invoke(facets: Map<Attribute, List<Facet>>?): List<BasicObject> {
        this.run {
            // A null or empty map gives an empty list.
            val attr = facets?.keys?.firstOrNull() ?: return emptyList()
            val list = facets[attr] ?: return emptyList()
            return list.map {
                BasicObject(it.value, it.value, it.count.toString())
            }
        }
    }
}
