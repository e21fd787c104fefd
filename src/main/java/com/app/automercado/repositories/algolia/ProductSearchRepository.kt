/*
 * Runs the general free-text product search. The query comes from the repository's own searchQuery
 * property and the facets from the common selections. The store, sort and discount flag come from
 * the caller. The filter list offered to the user is always the fixed lifestyle list.
 */
package com.app.automercado.repositories.algolia

import com.algolia.instantsearch.searcher.hits.HitsSearcher
import com.algolia.search.model.Attribute
import com.algolia.search.model.filter.Filter
import com.algolia.search.model.search.Facet
import com.app.automercado.models.ErrorResponse
import com.app.automercado.models.ProductSearchFilter
import com.app.automercado.models.SortFilter
import com.app.automercado.network.intefaces.ApiResponse

class ProductSearchRepository : AlgoliaBaseProductSearchRepository() {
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
        // this.searchQuery is the property, not the searchQuery parameter, which goes unused; the
        // caller's facetFilters and filters are ignored too.
        return algoliaRepository.getProductSearcher(
            searchQuery = this.searchQuery,
            facetFilters = getCommonSelectedFacetFilters(),
            storeId = storeId,
            sortFilter = sortFilter,
            isDiscountFilterActived = isDiscountFilterActived
        )
    }

    override fun setProductFilters(facets: Map<Attribute, List<Facet>>) {
        productSearchFilters = ProductSearchFilter.getLifeStyleFilters()
    }
}
