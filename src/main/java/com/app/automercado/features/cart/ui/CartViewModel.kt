/*
 * Holds the cart screen's state in a single StateFlow and loads it from CartUseCase as soon as it
 * is created. getCartDetail and deleteCart run on the IO dispatcher and write through
 * setCurrentState. Each copies whatever currentState holds at that moment. The inherited product
 * logic in BaseProductViewModel reads lines through onGetCurrentProducts and writes them back
 * through onUpdateCurrentProducts. CartScreenState works out the line count, the formatted total
 * and the used seals from its product list.
 */
package com.app.automercado.features.cart.ui

import androidx.lifecycle.viewModelScope
import com.app.automercado.core.common.ResponseResult
import com.app.automercado.core.common.Util
import com.app.automercado.core.data.models.Cart
import com.app.automercado.core.data.models.product.Product
import com.app.automercado.core.domain.usecases.product.ProductUseCase
import com.app.automercado.ui.BaseProductViewModel
import com.app.automercado.features.cart.domain.usecases.CartUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class CartViewModel @Inject constructor(
    private val cartUseCase: CartUseCase,
    productUseCase: ProductUseCase
) : BaseProductViewModel(productUseCase) {

    private val _state = MutableStateFlow(CartScreenState())
    val state: StateFlow<CartScreenState> = _state.asStateFlow()

    /**
     * Loading starts at construction, and since isLoading defaults to true the screen shows
     * loading until getCartDetail's response arrives.
     */
    init {
        initCartSync()
        getCartDetail()
    }

    /**
     * Read again on every access, so each copy starts from the latest state set.
     */
    private val currentState get() = state.value

    data class CartScreenState(
        val isLoading: Boolean = true,
        val isProcessing: Boolean = false,
        val products: List<Product> = listOf(),
        val errorMessage: String? = null,
        val cart: Cart? = null
    ) {

        /**
         * One per entry in products.
         */
        val totalItems
            get() = products.size

        val totalAmount
            get() = products.sumOf { it.getTotalAmount() }.let {
                // A sum of zero or less skips formatting, e.g. an empty cart sums to 0 and shows
                // "0.000".
                if (it > 0) Util.moneyFormat(it) else "0.000"
            }

        /**
         * A line without orderDetail adds 0 seals.
         */
        val totalCollectibles
            get() = products.sumOf { it.orderDetail?.usedSeals ?: 0 }
    }

    fun getCartDetail() {
        viewModelScope.launch(Dispatchers.IO) {
            // The when yields the next state from either branch.
            when (val result = cartUseCase.getOrderDetail()) {
                is ResponseResult.Success -> {
                    val cart = result.data
                    currentState.copy(
                        products = cart.details,
                        cart = cart
                    )
                }
                is ResponseResult.Error -> currentState.copy(errorMessage = result.rawResponse)
            }.also {
                // Both branches reach here, so isLoading is cleared on success and on error alike.
                setCurrentState(it.copy(isLoading = false))
            }
        }
    }

    /** Empties the cart (orders/emptyCart); on success no product is left on screen. */
    fun deleteCart() {
        viewModelScope.launch(Dispatchers.IO) {
            // isProcessing is raised before the request and cleared after it whichever branch ran;
            // an error keeps the products and only sets errorMessage.
            setCurrentState(currentState.copy(isProcessing = true))
            when (val result = cartUseCase.deleteCart()) {
                is ResponseResult.Success -> setCurrentState(currentState.copy(products = listOf(), cart = null))
                is ResponseResult.Error -> setCurrentState(currentState.copy(errorMessage = result.rawResponse))
            }
            setCurrentState(currentState.copy(isProcessing = false))
        }
    }

    override fun onGetCurrentProducts(): List<Product> {
        return currentState.products
    }

    override fun onUpdateCurrentProducts(products: List<Product>) {
        // Only lines that still have an orderDetail stay in the cart list.
        setCurrentState(currentState.copy(
            products = products.filter { it.orderDetail != null }
        ))
    }

    override fun onAlterProductQuantityError(errorMessage: String) {
        // TODO: Not Implemented
    }

    private fun setCurrentState(value: CartScreenState) {
        _state.value = value
    }
}
