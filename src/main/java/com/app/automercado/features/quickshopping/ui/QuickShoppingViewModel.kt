/*
 * Holds a QuickShoppingUiState in a StateFlow, edits the draft and the query list through use
 * cases, runs the product search on the IO dispatcher, and merges updated products back into the
 * result sections. Every change goes through currentState, which reads state.value and replaces
 * the whole value. BaseProductViewModel reads and writes product data through the two overrides.
 * On creation the ViewModel starts cart sync and, for non-guest users, fetches order detail.
 */
package com.app.automercado.features.quickshopping.ui

import androidx.lifecycle.viewModelScope
import com.app.automercado.core.data.models.product.Product
import com.app.automercado.core.domain.usecases.GetOrderDetailUseCase
import com.app.automercado.core.domain.usecases.GetSessionDataUseCase
import com.app.automercado.core.domain.usecases.product.ProductUseCase
import com.app.automercado.core.domain.usecases.product.UpdateProductsInSectionsUseCase
import com.app.automercado.features.quickshopping.domain.usecases.AddQueryUseCase
import com.app.automercado.features.quickshopping.domain.usecases.DeleteQueryUseCase
import com.app.automercado.features.quickshopping.domain.usecases.SearchProductUseCase
import com.app.automercado.ui.BaseProductViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class QuickShoppingViewModel @Inject constructor(
    private val addQuery: AddQueryUseCase,
    private val deleteQuery: DeleteQueryUseCase,
    private val searchProducts: SearchProductUseCase,
    private val updateProductsInSections: UpdateProductsInSectionsUseCase,
    private val getSessionData: GetSessionDataUseCase,
    private val getOrderDetail: GetOrderDetailUseCase,
    productUseCase: ProductUseCase,
) : BaseProductViewModel(productUseCase) {

    private val _state = MutableStateFlow(QuickShoppingUiState())
    val state: StateFlow<QuickShoppingUiState> = _state.asStateFlow()

    // Writes replace the whole state atomically.
    private var currentState: QuickShoppingUiState
        get() = state.value
        set(value) {
            _state.update { value }
        }

    init {
        initCartSync()
        onRefreshCart()
    }

    /**
     * Blank drafts are ignored. Otherwise the draft is cleared and AddQueryUseCase builds the new
     * list from the draft and the current queries.
     */
    fun onAddQuery() {
        val query = currentState.query
        if (query.isNotBlank()) {
            val queries = currentState.queries
            currentState = currentState.copy(
                query = "",
                queries = addQuery(query, queries)
            )
        }
    }

    fun onDeleteQuery(value: String) {
        val queries = currentState.queries
        currentState = currentState.copy(queries = deleteQuery(value, queries))
    }

    /**
     * A newline ends the draft. For example, "milk\n" becomes "milk", is added as a query, and the
     * draft is reset. The final reset also clears a draft that was only newlines, which onAddQuery
     * skipped as blank.
     */
    fun onQueryChanged(value: String) {
        currentState = currentState.copy(query = value)
        if (currentState.containsNewLine) {
            // Runs of CR/LF collapse to one space before trimming, so "a\r\nb\n" becomes "a b".
            currentState = currentState.copy(query = value.replace(Regex("[\r\n]+"), " ").trim())
            onAddQuery()
            currentState = currentState.copy(query = "")
        }
    }

    /**
     * The loading flag and the hidden search panel are set before the coroutine starts. The
     * queries are read inside the coroutine.
     */
    fun onSearch() {
        currentState =
            currentState.copy(isLoading = true, isSearchVisible = false)

        viewModelScope.launch(Dispatchers.IO) {
            val queries = currentState.queries
            // The full list of slots is passed as is, blank entries included.
            val sections = searchProducts(queries)
            currentState = currentState.copy(sections = sections, isLoading = false, searched = true)
        }
    }

    fun onSearchSectionVisibilityChanged(isVisible: Boolean) {
        currentState =
            currentState.copy(isSearchVisible = isVisible)
    }

    fun onProductDetail(product: Product) {
        // Stores the selected product in the session data. Nothing in this ViewModel reads it
        // back.
        getSessionData.product = product
    }

    /**
     * Flattens the sections so the base class works with one product list.
     */
    override fun onGetCurrentProducts(): List<Product> = currentState.products

    /**
     * Replaces the sections with what UpdateProductsInSectionsUseCase builds from the current
     * sections and the given products.
     */
    override fun onUpdateCurrentProducts(products: List<Product>) {
        val currentSections = currentState.sections
        val sections = updateProductsInSections(currentSections, products)
        currentState = currentState.copy(sections = sections)
    }

    /**
     * Guests skip the fetch. GlobalScope means the call is not cancelled when this ViewModel is
     * cleared, and its result is not stored here.
     */
    fun onRefreshCart() {
        if (getSessionData.currentUser.isNotGuest) {
            GlobalScope.launch(Dispatchers.IO) {
                getOrderDetail()
            }
        }
    }
}
