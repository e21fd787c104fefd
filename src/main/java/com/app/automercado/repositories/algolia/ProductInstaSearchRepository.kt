/*
 * Searches a curated set of award products. init fetches their IDs from UtilRepository, and each
 * search turns those IDs into productNumber facets in place of any facets the caller passes. init
 * must complete before searching: until then productIds is empty, so no ID facets are produced.
 * The filter list shown to the user is the fixed lifestyle list.
 */
package com.app.automercado.repositories.algolia

import android.app.Application

import com.algolia.instantsearch.searcher.hits.HitsSearcher
import com.algolia.search.model.Attribute
import com.algolia.search.model.filter.Filter
import com.algolia.search.model.search.Facet
import com.app.automercado.models.ErrorResponse
import com.app.automercado.models.InstaProductDataResponse
import com.app.automercado.models.Product2
import com.app.automercado.models.ProductSearchFilter
import com.app.automercado.models.SortFilter
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.repositories.UtilRepository

class ProductInstaSearchRepository(application: Application) :
    AlgoliaBaseProductSearchRepository() {

    /**
     * Overwritten with the fetched list on success, and becomes null if the response has no
     * productsID.
     */
    var productIds: List<String?>? = emptyList()
    private val utilRepository = UtilRepository(application)

    override fun init(callback: ApiResponse<Boolean, ErrorResponse>) {
        utilRepository.getInstaAwardsProducts(object : ApiResponse<InstaProductDataResponse, ErrorResponse> {
            override fun onSuccess(data: InstaProductDataResponse?) {
                productIds = data?.productsID
                callback.onSuccess(true)
            }

            // On failure the IDs keep their previous value and only the error is passed on.
            override fun onError(exception: ErrorResponse) {
                callback.onError(exception)
            }
        })
    }

    override fun getProductSearcher(
        searchQuery: String?,
        storeId: String?,
        sortFilter: SortFilter?,
        facetFilters: List<Filter.Facet>?,
        filters: String?,
        isDiscountFilterActived: Boolean
    ): HitsSearcher {
        return algoliaRepository.getProductSearcher(facetFilters = getProductIdFilters(), storeId = storeId)
    }

    override fun setProductFilters(facets: Map<Attribute, List<Facet>>) {
        productSearchFilters = ProductSearchFilter.getLifeStyleFilters()
    }

    private fun getProductIdFilters(): List<Filter.Facet> {
        val filters = mutableListOf<Filter.Facet>()
        // A null list and null entries are skipped, so ["10", null, "12"] yields two productNumber
        // facets.
        productIds?.forEach { id ->
            id?.let {
                filters.add(Filter.Facet(attribute = Attribute("productNumber"), it))
            }
        }
        return filters
    }

    /**
     * Replaces the caller's facetFilters with the award ID facets while keeping the search query.
     */
    override suspend fun getProducts(searchQuery: String?, facetFilters: List<Filter.Facet>?): List<Product2> {
        return super.getProducts(searchQuery, getProductIdFilters())
    }

}
