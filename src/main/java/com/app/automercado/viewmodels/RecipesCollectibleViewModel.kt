/*
 * Fetches recipes through RecipeRepository and delivers them to the caller's callback rather than
 * LiveData.
 */
package com.app.automercado.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.app.automercado.models.ErrorResponse
import com.app.automercado.models.Recipe
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.repositories.RecipeRepository

class RecipesCollectibleViewModel (application: Application) : AndroidViewModel(application) {

    //region Properties
    val recipeRepository: RecipeRepository
    //endregion

    //region Methods
    fun getRecipes(callback: ApiResponse<List<Recipe>,ErrorResponse>) {
        // The first argument is always true here, so callers cannot vary it.
        recipeRepository.getRecipes(true, callback)
    }

    //endregion

    init {
        recipeRepository = RecipeRepository(application)
    }


}
