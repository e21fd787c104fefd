/*
 * Runs product searches through a repository and exposes its search response and error LiveData.
 * searchProducts passes the caller's query map through unchanged, and results are read from
 * productsResponse or productResponseError.
 */
package com.app.automercado.viewmodels

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

import com.app.automercado.dto.ProductsSearchResponse
import com.app.automercado.models.ErrorMessage
import com.app.automercado.repositories.ProductSearchFragmentRepository

class ProductSearchFragmentViewModel(application: Application) :
    AndroidViewModel(application) {

    private val repository = ProductSearchFragmentRepository(application)

    val productsResponse: LiveData<ProductsSearchResponse> =
        repository.productsResponse

    val productResponseError: LiveData<ErrorMessage> = repository.productsResponseError

    fun searchProducts(data: HashMap<String, Any>) =
        repository.searchProducts(data)
}
