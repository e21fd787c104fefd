/*
 * Thin view model that forwards toolbar, progress and tab-selection requests to
 * MainActivitySharedRepository and exposes that repository's LiveData, so results of these calls
 * reach observers through showProgress, toolbarMap and selectTabAtIndex.
 */
package com.app.automercado.viewmodels

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.app.automercado.repositories.MainActivitySharedRepository

class MainActivitySharedViewModel(application: Application) : AndroidViewModel(application) {

    val repository = MainActivitySharedRepository(application)

    // Repository Observers
    val showProgress: LiveData<Boolean> = repository.showProgress
    /**
     * Declared var: reassigning it would stop it pointing at the repository's holder.
     */
    var toolbarMap: MutableLiveData<HashMap<String, String>> = repository.toolbarMap
    val selectTabAtIndex: LiveData<Int> = repository.selectTabAtIndex

    fun changeToolbar(data: HashMap<String, String>){
        repository.changeToolbar(data)
    }

    fun onShowProgress(show: Boolean){
        repository.onShowProgress(show)
    }

    fun onSelectTabAtIndex(index: Int){
        repository.onSelectTabAtIndex(index)
    }
}
