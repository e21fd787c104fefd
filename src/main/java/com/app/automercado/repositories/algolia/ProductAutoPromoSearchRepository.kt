/*
 * Searches a fixed set of products, given by productsID, and narrows it further by the user's
 * brand and lifestyle selections. Its filter list is always the lifestyle presets, and init
 * reports success right away with no loading step.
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

class ProductAutoPromoSearchRepository: AlgoliaBaseProductSearchRepository() {
    var productsID: List<String> = listOf()

    override fun getProductSearcher(
        searchQuery: String?,
        storeId: String?,
        sortFilter: SortFilter?,
        facetFilters: List<Filter.Facet>?,
        filters: String?,
        isDiscountFilterActived: Boolean
    ): HitsSearcher {

        // The facets come from getFilters(), so productsID and the current selections must be set
        // before the searcher is built to take effect.
        return algoliaRepository.getProductSearcher(
            storeId = storeId,
            sortFilter = sortFilter,
            facetFilters = getFilters(),
            isDiscountFilterActived = isDiscountFilterActived
        )
    }

    override fun setProductFilters(facets: Map<Attribute, List<Facet>>) {
        productSearchFilters = ProductSearchFilter.getLifeStyleFilters()
    }

    override fun init(callback: ApiResponse<Boolean, ErrorResponse>) {
        callback.onSuccess()
    }



    // One "productID" facet per product id
    private fun getProductByIdFilters(): List<Filter.Facet> =
        productsID.map {
            Filter.Facet(
                attribute = Attribute("productID"), value = it
            )
        }.ifEmpty { emptyList() }

    /**
     * Example: ids A and B with brand X selected give productID:A, productID:B, marca:X.
     */
    private fun getFilters() = getProductByIdFilters() + getCommonSelectedFacetFilters()
}
