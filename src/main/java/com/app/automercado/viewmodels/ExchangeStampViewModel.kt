/*
 * Loads the ways a collectible product can be redeemed, through ProductsService.
 * setRedemptionMethodsForProduct sends only the product's uuid. The callback receives the outcome
 * of the request, while the redemptionMethods LiveData is the service's own, so whatever the
 * service posts to it reaches observers of this ViewModel.
 */
package com.app.automercado.viewmodels

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

import com.app.automercado.models.CollectibleRedemptionMethod
import com.app.automercado.models.Product
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.services.ProductsService

import java.util.HashMap

/**
 * ViewModel que se encarga de la información de los métodos de intercambio de las estampillas, relacionado con el fragmento ExchangeStampFragment.
 */
class ExchangeStampViewModel(application: Application) :
    AndroidViewModel(application) {

    private val TAG = "ExchangeStampViewModel"

    private val productService: ProductsService = ProductsService(application)

    val redemptionMethods: LiveData<List<CollectibleRedemptionMethod>> = productService.redemptionMethods

    fun setRedemptionMethodsForProduct(product: Product, callback: ApiResponse<Any, Any>? = null){
        // The map accepts null values and is cast to the type the service takes.
        val data = HashMap<String, Any?>()
        data["uuid"] = product.uuid
        productService.setRedemptionMethodsForProduct(data as HashMap<String, Any>, callback)
    }
}
