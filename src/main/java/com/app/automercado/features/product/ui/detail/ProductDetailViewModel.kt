/*
 * Shows one product's detail screen. The product arrives as a JSON string in saved state.
 * `loadProduct` decodes it, enriches it through the use cases, and publishes it with its images,
 * stores, shipping methods and guest status. Signed-in users then also get similar and recommended
 * products. All reads and writes go through `mCurrentState`, which wraps the `MutableStateFlow`
 * exposed as `state`. The base class receives the product lists through the two overrides, and the
 * cart actions mark the product as processing while a request runs.
 */
package com.app.automercado.features.product.ui.detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.app.automercado.core.common.ResponseResult
import com.app.automercado.core.data.models.product.Product
import com.app.automercado.core.domain.usecases.GetSessionDataUseCase
import com.app.automercado.core.domain.usecases.product.ProductUseCase
import com.app.automercado.core.domain.usecases.product.SetProductDataUseCase
import com.app.automercado.features.product.domain.usecases.GetRecommendedProductsUseCase
import com.app.automercado.features.product.domain.usecases.GetSimilarProductsUseCase
import com.app.automercado.ui.BaseProductViewModel
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ProductDetailViewModel @Inject constructor(
    private val getSessionData: GetSessionDataUseCase,
    private val savedStateHandle: SavedStateHandle,
    private val getSimilarProducts: GetSimilarProductsUseCase,
    private val getRecommendedProducts: GetRecommendedProductsUseCase,
    private val setProductData: SetProductDataUseCase,
    private val productUseCase: ProductUseCase
) : BaseProductViewModel(productUseCase) {

    private val _state = MutableStateFlow(ProductDetailUiState(product = Product()))
    val state: StateFlow<ProductDetailUiState> = _state.asStateFlow()
    private var mCurrentProduct = Product()

    override fun onGetCurrentProducts(): List<Product> = mCurrentState.products

    /**
     * Each of the three targets (main product, similar list, recommended list) is swapped for a
     * copy of the incoming product with the same uuid, but only when the two differ by equality.
     * For example, an incoming item with quantity 2 replaces a shown item with quantity 1, while
     * an equal or absent item leaves the shown one in place.
     */
    override fun onUpdateCurrentProducts(products: List<Product>) {
        val similarProducts = mCurrentState.similarProducts
        val updatedSimilarProducts = similarProducts.map { product ->
            val match = products.find { it.uuid == product.uuid }
            if (match != null && match != product) match.copy() else product
        }
        val recommendedProducts = mCurrentState.recommendedProducts
        val updatedRecommendedProducts = recommendedProducts.map { product ->
            val match = products.find { it.uuid == product.uuid }
            if (match != null && match != product) match.copy() else product
        }
        val updatedProduct = mCurrentState.product.let { productState ->
            val match = products.find { it.uuid == productState.uuid }
            if (match != null && match != productState) match.copy() else productState
        }
        mCurrentState = mCurrentState.copy(
            product = updatedProduct,
            similarProducts = updatedSimilarProducts,
            recommendedProducts = updatedRecommendedProducts
        )
    }

    /**
     * `loadProduct` only launches its coroutine here, so `initCartSync` starts before the product
     * is decoded and published.
     */
    init {
        loadProduct()
        initCartSync()
    }

    private fun loadProduct() {
        val gson = Gson()
        // When no "PRODUCT" entry exists, the coroutine returns at once and the state keeps its
        // default empty `Product`.
        val serializedProduct = savedStateHandle.get<String>("PRODUCT")
        viewModelScope.launch(Dispatchers.IO) {
            serializedProduct ?: return@launch
            val currentProduct = gson.fromJson(serializedProduct, Product::class.java)
            val product = setProductData.invoke(currentProduct)
            val stores = getSessionData.stores
            val shippingMethods = getSessionData.shippingMethods
            val allImages = product.allImages
            val rawStoreDetail = product.storeDetail ?: emptyMap()
            // A session store is kept only when the product's store detail has a non-null entry
            // for its `storeid`. For example, stores A and B with detail for A alone give [A], and
            // a null detail map gives an empty list.
            val availableStores = stores.filter { rawStoreDetail[it.storeid] != null }
            val isLoggedIn = getSessionData.currentUser.isNotGuest

            mCurrentState = mCurrentState.copy(
                product = product,
                photos = allImages,
                stores = availableStores,
                shippingMethods = shippingMethods,
                isNotGuest = isLoggedIn
            )

            // Similar and recommended products are only loaded for signed-in users
            var updatedState = mCurrentState
            if (!isLoggedIn) {
                mCurrentState = updatedState
                return@launch
            }
            val productUuid = product.uuid
            if (productUuid == null) {
                mCurrentState = updatedState
                return@launch
            }

            // These two fetches run one after the other, so the recommended request starts only
            // after the similar one returns.
            val fetchedSimilar = getSimilarProducts.invoke(productUuid)
            val fetchedRecommended = getRecommendedProducts.invoke(productUuid)
            val similarProducts = productUseCase.setProductsData.invoke(fetchedSimilar)
            val recommendedProducts = productUseCase.setProductsData.invoke(fetchedRecommended)
            // This copies from the state as it is now, so changes made since the first publish,
            // such as cart updates, are kept. `isLoading` is cleared only on this path.
            updatedState = mCurrentState.copy(
                similarProducts = similarProducts,
                recommendedProducts = recommendedProducts,
                isLoading = false
            )
            mCurrentState = updatedState
        }
    }

    /**
     * The flag is set before the coroutine launches, so observers see it at once. Both result
     * branches clear it.
     */
    fun onAddCartProductDetailQuantity(product: Product) {
        // The processing flag is set before the request starts and cleared when it ends, in error
        // or not.
        setProductProcessingStatus(product, true)
        viewModelScope.launch(Dispatchers.IO) {
            when (productUseCase.addProduct.invoke(product)) {
                is ResponseResult.Success ->
                    setProductProcessingStatus(product, false)

                is ResponseResult.Error -> setProductProcessingStatus(product, false)
            }
        }
    }

    fun onAlterProductDetailQuantity(product: Product) {
        viewModelScope.launch(Dispatchers.IO) {
            // Unlike the add action, the flag is set inside the outer coroutine, so it becomes
            // visible only once that coroutine runs. The request then runs in a nested launch.
            setProductProcessingStatus(product, true)
            viewModelScope.launch(Dispatchers.IO) {
                when (productUseCase.alterProductQuantity.invoke(product)) {
                    is ResponseResult.Success ->
                        setProductProcessingStatus(product, false)

                    is ResponseResult.Error -> setProductProcessingStatus(product, false)
                }
            }
        }
    }

    private fun setProductProcessingStatus(product: Product, status: Boolean) {
        // The new product is built from the argument rather than from the state's product, so any
        // state fields that differ from the argument are replaced.
        val updatedProduct = product.copy(isProcessing = status)
        mCurrentState = mCurrentState.copy(product = updatedProduct)
    }

    private var mCurrentState: ProductDetailUiState
        get() = _state.value
        set(value) {
            // Each write replaces the whole state with the given value, whatever the flow
            // currently holds.
            _state.update { value }
        }
}
