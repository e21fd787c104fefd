/*
 * Fetches product details through a repository and tracks which step of the detail screen is
 * shown. currentStep starts at 0 from init and changes only through onShowStep. This class never
 * fills in product; the screen holds it there.
 */
package com.app.automercado.viewmodels

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.app.automercado.models.AProduct
import com.app.automercado.models.ErrorMessage
import com.app.automercado.repositories.ProductDetailActivityRepository

class ProductDetailActivityViewModel(application: Application) :
    AndroidViewModel(application) {

    private val repository: ProductDetailActivityRepository =
        ProductDetailActivityRepository(application)
    val currentStep: MutableLiveData<Int> = MutableLiveData()
    var product: AProduct? = null

    val productResponse: LiveData<AProduct> = repository.productsResponse
    val productResponseError: LiveData<ErrorMessage> = repository.productsResponseError

    init {
        onShowStep(0)
    }

    /**
     * Assigns value directly, which LiveData allows only on the main thread.
     */
    fun onShowStep(step: Int) {
        currentStep.value = step
    }

    fun getDetail(data: HashMap<String, Any>) =
        repository.getDetail(data)
}
