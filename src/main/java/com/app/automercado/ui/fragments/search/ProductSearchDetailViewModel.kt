/*
 * Drives one product-results screen: the constructor takes the repository out of the given
 * ProductSearchDetail and starts its init, and only a successful init builds the first hits
 * searcher and paginator. Results reach observers through LiveData, with onErrorResponse carrying
 * a failed init. A ConnectionHandler ties filterState to the current paginator. Each rebuild
 * disconnects that link and cancels the old searcher before making new ones, so only one searcher
 * and one filter link are live at a time. onCleared does the same teardown when the view model
 * goes away.
 */
package com.app.automercado.ui.fragments.search

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.algolia.instantsearch.android.paging3.Paginator
import com.algolia.instantsearch.android.paging3.filterstate.connectPaginator
import com.algolia.instantsearch.core.connection.ConnectionHandler
import com.algolia.instantsearch.filter.state.FilterState
import com.algolia.instantsearch.searcher.hits.HitsSearcher
import com.algolia.search.model.Attribute
import com.algolia.search.model.filter.Filter
import com.algolia.search.model.search.Facet
import com.app.automercado.App
import com.app.automercado.models.ErrorResponse
import com.app.automercado.models.Product2
import com.app.automercado.models.ProductSearchDetail
import com.app.automercado.models.ProductSearchFilter
import com.app.automercado.models.SortFilter
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.repositories.algolia.AlgoliaBaseProductSearchRepository

class ProductSearchDetailViewModel(application: Application, productSearchDetail: ProductSearchDetail) : AndroidViewModel(application) {
    val productSearchFilters = MutableLiveData<List<ProductSearchFilter>>()

    var productSearchRepository: AlgoliaBaseProductSearchRepository? = null
    var productSearcher: HitsSearcher? = null
    var bannerUrl: String? = null
    var sortFilter: SortFilter? = null
    /**
     * Read together with sortFilter only when getProductPaginator runs, so changing either one
     * takes effect only after another call to it.
     */
    var isDiscountFilterActived: Boolean = false

    var brandSearchFilters = MutableLiveData<List<ProductSearchFilter>>()

    /**
     * Set to true once the repository has been initialized successfully
     */
    var onResponse = MutableLiveData<Boolean>()
    val onErrorResponse = MutableLiveData<ErrorResponse>()

    var filterState = FilterState()
    var connection = ConnectionHandler()

    var paginator = MutableLiveData<Paginator<Product2>>()

    init {
        productSearchRepository = productSearchDetail.repository
        // onSuccess builds the paginator before it sets bannerUrl and onResponse, so an observer
        // reacting to onResponse already finds the paginator in place whenever a searcher was
        // created. Because these are setValue assignments, the callbacks must arrive on the main
        // thread.
        productSearchRepository?.init(object : ApiResponse<Boolean, ErrorResponse> {
            override fun onSuccess(data: Boolean?) {
                getProductPaginator()
                bannerUrl = productSearchRepository?.bannerUrl
                onResponse.value = true
            }

            override fun onError(exception: ErrorResponse) {
                onErrorResponse.value = exception
            }
        })
    }

    /**
     * A null storeId falls back to App.storeId. Each call cancels and replaces productSearcher and
     * links filterState to the new paginator only.
     */
    fun getProductPaginator(storeId: String? = null) {
        // Disconnecting first stops filter changes from reaching the old paginator while it is
        // being replaced.
        connection.disconnect()
        productSearcher?.cancel()
        // The searcher takes the current sortFilter and isDiscountFilterActived, and passes null
        // in the other three query slots.
        val searcher = productSearchRepository?.getProductSearcher(
                null,
                storeId ?: App.storeId,
                sortFilter,
                null,
                null,
                isDiscountFilterActived)
        productSearcher = searcher

        if (searcher != null) {
            paginator.value = productSearchRepository?.getProductPaginator(searcher)
            // connectPaginator links filterState to this paginator, so a filter change makes
            // paging reload.
            connection += filterState.connectPaginator(paginator.value!!)
            // This starts the first query for the new searcher.
            productSearcher?.searchAsync()
        }
    }

    fun setProductFilters(facets: Map<Attribute, List<Facet>>) {
        productSearchRepository?.setProductFilters(facets)
        // The repository's current filter list is copied into the LiveData. If there is no
        // repository, the value becomes null.
        productSearchFilters.value = productSearchRepository?.productSearchFilters
    }

    private fun getFilters(): List<Filter.Facet> {
        // Only selected entries count. A selected brand named "X" becomes a facet "marca" = "X",
        // while each selected product filter becomes a boolean facet set to true on the attribute
        // named by its value. A null list gives no filters, and brand filters come first.
        val brandFilters = brandSearchFilters.value?.filter { it.selected }?.map { Filter.Facet(Attribute("marca"), it.name.toString()) } ?: listOf()
        val filters = productSearchFilters.value?.filter { it.selected }?.map { Filter.Facet(Attribute(it.value.toString()), true) } ?: listOf()
        return brandFilters.plus(filters)
    }

    override fun onCleared() {
        super.onCleared()
        // This stops any search still in flight so its results are not delivered after the view
        // model has been cleared.
        productSearcher?.cancel()
        connection.disconnect()
    }

    class ProductSearchDetailViewModelFactory(val application: Application, private val productSearchDetail: ProductSearchDetail) : ViewModelProvider.AndroidViewModelFactory(application) {
        /**
         * modelClass is ignored: the factory always builds this view model and casts it unchecked
         * to T.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ProductSearchDetailViewModel(application, productSearchDetail) as T
        }
    }
}
