/*
 * Drives a brand product search: on creation it loads brands through UtilRepository and, when no
 * brand is selected yet, selects the first one. Selecting a brand or a product category changes
 * the selected flags in the matching LiveData list in place, then reassigns that list so observers
 * are notified, then rebuilds the product search in fetchProducts. Each fetch cancels the previous
 * searcher and disconnects the old filter-state link before connecting a new paginator. onCleared
 * repeats that teardown.
 */
package com.app.automercado.ui.fragments.search

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.algolia.instantsearch.android.paging3.Paginator
import com.algolia.instantsearch.android.paging3.filterstate.connectPaginator
import com.algolia.instantsearch.core.connection.ConnectionHandler
import com.algolia.instantsearch.filter.state.FilterState
import com.algolia.instantsearch.searcher.hits.HitsSearcher
import com.algolia.search.model.Attribute
import com.algolia.search.model.search.Facet
import com.app.automercado.models.ErrorResponse
import com.app.automercado.models.Product2
import com.app.automercado.models.ProductBrandResponse
import com.app.automercado.models.ProductBrandResponse.ProductBrand
import com.app.automercado.models.ProductSearchFilter
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.repositories.AlgoliaRepository
import com.app.automercado.repositories.UtilRepository
import com.app.automercado.repositories.algolia.ProductOurBrandSearchRepository

class ProductOurBrandSearchDetailViewModel(application: Application) : AndroidViewModel(application) {

    private val algoliaRepository = AlgoliaRepository()
    private val repository = ProductOurBrandSearchRepository()
    private val utilRepository = UtilRepository(application)

    val productSearchFilters = MutableLiveData<List<ProductSearchFilter>>()
    var selectedBrand: String? = null

    val brands = MutableLiveData<List<ProductBrandResponse.ProductBrand>>()
    var onResponse = MutableLiveData<Boolean>()
    val onErrorResponse = MutableLiveData<ErrorResponse>()

    var selectedProductBrand: ProductBrand? = null

    var productSearcher = MutableLiveData<HitsSearcher>()
    var paginator = MutableLiveData<Paginator<Product2>>()

    var filterState = FilterState()
    var connection = ConnectionHandler()

    // Runs after all properties are set, since loading the brands may select one and fetch products
    init {
        getOurBrands()
    }

    private fun getOurBrands() {
        utilRepository.getOurBrands(object : ApiResponse<List<ProductBrand>, ErrorResponse> {
            override fun onSuccess(data: List<ProductBrand>?) {
                brands.value = data
                // A brand chosen before the list arrives is kept; only when none exists is the
                // first brand picked, and an empty or null list selects nothing.
                if (selectedProductBrand == null) {
                    data?.firstOrNull()?.also {
                        onBrandSelected(it)
                    }
                }
                // Set to true even when data is null, so it signals that the call finished, not
                // that brands exist.
                onResponse.value = true
            }

            override fun onError(exception: ErrorResponse) {
                onErrorResponse.value = exception
            }
        })
    }


    private fun fetchProducts() {
        // The old searcher is cancelled before it is replaced, so a late response from the
        // previous query does not reach the new paginator.
        productSearcher.value?.cancel()
        val searcher = repository.getProductSearcher()

        paginator.value = algoliaRepository.getProductPaginator(searcher)
        // Drops the link from filterState to the old paginator; without it, each fetch would add
        // one more connection.
        connection.disconnect()
        // The paginator was assigned just above, so the value is non-null here.
        connection += filterState.connectPaginator(paginator.value!!)

        searcher.searchAsync()

        productSearcher.value = searcher
    }

    private fun getBrandFilterFacet(brand: ProductBrand): List<ProductSearchFilter> {
        return ProductSearchFilter.fromProductBrands(listOf(brand))
    }

    fun onBrandSelected(item: ProductBrand) {
        // All flags are cleared first, then only the brand with a matching id is flagged; if no id
        // matches, no brand stays selected.
        brands.value?.onEach {
            it.selected = false
        }.also {
            it?.find {
                it.id == item.id
            }?.selected = true
        }

        selectedProductBrand = item
        selectedBrand = selectedProductBrand?.getMarcaName()

        // Set before fetchProducts, so the new searcher is created after the brand filter is
        // replaced.
        repository.brandSearchFilters = getBrandFilterFacet(item)

        // The flags were changed in place, so reassigning the same list is what notifies
        // observers.
        brands.value = brands.value

        fetchProducts()
    }

    fun setProductFilters(facets: Map<Attribute, List<Facet>>) {
        repository.setProductFilters(facets)
        productSearchFilters.value = repository.productSearchFilters
    }

    fun onProductCategorySelected(item: ProductSearchFilter?) {
        productSearchFilters.value?.onEach {
            it.selected = false
        }?.find {
            it.uuid == item?.uuid
        }?.selected = true
        productSearchFilters.value = productSearchFilters.value
        fetchProducts()
    }

    override fun onCleared() {
        super.onCleared()
        // Stops any running search and removes the filter connection when the view model is
        // destroyed.
        productSearcher.value?.cancel()
        connection.disconnect()
    }

}
