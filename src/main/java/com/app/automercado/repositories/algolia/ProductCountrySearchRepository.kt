/*
 * Restricts product search to items by country of origin, filtering on the originatingCountry
 * attribute. When isNational is set it uses the single home-country value; otherwise it uses a
 * fixed list of foreign countries. init reports success at once, and incoming facets are not
 * stored, so these country facets are the only filter this class supplies.
 */
package com.app.automercado.repositories.algolia

import com.algolia.instantsearch.searcher.hits.HitsSearcher
import com.algolia.search.model.Attribute
import com.algolia.search.model.filter.Filter
import com.algolia.search.model.search.Facet
import com.app.automercado.models.ErrorResponse
import com.app.automercado.models.SortFilter
import com.app.automercado.network.intefaces.ApiResponse

class ProductCountrySearchRepository(val isNational: Boolean) :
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
        // The choice depends only on isNational, and every argument of this method is ignored;
        // this local also shadows the filters parameter.
        val filters = if (isNational) {
            nationalProductFilterFacets()
        } else {
            importedProductFilterFacets()
        }
        return algoliaRepository.getProductSearcher(facetFilters = filters)
    }

    override fun setProductFilters(facets: Map<Attribute, List<Facet>>) {
        //do nothing
    }

    private fun nationalProductFilterFacets(): List<Filter.Facet> {
        // Each country name becomes one originatingCountry facet, so the national case yields
        // exactly one facet.
        return getNationalCountry().map { Filter.Facet(attribute = Attribute("originatingCountry"), it) }
    }

    private fun importedProductFilterFacets(): List<Filter.Facet> {
        return getImportedCountries().map { Filter.Facet(attribute = Attribute("originatingCountry"), it) }
    }

    private fun getNationalCountry(): List<String> {
        return listOf("COSTA RICA")
    }

    /**
     * Values are sent verbatim as facet values, so changing their spelling or case changes what is
     * matched.
     */
    private fun getImportedCountries(): List<String> {
        return listOf(
            "MEXICO",
            "PANAMA",
            "AUSTRIA",
            "DINAMARCA",
            "CHINA",
            "ARGENTINA",
            "FRANCIA",
            "ESCOCIA",
            "REINO UNIDO",
            "SUIZA",
            "CHILE",
            "GRECIA",
            "BELGICA",
            "HOLANDA",
            "ITALIA",
            "ALEMANIA",
            "ESPANA",
            "U.S.A."

        )
    }
}
