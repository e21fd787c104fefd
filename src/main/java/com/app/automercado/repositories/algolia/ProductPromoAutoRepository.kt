/*
 * Searches products currently on promotion in the current store. It uses a numeric filter string
 * instead of facets. init succeeds immediately, and no selectable filters are kept.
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

class ProductPromoAutoRepository : AlgoliaBaseProductSearchRepository() {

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
        // All arguments, including the storeId parameter, are ignored; the store comes from the
        // storeId property read inside getPromoProductFilter.
        return algoliaRepository.getProductSearcher(filters = getPromoProductFilter())
    }

    override fun setProductFilters(facets: Map<Attribute, List<Facet>>) {
        //do nothing
    }

    fun getPromoProductFilter(): String {
        val currentDate = Calendar.getInstance().time.time / 1000
        // Requires a positive discount and a discount window that contains the current time in
        // epoch seconds. For example, storeId 5 at time 1000 gives storeDetail.5.productDiscount
        // >0 AND storeDetail.5.beginDateDiscountUnix<=1000 AND
        // storeDetail.5.endDateDiscountUnix>=1000. A null storeId is inserted as the text null.
        return "storeDetail.${storeId}.productDiscount >0 AND storeDetail.${storeId}.beginDateDiscountUnix<=$currentDate AND storeDetail.${storeId}.endDateDiscountUnix>=$currentDate"
    }
}
