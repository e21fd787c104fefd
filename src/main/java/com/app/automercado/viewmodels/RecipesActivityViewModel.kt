/*
 * Fetches the recipe list and an image through the repository. It exposes the repository's
 * response, error and permission-text LiveData unchanged. getAllRecipes forwards its parameter
 * map.
 */
package com.app.automercado.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.app.automercado.dto.RecipeResponse
import com.app.automercado.models.ErrorMessage
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.repositories.RecipeActivityRepository

class RecipesActivityViewModel(application: Application) : AndroidViewModel(application) {
    //region Variables
    private val repository: RecipeActivityRepository
    val recipesResponse: LiveData<RecipeResponse>
    val recipesResponseError: LiveData<ErrorMessage>
    val permissionText: LiveData<String>
    //endregion

    //region Methods
    fun getAllRecipes(params: java.util.HashMap<String, Any>) {
        repository.getAllRecipes(params)
    }

    /**
     * Goes straight to the repository's recipeService rather than a repository method. The generic
     * cast on the callback is unchecked, so the same object is passed. JvmOverloads adds a
     * no-argument form for Java callers.
     */
    @JvmOverloads
    fun getImage(callback: ApiResponse<Any, Any?>? = null) {
        repository.recipeService.getImage(callback as ApiResponse<Any, Any>?)
    }
    //endregion

    //region Constructor
    init {
        repository = RecipeActivityRepository(application)
        recipesResponse = repository.recipesResponse
        recipesResponseError = repository.recipeResponseError
        permissionText = repository.permissionText
    }
    //endregion
}
