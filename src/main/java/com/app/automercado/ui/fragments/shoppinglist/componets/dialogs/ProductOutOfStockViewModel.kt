/*
 * Holds the product list given through its factory and exposes it as read-only LiveData for the
 * dialog. The LiveData starts as an empty list and init posts the given list, so an observer can
 * see the empty list first. The factory ignores the requested class and always builds this type.
 */
package com.app.automercado.ui.fragments.shoppinglist.componets.dialogs

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.app.automercado.models.Product2
import com.app.automercado.repositories.AlgoliaRepository

class ProductOutOfStockViewModel(val productList: List<Product2>) : ViewModel() {

    private val algoliaRepository = AlgoliaRepository()

    private val _products = MutableLiveData<List<Product2>>(emptyList())

    val products: LiveData<List<Product2>> get() = _products

    init {
        postProducts()
    }

    private fun postProducts() {
        _products.postValue(productList)
    }

    class ProductOutOfStockViewModelFactory(
        private val productList: List<Product2> = emptyList()
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ProductOutOfStockViewModel(productList) as T
        }
    }
}
