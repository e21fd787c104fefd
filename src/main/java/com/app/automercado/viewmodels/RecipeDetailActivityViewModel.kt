/*
 * Loads one recipe and adds its products to the cart through the repository. recipesResponse,
 * addToCartResponse and recipesResponseError are the repository's LiveData. currentStep and recipe
 * are local screen state that no repository call touches.
 */
package com.app.automercado.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.automercado.models.ErrorMessage
import com.app.automercado.models.Recipe
import com.app.automercado.repositories.RecipeDetailActivityRepository

class RecipeDetailActivityViewModel (application: Application) : AndroidViewModel(application) {

    //region Variables
    private val repository: RecipeDetailActivityRepository
    /**
     * Created with no value, so observers get nothing until the view sets a step.
     */
    val currentStep: MutableLiveData<Int>
    val recipesResponse: LiveData<Recipe?>
    /**
     * A plain field, not observable: changing it notifies no one.
     */
    var recipe: Recipe? = null
    val addToCartResponse: LiveData<HashMap<String, Any?>?>
    val recipesResponseError: LiveData<ErrorMessage?>
    //endregion

    //region Methods
    fun getRecipeById(params: HashMap<String, Any>) {
        repository.getRecipeById(params)
    }

    fun addProductsToCart(params: HashMap<String, Any>) {
        repository.addProductsToCart(params)
    }
    //endregion

    //region Constructor
    init {
        repository = RecipeDetailActivityRepository(application)
        currentStep = MutableLiveData<Int>()
        recipesResponse = repository.getRecipesResponse()
        // Unchecked cast that widens the value type to allow null entries and a null map.
        addToCartResponse = repository.getAddToCartResponse() as LiveData<HashMap<String, Any?>?>
        recipesResponseError = repository.getRecipeResponseError()
    }
    //endregion
}
