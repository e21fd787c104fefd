/*
 * Requests product suggestions from a repository and exposes the repository's suggestion list and
 * error LiveData. Callers read results from those fields, because searchByAttribute only returns
 * whatever the repository call returns.
 */
package com.app.automercado.viewmodels

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

import com.app.automercado.models.ErrorMessage
import com.app.automercado.models.Suggestion
import com.app.automercado.repositories.ProductAutoCompleteFragmentRepository

class ProductAutoCompleteFragmentViewModel(application: Application) :
    AndroidViewModel(application) {

    private val repository = ProductAutoCompleteFragmentRepository(application)

    val productResponse: LiveData<ArrayList<Suggestion>> =
        repository.productResponse

    val productResponseError: LiveData<ErrorMessage> = repository.productResponseError

    /**
     * Passes the caller's attribute map unchanged to getSuggestions.
     */
    fun searchByAttribute(data: HashMap<String, Any>) =
        repository.getSuggestions(data)
}
