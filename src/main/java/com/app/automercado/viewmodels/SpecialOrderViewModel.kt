/*
 * Passes special-order requests straight to SpecialOrderRepository. Both methods hand the callback
 * through unchanged, so data and errors reach the caller only via ApiResponse.
 */
package com.app.automercado.viewmodels

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.repositories.SpecialOrderRepository

class SpecialOrderViewModel(application: Application) : AndroidViewModel(application) {

    private val TAG: String = "SpecialOrderViewModel"
    private val repository : SpecialOrderRepository  = SpecialOrderRepository(application)

    fun getSpecialProducts(callback: ApiResponse<Any, Any>){
        return repository.getSpecialProducts(callback)
    }

    fun getSpecialOrderFAQs(callback: ApiResponse<Any, Any>){
        return repository.getSpecialOrderFAQs(callback)
    }

}
