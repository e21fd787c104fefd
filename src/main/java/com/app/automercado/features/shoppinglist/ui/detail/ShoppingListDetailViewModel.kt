/*
 * Holds the screen state for one shopping list's detail view and sends its server actions through
 * ShoppingListDetailUseCase. In init, navigation arguments seed the state: the list decoded from
 * JSON is shown at once, and then its products are fetched by id. Most actions launch a coroutine
 * on Dispatchers.IO, publish an in-progress flag, call the use case, and write back a copy of the
 * state as it is at that moment, merged with the result. Quantity taps change the local list at
 * once, and they reach the server only when the caller's debounce runs the callback it was given.
 */
package com.app.automercado.features.shoppinglist.ui.detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.automercado.core.common.ResponseResult
import com.app.automercado.core.common.Util
import com.app.automercado.core.data.models.ShoppingList
import com.app.automercado.core.data.models.product.Product
import com.app.automercado.features.shoppinglist.data.AddShoppingListToCartErrorData
import com.app.automercado.features.shoppinglist.data.AddShoppingListToCartErrorResponse
import com.app.automercado.features.shoppinglist.domain.usecases.ShoppingListDetailUseCase
import com.app.automercado.utils.SingularAnalytics
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ShoppingListDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val useCase: ShoppingListDetailUseCase
) : ViewModel() {

    /**
     * Immutable snapshot read by the UI, and each change is made through copy. The flags
     * addShoppingListSuccess, deleteSuccess and shareShoppingListSuccess stay true in later
     * copies, because no method here sets them back to false.
     */
    data class ShoppingListDetailState(
        val isLoading: Boolean = true,
        val errorMessage: String? = null,
        val products: List<Product> = listOf(),
        val shoppingList: ShoppingList? = null,
        val isProcessing: Boolean = false,
        val addShoppingListSuccess: Boolean = false,
        val deleteSuccess: Boolean = false,
        val shareShoppingListSuccess: Boolean = false,
        val errorResponse: AddShoppingListToCartErrorData? = null,
        val outOfStockProducts: List<Product> = listOf(),
    ) {
        /**
         * Computed on every access, not stored: it sums getTotalAmount(true) over the products as
         * an Int. For example, line totals of 1500 and 2500 give 4000, which goes to
         * Util.moneyFormat, while a total of zero or below returns the fixed text.
         */
        val totalAmount: String
            get() {
                var total = 0
                products.forEach {
                    total += it.getTotalAmount(true)
                }
                return if (total > 0) {
                    Util.moneyFormat(total)
                } else {
                    "0.000"
                }
            }
    }

    /**
     * Single source of state, and only this class writes to it; the UI sees the read-only view
     * below.
     */
    private val _state: MutableStateFlow<ShoppingListDetailState> =
        MutableStateFlow(ShoppingListDetailState())
    val state: StateFlow<ShoppingListDetailState> = _state.asStateFlow()
    /**
     * Read again on each access, so a coroutine that reads it after a suspending call copies any
     * changes made in the meantime.
     */
    private val currentState get() = _state.value

    init {
        // If the id argument is missing, getShoppingListDetail takes its null branch and shows the
        // not-found message without a request.
        val recordId = savedStateHandle.get<String>("SHOPPING_LIST_ID")
        val shoppingListJson = savedStateHandle.get<String>("SHOPPING_LIST")

        // The list passed by navigation is set before the fetch, so the screen has list data while
        // the products load.
        setCurrentState(currentState.copy(shoppingList = ShoppingList.fromJson(shoppingListJson)))

        getShoppingListDetail(recordId)
    }

    fun getShoppingListDetail(recordId: String? = null) {
        recordId?.let {
            viewModelScope.launch(Dispatchers.IO) {
                // currentState is read after the response arrives, so the copy keeps any state
                // changes made during the request.
                var newState = when (val response = useCase.getShoppingListDetail(recordId)) {
                    is ResponseResult.Success -> {
                        val shoppingList = response.data
                        val products = shoppingList.products
                        // Sends the fetched products to the analytics singleton, only on success.
                        SingularAnalytics.getInstance().onContentViewList(products)
                        currentState.copy(products = products, shoppingList = shoppingList)
                    }
                    is ResponseResult.Error -> currentState.copy(errorMessage = response.rawResponse)
                }
                // Loading ends on both outcomes, so the spinner never stays after an error
                // response.
                setCurrentState(newState.copy(isLoading = false))
            }
        } ?: setCurrentState(currentState.copy(isLoading = false, errorMessage = "No se encontró la lista"))
    }

    /**
     * Replaces only shoppingList and leaves products untouched. If no list id is known yet, it
     * silently does nothing.
     */
    fun onRefreshShoppingList() {
        viewModelScope.launch(Dispatchers.IO) {
            val recordId = currentState.shoppingList?.id ?: return@launch
            val newState = when (val response = useCase.getShoppingList(recordId)) {
                is ResponseResult.Success -> {
                    val shoppingList = response.data
                    currentState.copy(shoppingList = shoppingList)
                }
                is ResponseResult.Error -> currentState.copy(errorMessage = response.rawResponse)
            }
            setCurrentState(newState)
        }
    }

    /**
     * update here ignores the previous value and sets the given snapshot. A snapshot built from an
     * older read therefore overwrites any change published between that read and this call.
     */
    private fun setCurrentState(value: ShoppingListDetailState) {
        _state.update { value }
    }

    /**
     * onError runs inside the IO coroutine, before the error state is published, so the caller
     * must switch threads itself for UI work.
     */
    fun onAddShoppingListToCart(onError: (AddShoppingListToCartErrorResponse) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val recordId = currentState.shoppingList?.id ?: return@launch
            // isProcessing is raised before the request and lowered at the end for both outcomes.
            setCurrentState(currentState.copy(isProcessing = true))
            val newState = when (val response = useCase.addShoppingListToCart(recordId)) {
                is ResponseResult.Success -> {
                    currentState.copy(addShoppingListSuccess = true)
                }
                is ResponseResult.Error -> {
                    // In this call the error payload is an AddShoppingListToCartErrorResponse. The
                    // whole object goes to onError, and only its message is stored in the state.
                    val errorResponse = response.rawResponse
                    onError(errorResponse)
                    currentState.copy(errorMessage = errorResponse.message)
                }
            }
            setCurrentState(newState.copy(isProcessing = false))
        }
    }

    fun onDeleteShoppingList() {
        viewModelScope.launch(Dispatchers.IO) {
            val recordId = currentState.shoppingList?.id ?: return@launch
            setCurrentState(currentState.copy(isProcessing = true))
            val newState = when(val response = useCase.deleteShoppingList(recordId)) {
                is ResponseResult.Success -> {
                    currentState.copy(deleteSuccess = true)
                }
                is ResponseResult.Error -> {
                    currentState.copy(errorMessage = response.rawResponse)
                }
            }
            setCurrentState(newState.copy(isProcessing = false))
        }
    }

    /**
     * When products is null, this falls back to the published list. Callers pass a list explicitly
     * when they hold a newer one that is not published yet.
     */
    private fun setProcessingProductStatus(
        product: Product,
        products: List<Product>? = null,
        status: Boolean,
    ): List<Product> {
        return useCase.setProductProcessingStatus(product, products ?: currentState.products, status)
    }

    private fun setDeletedProductStatus(
        product: Product,
        products: List<Product>? = null,
        status: Boolean
    ): List<Product> {
        return useCase.setProductDeletedStatus(product, products ?: currentState.products, status)
    }

    /**
     * The new quantity is published at once. onDebounce receives a callback, and when the caller
     * finally runs it, the product is looked up again in the latest list. After several quick
     * taps, the server therefore gets only the final quantity. If the product is no longer found,
     * nothing is sent.
     */
    fun onIncreaseQuantity(product: Product, onDebounce: ((() -> Unit) -> Unit)? = null) {
        var products = currentState.products
        val productModified = useCase.increaseQuantity(product, products)
        setCurrentState(currentState.copy(products = productModified))

        onDebounce?.invoke {
            useCase.findShoppingListProduct(product, currentState.products)?.let { productFound ->
                onAlterQuantity(productFound)
            }
        }
    }

    /**
     * Mirrors onIncreaseQuantity, with the same debounce flow and the same fresh lookup before the
     * server call.
     */
    fun onDecreaseQuantity(product: Product, onDebounce: ((() -> Unit) -> Unit)? = null) {
        val products = currentState.products
        val productModified = useCase.decreaseQuantity(product, products)
        setCurrentState(currentState.copy(products = productModified))

        onDebounce?.invoke {
            useCase.findShoppingListProduct(product, currentState.products)?.let { productFound ->
                onAlterQuantity(productFound)
            }
        }
    }

    /**
     * Marks the product as processing and sends its current quantity. On success the flag is
     * cleared on the list the server returned. On error it is cleared on the published list, and
     * the locally changed quantity is kept.
     */
    private fun onAlterQuantity(product: Product) {
        viewModelScope.launch(Dispatchers.IO) {
            setCurrentState(
                currentState.copy(
                    products = setProcessingProductStatus(
                        product = product,
                        status = true
                    )
                )
            )
            val products = currentState.products

            // The product is read again after the processing flag was set, so the request carries
            // the list state as it is now.
            val productFound = useCase.findShoppingListProduct(product, products) ?: return@launch

            val newState = when (val response = useCase.alterShoppingListProductQuantity(productFound, products)) {
                is ResponseResult.Success -> {
                    currentState.copy(
                        products = setProcessingProductStatus(product, response.data, false)
                    )
                }
                is ResponseResult.Error -> {
                    currentState.copy(
                        errorMessage = response.rawResponse,
                        products = setProcessingProductStatus(product = product, status = false)
                    )
                }
            }
            setCurrentState(newState)
        }
    }

    fun onAddProductToCart(product: Product) {
        viewModelScope.launch(Dispatchers.IO) {
            setCurrentState(
                currentState.copy(
                    products = setProcessingProductStatus(
                        product = product,
                        status = true
                    )
                )
            )
            // On success, the returned order detail is merged into the products read after the
            // request, not into the list from before it.
            val newState = when (val response = useCase.addProductUseCase(product)) {
                is ResponseResult.Success -> {
                    val products = useCase.setProductOrderDetail(
                        response.data,
                        currentState.products
                    )
                    currentState.copy(
                        products = products
                    )
                }
                is ResponseResult.Error -> {
                    currentState.copy(errorMessage = response.rawResponse)
                }
            }

            // newState is not published yet, so its products are passed in explicitly. Otherwise
            // the helper would clear the flag on the older published list and lose the merged
            // order detail.
            setCurrentState(
                newState.copy(
                    products = setProcessingProductStatus(
                        product = product,
                        products = newState.products,
                        status = false,
                    ),
                    isProcessing = false
                )
            )
        }
    }

    /**
     * The product is first flagged as deleted so the UI can react at once. On success the server's
     * list replaces the local one. On error the flag is turned off again.
     */
    fun onDeleteProduct(product: Product) {
        viewModelScope.launch(Dispatchers.IO) {
            setCurrentState(
                currentState.copy(
                    products = setDeletedProductStatus(
                        product = product,
                        status = true
                    )
                )
            )

            val newState = when (
                val response = useCase.deleteShoppingListProduct(product, currentState.products)
            ) {
                is ResponseResult.Success -> {
                    currentState.copy(products = response.data)
                }
                is ResponseResult.Error -> {
                    currentState.copy(
                        errorMessage = response.rawResponse,
                        products = setDeletedProductStatus(product = product, status = false)
                    )
                }
            }
            setCurrentState(newState.copy(isProcessing = false))
        }
    }

    /**
     * The share link is stored in a copy of the list captured before the request. Any refresh of
     * shoppingList that finishes during the request is therefore replaced by this copy.
     */
    fun onShareShoppingList() {
        viewModelScope.launch(Dispatchers.IO) {
            val shoppingList = currentState.shoppingList ?: return@launch
            val recordId = shoppingList.id ?: return@launch
            setCurrentState(currentState.copy(isProcessing = true))
            val newState = when (val response = useCase.getShoppingListSharedLink(recordId)) {
                is ResponseResult.Success -> currentState.copy(
                    shoppingList = shoppingList.copy(shareLink = response.data),
                    shareShoppingListSuccess = true
                )
                is ResponseResult.Error -> currentState.copy(errorMessage = response.rawResponse)
            }
            // isProcessing is cleared whether or not a link came back.
            setCurrentState(newState.copy(isProcessing = false))
        }
    }
}
