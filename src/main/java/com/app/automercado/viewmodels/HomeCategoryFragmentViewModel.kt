/*
 * Holds category state for the home view and passes home-data requests to
 * HomeCategoryFragmentRepository. department and departmentContent are plain fields that callers
 * set and read. getHomeData stores nothing itself; the callback receives either a
 * DepartmentContent or an ErrorResponse.
 */
package com.app.automercado.viewmodels

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.app.automercado.models.Category
import com.app.automercado.models.Department
import com.app.automercado.models.DepartmentContent
import com.app.automercado.models.ErrorResponse
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.repositories.HomeCategoryFragmentRepository

import java.util.HashMap

/**
 * ViewModel que se encarga de la categorías dentro de HomeFragment.
 */
class HomeCategoryFragmentViewModel(application: Application) :
    AndroidViewModel(application) {

    var department: Department? = null


    private val repository: HomeCategoryFragmentRepository = HomeCategoryFragmentRepository(application)

    /**
     * Starts as an empty mutable list, so observers get a non-null value before anything is
     * loaded.
     */
    var categories: MutableLiveData<MutableList<Category>> = MutableLiveData(listOf<Category>().toMutableList())

    var departmentContent: DepartmentContent? = null


    fun getHomeData(data : HashMap<String, Any>, callback: ApiResponse<DepartmentContent, ErrorResponse>? = null){
        repository.getHomeData(data as HashMap<String, Any?>, callback)
    }
}
