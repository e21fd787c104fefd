/*
 * Exposes the repository's product LiveData and forwards getProducts calls to the repository.
 */
package com.app.automercado.viewmodels

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

import com.app.automercado.models.AProduct
import com.app.automercado.repositories.WouldYouLikeSomethingRepository

class WouldYouLikeSomethingViewModel(application: Application) : AndroidViewModel(application) {

    private val repository: WouldYouLikeSomethingRepository = WouldYouLikeSomethingRepository(application)
    /**
     * This is the repository's own LiveData reference, taken once at construction.
     */
    val products: LiveData<List<AProduct>>? = repository.products

    /**
     * Delegate
     */
    fun getProducts() = repository.getProducts()
}
