/*
 * Holds the shared state and facet-building logic for Algolia product searches; subclasses decide
 * how to initialize, how to fill the filter lists and how to build the HitsSearcher. Callers
 * toggle selected on entries of brandSearchFilters and productSearchFilters. The getSelected
 * methods turn those selections into Filter.Facet lists that subclasses feed into their searchers.
 * Paging and direct product queries are delegated to one AlgoliaRepository instance.
 */
package com.app.automercado.repositories.algolia

import com.algolia.instantsearch.android.paging3.Paginator
import com.algolia.instantsearch.searcher.hits.HitsSearcher
import com.algolia.search.model.Attribute
import com.algolia.search.model.filter.Filter
import com.algolia.search.model.search.Facet
import com.app.automercado.App
import com.app.automercado.models.ErrorResponse
import com.app.automercado.models.Product2
import com.app.automercado.models.ProductSearchFilter
import com.app.automercado.models.SortFilter
import com.app.automercado.network.SessionManager
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.repositories.AlgoliaRepository

abstract class AlgoliaBaseProductSearchRepository {
    protected val algoliaRepository = AlgoliaRepository()
    /**
     * Read once from the session when the repository is created, so a later store change is not
     * seen unless a subclass reassigns this field.
     */
    protected var storeId: String? = SessionManager.getStoreId(App.appContext)
    protected var sortFilter: SortFilter? = null

    protected var selectedFilters: List<Filter.Facet> = listOf()

    var searchQuery: String? = null
    var bannerUrl: String? = null
    var productSearchFilters: List<ProductSearchFilter> = listOf()
    var brandSearchFilters: List<ProductSearchFilter> = listOf()

    fun getProductPaginator(productSearcher: HitsSearcher): Paginator<Product2> {
        return algoliaRepository.getProductPaginator(productSearcher)
    }

    abstract fun init(callback: ApiResponse<Boolean, ErrorResponse> )

    abstract fun setProductFilters(facets: Map<Attribute, List<Facet>>)

    abstract fun getProductSearcher(
        searchQuery: String? = null,
        storeId: String? = null,
        sortFilter: SortFilter? = null,
        facetFilters: List<Filter.Facet>? = null,
        filters: String? = null,
        isDiscountFilterActived: Boolean = false
    ): HitsSearcher


    fun getSelectedBrands() = brandSearchFilters.filter { it.selected }

    /**
     * Devuelve lista de brand FacetFilters seleccionados;
     * FacetFilter con "attributeName" ("marca") y "value" (nombre marca)
     */
    fun getSelectedBrandFacetFilters() =
        brandSearchFilters.filter { it.selected }.map {
            // Example: a selected entry named X yields the facet marca:X, and unselected entries
            // add nothing.
            Filter.Facet(
                attribute = Attribute("marca"), value = it.name.toString()
            )
        }

    /**
     * Devuelve lista de productSearch FacetFilters seleccionados;
     * FacetFilter con "attributeName" (parametro attributeName) y "value" (value en ProductSearchFilter)
     */
    open fun getSelectedProductSearchFacetFilters(
        attributeName: String
    ) = productSearchFilters.filter { it.selected }.map {
        // Reads the same productSearchFilters list as getSelectedlifeStyleFacetFilters but uses
        // value as the facet value, not the attribute. With attributeName category and a selected
        // value Dairy, this yields category:Dairy rather than Dairy:true.
        Filter.Facet(
            attribute = Attribute(attributeName), value = it.value.toString()
        )
    }

    /**
     * Devuelve lista de LifeStyle FacetFilters seleccionados;
     * FacetFilter con "attributeName" (value en ProductSearchFilter) y "value" true
     *
     * ej produce: {"attributeName":"HealthyFood", "value":"true"}
     */
    fun getSelectedlifeStyleFacetFilters() =
        productSearchFilters.filter { it.selected }.map {
            Filter.Facet(
                attribute = Attribute(it.value.toString()), value = true
            )
        }


    /**
     * Brand facets come first, followed by lifestyle facets; with nothing selected the result is
     * an empty list.
     */
    fun getCommonSelectedFacetFilters() =
        getSelectedBrandFacetFilters() + getSelectedlifeStyleFacetFilters()


    open suspend fun getProducts(
        searchQuery: String? = null,
        facetFilters: List<Filter.Facet>? = null,
    ): List<Product2> {
        // Passes only the query and the facets. storeId, sortFilter and the selections held here
        // apply only if the caller includes them in facetFilters.
        return algoliaRepository.getProducts(
            searchQuery = searchQuery,
            facetFilters = facetFilters,
        )
    }

    /**
     * @param selectedFilters filtros seleccionados
     */
    fun setSelectedProductFilters(selectedFilters: List<Filter.Facet>) {
        this.selectedFilters = selectedFilters
    }
}
