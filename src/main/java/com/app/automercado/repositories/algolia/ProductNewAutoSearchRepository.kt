/*
 * Searches newly added products by sending a single isNewProduct facet set to true. Every argument
 * to getProductSearcher is ignored, and no selectable filter list is kept.
 */
package com.app.automercado.repositories.algolia

import com.algolia.instantsearch.searcher.hits.HitsSearcher
import com.algolia.search.model.Attribute
import com.algolia.search.model.filter.Filter
import com.algolia.search.model.search.Facet
import com.app.automercado.models.ErrorResponse
import com.app.automercado.models.SortFilter
import com.app.automercado.network.intefaces.ApiResponse
import java.util.Calendar

class ProductNewAutoSearchRepository : AlgoliaBaseProductSearchRepository() {

    /**
     * No setup is needed, so the callback fires synchronously before init returns.
     */
    override fun init(callback: ApiResponse<Boolean, ErrorResponse>) {
        callback.onSuccess(true)
    }

    override fun getProductSearcher(
        searchQuery: String?,
        storeId: String?,
        sortFilter: SortFilter?,
        facetFilters: List<Filter.Facet>?,
        filters: String?,
        isDiscountFilterActived: Boolean
    ): HitsSearcher {
        return algoliaRepository.getProductSearcher(facetFilters = newAutoProductFacetFilter())
    }

    override fun setProductFilters(facets: Map<Attribute, List<Facet>>) {
        //do nothing
    }

    private fun newAutoProductFilter(): String {
        // Create two dates
        val now = Calendar.getInstance()
        val ninetyDaysAgo = Calendar.getInstance()
        ninetyDaysAgo.add(Calendar.DATE, -90)
        return "sellingFrom:" + ninetyDaysAgo.time.time / 1000 + " TO " + now.time.time / 1000
    }

    private fun newAutoProductFacetFilter(): List<Filter.Facet> {
        // Uses a boolean facet value rather than text, and the list always holds exactly one
        // entry.
        return listOf(Filter.Facet(attribute = Attribute("isNewProduct"), true))
    }
}
