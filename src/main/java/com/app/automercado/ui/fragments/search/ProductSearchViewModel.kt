/*
 * Keeps product search suggestions for the search screen. Each query launches a coroutine in
 * viewModelScope that asks AlgoliaRepository for suggestions and stores the result in one
 * LiveData, which observers get through the no-argument getProductSuggestions.
 */
package com.app.automercado.ui.fragments.search

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.app.automercado.models.AlgoliaProductSearchSuggestion
import com.app.automercado.repositories.AlgoliaRepository

import kotlinx.coroutines.launch

class ProductSearchViewModel(application: Application) : AndroidViewModel(application) {
    private val algoliaRepository = AlgoliaRepository()

    private val productSuggestions = MutableLiveData<List<AlgoliaProductSearchSuggestion>>()

    fun getProductSuggestions(query: String) {
        // viewModelScope runs on the main thread and cancels the work when the ViewModel is
        // cleared, which is why the result can be assigned to value directly.
        viewModelScope.launch {
            val response = algoliaRepository.getProductSuggestions(query, null)
            productSuggestions.value = response
        }
    }

    fun getProductSuggestions(): MutableLiveData<List<AlgoliaProductSearchSuggestion>> {
        return productSuggestions
    }
}
