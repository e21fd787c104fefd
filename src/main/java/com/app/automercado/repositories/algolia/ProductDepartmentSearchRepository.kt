/*
 * Searches products within one department. The searcher is built from the department name plus the
 * user's selected brand and sub-category facets. setProductFilters rebuilds the selectable filter
 * list from the department facets returned by the search. init has no setup and succeeds
 * immediately.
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

class ProductDepartmentSearchRepository(var departmentName: String?) :
    AlgoliaBaseProductSearchRepository() {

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
        // searchQuery, facetFilters and filters are ignored, and a null departmentName is passed
        // on as the text "null" by toString.
        return algoliaRepository.getDepartamentProductSearcher(
            departmentName.toString(),
            otherFilters = getFilters(),
            storeId = storeId,
            sortFilter = sortFilter,
            isDiscountFilterActived = isDiscountFilterActived
        )
    }

    override fun setProductFilters(facets: Map<Attribute, List<Facet>>) {
        productSearchFilters = ProductSearchFilter.fromAlgoliaDepartmentFilterFacets(facets)
    }

    /**
     * Brand facets come first, then the selected product-search facets keyed on
     * parentProductid_URL; both are read from the current selection state when the searcher is
     * built.
     */
    fun getFilters(): List<Filter.Facet> {
        val brandFilters = getSelectedBrandFacetFilters()
        val productSearchFilters = getSelectedProductSearchFacetFilters("parentProductid_URL")
        return brandFilters + productSearchFilters
    }
}
