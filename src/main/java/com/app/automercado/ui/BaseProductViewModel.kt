package com.app.automercado.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.automercado.core.common.ResponseResult
import com.app.automercado.core.data.models.product.Product
import com.app.automercado.core.domain.ProductEvent
import com.app.automercado.core.domain.usecases.product.ProductUseCase
import kotlinx.coroutines.launch

/**
 * Base of the view models that show products: the product actions of ProductEvent (quantity,
 * delete, add to cart) go to the cart through productUseCase, and the shown products follow the
 * session's cart. Subclasses hand over and take back the products they show.
 */
abstract class BaseProductViewModel(private val productUseCase: ProductUseCase) : ViewModel(), ProductEvent {

    abstract fun onGetCurrentProducts(): List<Product>

    abstract fun onUpdateCurrentProducts(products: List<Product>)

    /**
     * Keeps the shown products' order details in step with the cart for the view model's life. Like the calls below, it
     * runs on the main thread: each read of the products and its write-back stay together, so none undoes another's.
     */
    protected fun initCartSync() {
        viewModelScope.launch {
            productUseCase.getSessionData.productsMapStream.collect { cart ->
                val products = onGetCurrentProducts()
                val updated = products.map { product ->
                    val orderDetail = product.uuid?.let { cart[it] }?.orderDetail
                    if (orderDetail != product.orderDetail) product.copy(orderDetail = orderDetail) else product
                }
                if (updated != products) onUpdateCurrentProducts(updated)
            }
        }
    }

    /** The new quantity shows at once; the cart is told when onDebounce runs the call (at once without it). */
    override fun onIncreaseQuantity(product: Product, onDebounce: ((() -> Unit) -> Unit)?) {
        onUpdateCurrentProducts(productUseCase.increaseQuantity(product, onGetCurrentProducts()))
        sendQuantity(product, onDebounce)
    }

    override fun onDecreaseQuantity(product: Product, onDebounce: ((() -> Unit) -> Unit)?) {
        if (!product.canDecrease()) return onDelete(product)
        onUpdateCurrentProducts(productUseCase.decreaseQuantity(product, onGetCurrentProducts()))
        sendQuantity(product, onDebounce)
    }

    /** Sends a product whose quantity was already changed on screen (the card's debounced change). */
    fun onAlterQuantity(product: Product) {
        onUpdateCurrentProducts(productUseCase.setProductOrderDetail(product, onGetCurrentProducts()))
        alterQuantity(product)
    }

    private fun sendQuantity(product: Product, onDebounce: ((() -> Unit) -> Unit)?) {
        val send = {
            val current = productUseCase.findProduct(product, onGetCurrentProducts()) ?: product
            alterQuantity(current)
        }
        onDebounce?.invoke(send) ?: send()
    }

    private fun alterQuantity(product: Product) {
        setProcessing(product, true)
        viewModelScope.launch {
            when (val result = productUseCase.alterProductQuantity(product)) {
                is ResponseResult.Success -> setOrderDetail(result.data)
                is ResponseResult.Error -> onAlterProductQuantityError(result.rawResponse)
            }
            setProcessing(product, false)
        }
    }

    override fun onDelete(product: Product) {
        onUpdateCurrentProducts(productUseCase.setProductDeletedStatus(product, onGetCurrentProducts(), true))
        viewModelScope.launch {
            when (val result = productUseCase.deleteProductFromCart(product)) {
                is ResponseResult.Success -> setOrderDetail(product.copy(orderDetail = null))
                is ResponseResult.Error -> onAlterProductQuantityError(result.rawResponse)
            }
            onUpdateCurrentProducts(productUseCase.setProductDeletedStatus(product, onGetCurrentProducts(), false))
        }
    }

    override fun onAddCart(product: Product) {
        setProcessing(product, true)
        viewModelScope.launch {
            when (val result = productUseCase.addProduct(product)) {
                is ResponseResult.Success -> {
                    setOrderDetail(result.data)
                    onAddCartSuccess()
                }
                is ResponseResult.Error -> onAddCartError(result.rawResponse)
            }
            setProcessing(product, false)
        }
    }

    override fun onAddCartSuccess() {}

    override fun onAddCartError(errorMessage: String) {}

    override fun onAlterProductQuantityError(errorMessage: String) {}

    override fun onComment(product: Product) {}

    private fun setOrderDetail(product: Product) =
        onUpdateCurrentProducts(productUseCase.setProductOrderDetail(product, onGetCurrentProducts()))

    private fun setProcessing(product: Product, status: Boolean) =
        onUpdateCurrentProducts(productUseCase.setProductProcessingStatus(product, onGetCurrentProducts(), status))
}
