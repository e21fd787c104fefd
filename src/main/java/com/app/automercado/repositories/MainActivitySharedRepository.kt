/*
 * Holds UI state shared across the main activity's screens: toolbar data, a progress flag and a
 * selected tab index, each changed through its own setter and read by observers.
 */
package com.app.automercado.repositories

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.app.automercado.utils.SingleLiveEvent

import java.util.HashMap

class MainActivitySharedRepository(val application: Application) {
    val toolbarMap =  SingleLiveEvent<HashMap<String, String>>()
    val showProgress = SingleLiveEvent<Boolean>()
    /**
     * A plain MutableLiveData keeps its last index for observers that subscribe later.
     */
    val selectTabAtIndex = MutableLiveData<Int>()
    init {
        this.showProgress.value = false
    }

    fun changeToolbar(data: HashMap<String, String>){
        this.toolbarMap.value = data
    }

    fun onShowProgress(show: Boolean){
        this.showProgress.value = show
    }

    fun onSelectTabAtIndex(index: Int){
        this.selectTabAtIndex.value = index
    }
}
