/*
 * Loads the data for the special-order page. As soon as the view model is created, it starts two
 * repository requests, one for the page content and one for the FAQs, and publishes each success
 * into its own LiveData. Failures from either request go to the shared pageResponseError, so a
 * later failure overwrites an earlier one. Because LiveData keeps its latest value, observers that
 * attach after a result arrives still receive it.
 */
package com.app.automercado.ui.fragments.product

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.app.automercado.models.ErrorResponse
import com.app.automercado.models.Faq
import com.app.automercado.models.ProductSpecialOrderDetailResponse
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.repositories.ProductSpecialOrderRepository

class ProductSpecialOrderDetailViewModel(application: Application) : AndroidViewModel(application) {

    private val utilRepository = ProductSpecialOrderRepository(application)
    val pageResponse = MutableLiveData<ProductSpecialOrderDetailResponse?>()
    val pageResponseError = MutableLiveData<ErrorResponse?>()

    val faqs = MutableLiveData<List<Faq>>()

    init {
        // Assigning value is only allowed on the main thread, so the repository must deliver these
        // callbacks there.
        getSpecialProducts(object : ApiResponse<ProductSpecialOrderDetailResponse, ErrorResponse> {
            override fun onSuccess(data: ProductSpecialOrderDetailResponse) {
                pageResponse.value = data
            }

            override fun onError(exception: ErrorResponse) {
                pageResponseError.value = exception
            }
        })

        getSpecialOrderFAQs(object : ApiResponse<List<Faq>, ErrorResponse> {
            override fun onSuccess(data: List<Faq>) {
                faqs.value = data
            }

            override fun onError(exception: ErrorResponse) {
                // FAQ failures share the page error LiveData, so observers cannot tell which
                // request failed.
                pageResponseError.value = exception
            }
        })
    }

    private fun getSpecialProducts(callback: ApiResponse<ProductSpecialOrderDetailResponse, ErrorResponse>) {
        utilRepository.getSpecialProducts(callback)
    }

    private fun getSpecialOrderFAQs(callback: ApiResponse<List<Faq>, ErrorResponse>) {
        utilRepository.getSpecialOrderFAQs(callback)
    }
}
