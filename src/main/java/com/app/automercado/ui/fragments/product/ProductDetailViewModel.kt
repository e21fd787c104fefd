/*
 * Holds the state of a product detail screen: the step currently shown, starting at 0, and the
 * product loaded from the Algolia repository. Each fetch runs as a coroutine in viewModelScope, so
 * it is cancelled when the view model is cleared. The detail goes into the product LiveData, while
 * similar and recommended products go only to the caller's callback.
 */
package com.app.automercado.ui.fragments.product

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.automercado.models.Product2
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.repositories.AlgoliaRepository
import kotlinx.coroutines.launch

class ProductDetailViewModel(application: Application) : AndroidViewModel(application) {

    private val algoliaRepository = AlgoliaRepository()

    var product: MutableLiveData<Product2?> = MutableLiveData()
    val currentStep = MutableLiveData<Int>()


    init {
        onShowStep(0)
    }

    fun onShowStep(step: Int) {
        currentStep.value = step

    }

    /**
     * The result, null included, replaces product.value; viewModelScope runs on the main
     * dispatcher, so setting value directly is allowed.
     */
    fun getProductDetail(productId: String, storeId: String?) {
        viewModelScope.launch {
            product.value = algoliaRepository.getProductDetail(productId, storeId)
        }
    }

    /**
     * Any exception from the lookup, or from the callback's own onSuccess, is caught and passed to
     * onError; with no callback, both results and errors are dropped.
     */
    fun getSimilarProducts(productId: String, callback: ApiResponse<List<Product2>,
            Exception>? = null) {
        viewModelScope.launch {
            try {

                val data = algoliaRepository.getSimilarProducts(productId)
                callback?.onSuccess(data) ?: return@launch

            }catch (e: Exception) {
                callback?.onError(e) ?: return@launch
            }
        }
    }

    /**
     * Same flow as getSimilarProducts, using the recommendations lookup instead.
     */
    fun getRecommendedProducts(productId: String, callback: ApiResponse<List<Product2>,
            Exception>? = null) {
        viewModelScope.launch {
            try {

                val data = algoliaRepository.getRecommendedProducts(productId)
                callback?.onSuccess(data) ?: return@launch

            }catch (e: Exception) {
                callback?.onError(e) ?: return@launch
            }
        }
    }

}
