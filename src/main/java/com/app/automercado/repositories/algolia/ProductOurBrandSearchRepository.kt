/*
 * Searches the store's own-brand products by combining the selected brand facets with the selected
 * parent-product facets. setProductFilters builds the selectable list from the returned facets
 * under parentProductid, titled with the ver_todos string resource. getFilters reads the
 * selections back each time a searcher is built, so a selection change takes effect on the next
 * getProductSearcher call.
 */
package com.app.automercado.repositories.algolia

import com.algolia.instantsearch.searcher.hits.HitsSearcher
import com.algolia.search.model.Attribute
import com.algolia.search.model.filter.Filter
import com.algolia.search.model.search.Facet
import com.app.automercado.App
import com.app.automercado.R
import com.app.automercado.models.ErrorResponse
import com.app.automercado.models.ProductSearchFilter
import com.app.automercado.models.SortFilter
import com.app.automercado.network.intefaces.ApiResponse

class ProductOurBrandSearchRepository : AlgoliaBaseProductSearchRepository() {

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
        return algoliaRepository.getProductSearcher(facetFilters = getFilters())
    }

    override fun setProductFilters(facets: Map<Attribute, List<Facet>>) {
        // Reads the title through App.appContext, so the application context must already be set
        // when facets arrive.
        val title = App.appContext.getString(R.string.ver_todos)
        productSearchFilters = ProductSearchFilter.fromParentProductFilterFacets(facets, title, "parentProductid")
    }

    fun getFilters(): List<Filter.Facet> {
        val brandFilters = getSelectedBrandFacetFilters()
        val productSearchFilters = getSelectedProductSearchFacetFilters("parentProductid")
        return brandFilters + productSearchFilters
    }

    override fun getSelectedProductSearchFacetFilters(attributeName: String): List<Filter.Facet> {
        // Entries flagged isMain are dropped even when selected, so choosing only that entry adds
        // no parent-product facet; each remaining value is converted with toString.
        return productSearchFilters.filter { it.selected && !it.isMain }.map {
            Filter.Facet(attribute = Attribute(attributeName), it.value.toString())
        }
    }
}
