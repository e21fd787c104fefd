/*
 * Backs a screen listing promotional specialties and their products. On creation it loads the
 * dynamic specialties, selects the first one and requests its products. A later selection clears
 * every flag, marks the chosen item and requests again. When a specialty request succeeds with
 * product IDs, the IDs go to the Algolia repository and a fresh searcher and paginator are built.
 * Both are tied to filterState through connection and published as LiveData for the view to page
 * through.
 */
package com.app.automercado.ui.fragments.product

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
import com.app.automercado.App
import com.app.automercado.models.ErrorResponse
import com.app.automercado.models.IProductCircleOption
import com.app.automercado.models.Product2
import com.app.automercado.models.ProductPromoResponse
import com.app.automercado.models.ProductSearchFilter
import com.app.automercado.models.SortFilter
import com.app.automercado.models.Specialty
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.repositories.UtilRepository
import com.app.automercado.repositories.algolia.ProductAutoPromoSearchRepository

class ProductAutoPromoSearchDetailViewModel(application: Application) : AndroidViewModel(application) {

    private val algoliaRepository = ProductAutoPromoSearchRepository()

    var productsID: List<String> = listOf()
    val productSearchFilters = MutableLiveData<List<ProductSearchFilter>>()
    var brandSearchFilters = MutableLiveData<List<ProductSearchFilter>>()

    var sortFilter: SortFilter? = null

    /**
     * Shared filter state; each getProductPaginator call connects it to the new paginator, so
     * changing filters here refreshes the paged results.
     */
    var filterState = FilterState()
    /**
     * Holds the link between filterState and the paginator; it is disconnected before each rebuild
     * and in onCleared so old paginators stop reacting to filter changes.
     */
    var connection = ConnectionHandler()

    private val utilRepository = UtilRepository(application)

    var productPromoResults: MutableLiveData<List<ProductPromoResponse.ProductPromoResult>?> =
        MutableLiveData(listOf())

    var onResponse = MutableLiveData<ProductPromoResponse?>()
    val onErrorResponse = MutableLiveData<ErrorResponse?>()

    var productSearcher: MutableLiveData<HitsSearcher?> = MutableLiveData()
    var paginator: MutableLiveData<Paginator<Product2>?> = MutableLiveData()
    var searcher: HitsSearcher? = null
    var currentProductPromoResult: ProductPromoResponse.ProductPromoResult? = null
    var specialtyMutableLiveData: MutableLiveData<Specialty?> = MutableLiveData()

    var isDiscountFilterActived = false

    init {
        getDynamicSpecialities()
    }

    /**
     * With items A and B, picking B sets A.selected to false and B.selected to true, then
     * reassigns the same list so observers redraw. If no id matches, currentProductPromoResult
     * becomes null and getProducts is called with a null id.
     */
    fun onDynamicSpecialitySelected(item: IProductCircleOption?) {
        val promoResults = productPromoResults.value
        promoResults?.forEach { productPromoResult -> productPromoResult.selected = false }

        val productPromoResult = promoResults?.firstOrNull {
            it.id == item?.id
        }

        productPromoResult?.selected = true
        currentProductPromoResult = productPromoResult

        productPromoResults.value = promoResults

        getProducts(
            currentProductPromoResult?.id,
            null
        )
    }

    private fun getDynamicSpecialities() = utilRepository.getDynamicSpecialities(object :
        ApiResponse<ProductPromoResponse, ErrorResponse> {
        override fun onSuccess(response: ProductPromoResponse?) {
            val productPromoResults = response?.dataResult

            // Defaults to the first result, so the screen opens with that specialty's products; an
            // empty or null list leaves it null and skips the product request.
            currentProductPromoResult = productPromoResults?.firstOrNull()
            currentProductPromoResult?.id?.let { getProducts(it, null) }

            productPromoResults?.firstOrNull {
                it.id == currentProductPromoResult?.id
            }?.selected = true

            // The full response and the list, now with the current item flagged, are published
            // only after the product request has been started.
            onResponse.value = response
            this@ProductAutoPromoSearchDetailViewModel.productPromoResults.value = productPromoResults

        }

        override fun onError(error: ErrorResponse?) {
            onErrorResponse.value = error
        }
    })

    //Obtiene los productos dependiendo de la especialidad seleccionada desde la API principal
    private fun getProducts(specialtyId: String?, callback: ApiResponse<Specialty?, ErrorResponse?>?) {

        // Sends the specialty id as filterById with isDynamic set; both outcomes are forwarded to
        // the optional callback, and every caller here passes null.
        utilRepository.getProductBySpecialties(isDynamic = true, filterById = specialtyId, callback = object : ApiResponse<Specialty, ErrorResponse> {
            override fun onSuccess(response: Specialty?) {
                response?.apply {
                    // Only a non-empty productsID rebuilds the Algolia search and sets
                    // specialtyMutableLiveData; otherwise the callback still gets the response and
                    // the previous searcher stays in place.
                    if (productsID.isNotEmpty()) {
                        //Obtener los productos desde Algolia
                        algoliaRepository.productsID = productsID
                        getProductPaginator()
                        specialtyMutableLiveData.value = response
                    }
                }

                callback?.onSuccess(response)

            }

            override fun onError(error: ErrorResponse?) {
                callback?.onError(error)
            }
        })
    }

    /**
     * The repository turns the facets into ProductSearchFilter items, and its resulting list is
     * then published to observers.
     */
    fun setProductFilters(facets: Map<Attribute, List<Facet>>) {
        algoliaRepository.setProductFilters(facets)
        productSearchFilters.value = algoliaRepository.productSearchFilters
    }

    /**
     * Busca los productos con el paginador el cual cargará la siguiente página al detectar que se llegó al ultimo producto de la lista
     */
    fun getProductPaginator() {
        // Tearing down the old link and search first keeps results from an earlier specialty or
        // sort from reaching the new paginator.
        connection.disconnect()
        searcher?.cancel()
        // sortFilter and isDiscountFilterActived are read only here, so changing them takes effect
        // on the next call.
        searcher = algoliaRepository.getProductSearcher(storeId = App.storeId, sortFilter = sortFilter, isDiscountFilterActived = isDiscountFilterActived)
        searcher?.apply {
            paginator.value = algoliaRepository.getProductPaginator(this)
            // Relies on the paginator assigned just above being non-null; connecting filterState
            // makes later filter changes restart paging.
            connection += filterState.connectPaginator(paginator.value!!)
            searchAsync()
            productSearcher.value = this
        }
    }

    /**
     * Cancels any running search and drops the filter link when the view model is destroyed.
     */
    override fun onCleared() {
        super.onCleared()
        searcher?.cancel()
        connection.disconnect()
    }

}
