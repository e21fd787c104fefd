/*
 * Holds the search-detail screen state in a MutableStateFlow and exposes it read-only as state. A
 * new state starts with an empty product list, isLoading set to true and no error message.
 */
package com.app.automercado.features.product.ui.search

import androidx.lifecycle.ViewModel

import com.app.automercado.core.data.models.product.Product
import com.app.automercado.core.data.repositories.AlgoliaProductRepositoryImpl

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class ProductSearchDetailViewModel @Inject constructor(
    val repository: AlgoliaProductRepositoryImpl
) : ViewModel() {
    data class ProductSearchDetailScreenState(
        val products: List<Product> = emptyList(),
        val isLoading: Boolean = true,
        val errorMessage: String? = null
    )

    private val _state = MutableStateFlow(ProductSearchDetailScreenState())
    val state: StateFlow<ProductSearchDetailScreenState> = _state.asStateFlow()
    /**
     * Reads come from the public flow's current value, and writes swap in the whole new state
     * through update, so both sides always see the same single state object.
     */
    private var currentState: ProductSearchDetailScreenState
        get() = state.value
        set(value) = _state.update { value }

}
