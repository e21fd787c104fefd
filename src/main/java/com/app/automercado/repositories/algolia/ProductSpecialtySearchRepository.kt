/*
 * Searches the products of one specialty. init looks up the specialty by its lowercased name
 * through UtilRepository and stores its product IDs and xs banner URL. getProductSearcher then
 * restricts results to those IDs as productID facets, using the caller's store and sort. Until
 * init succeeds productsID is empty, so the search matches nothing. The selectable filter list is
 * the fixed lifestyle list.
 */
package com.app.automercado.repositories.algolia

import android.app.Application

import com.algolia.instantsearch.searcher.hits.HitsSearcher
import com.algolia.search.model.Attribute
import com.algolia.search.model.filter.Filter
import com.algolia.search.model.search.Facet
import com.app.automercado.models.Banner
import com.app.automercado.models.ErrorResponse
import com.app.automercado.models.ProductSearchFilter
import com.app.automercado.models.SortFilter
import com.app.automercado.models.Specialty
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.repositories.UtilRepository

class ProductSpecialtySearchRepository(
    application: Application,
    specialty: Banner?
) : AlgoliaBaseProductSearchRepository() {

    var specialty: Banner? = specialty
    /**
     * Computed once at construction, so reassigning specialty later does not change which
     * specialty init fetches.
     */
    private var specialtyName: String? = specialty?.getSpecialtyName()
    var productsID: List<String> = emptyList()

    private val utilRepository = UtilRepository(application)

    override fun init(callback: ApiResponse<Boolean, ErrorResponse>) {
        // A null name becomes the text "null" through toString before the lookup.
        utilRepository.getProductBySpecialties(specialtyName?.lowercase().toString(), callback = object : ApiResponse<Specialty, ErrorResponse> {
            override fun onSuccess(data: Specialty?) {
                // A null response still reports success and leaves productsID and bannerUrl
                // unchanged.
                if (data != null) {
                    productsID = data.productsID
                    // bannerUrl becomes null when the specialty has no banners.
                    bannerUrl = data.banners?.xs
                }
                callback.onSuccess(true)
            }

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
        // The query, the caller's facets, the filters string and the discount flag are not passed
        // on.
        return algoliaRepository.getProductSearcher(
            facetFilters = getProductIdBySpecialtyFilters(),
            storeId = storeId,
            sortFilter = sortFilter
        )
    }

    override fun setProductFilters(facets: Map<Attribute, List<Facet>>) {
        productSearchFilters = ProductSearchFilter.getLifeStyleFilters()
    }

    private fun getProductIdBySpecialtyFilters(): List<Filter.Facet> {
        // Each ID adds one productID facet. With no IDs a single empty productID facet is sent,
        // which no product matches.
        val facets = productsID.map { Filter.Facet(attribute = Attribute("productID"), it) }
        return facets.ifEmpty {
            listOf(Filter.Facet(attribute = Attribute("productID"), ""))
        }
    }
}
