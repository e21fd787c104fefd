package com.app.automercado.viewmodels

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.app.automercado.models.Category
import com.app.automercado.models.CategoryPaginationResponse
import com.app.automercado.models.ErrorMessage
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.repositories.HomeDepartmentFragmentRepository

import java.util.HashMap

/**
 * ViewModel que se encarga unidades de compra dentro de HomeFragment.
 */
class HomeDepartmentFragmentViewModel(application: Application) :
    AndroidViewModel(application) {

    /**
     * Categoría
     */
    lateinit var category: Category

    /**
     * Respuesta para la paginación
     */
    var categoryPaginationResponse: CategoryPaginationResponse? = null

    /**
     * Repositorio
     */
    private val repository: HomeDepartmentFragmentRepository = HomeDepartmentFragmentRepository(application)

    /**
     * Lista de las categorías paginas
     */
    var categories: MutableLiveData<List<Category>> = MutableLiveData()

    /**
     * Cargando respuesta
     */
    val homeResponse: LiveData<CategoryPaginationResponse?> = repository.homeResponse

    /**
     * Mensaje de error
     */
    val homeResponseError: LiveData<ErrorMessage?> = repository.homeResponseError

    /**
     * Obtiene información de la categoria
     * @param data información HashMap<String, Any>
     */
    fun getHomeData(data : HashMap<String, Any>){
        // This overload has no callback. homeResponse and homeResponseError are the repository's
        // own LiveData objects, which serve for observing the result.
        repository.getHomeData(data)
    }

    /**
     * Obtiene información de la categoria
     * @param data información HashMap<String, Any>
     * @param callback callback para la respuesta o error
     */
    fun getHomeData(data : HashMap<String, Any>, callback: ApiResponse<CategoryPaginationResponse, String>){
        // Unlike the no-callback overload, the result comes to the callback. Its error type is
        // String rather than ErrorResponse.
        repository.getHomeData(data, callback)
    }
}
