/*
 * Loads a recipe on creation, using the "RECIPE_ID" entry from the saved state, then looks up that
 * recipe's products through Algolia facet filters on productNumber. Everything the screen shows is
 * published through one StateFlow of RecipeDetailScreenState. onAddRecipe sends the stored recipe
 * id to the add use case and updates the flags from the result. Each update copies the current
 * state value, so any field not named in the copy keeps its value. Network work runs in
 * viewModelScope on Dispatchers.IO.
 */
package com.app.automercado.features.recipe.ui.detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.algolia.search.model.Attribute
import com.algolia.search.model.filter.Filter
import com.app.automercado.core.common.ResponseResult
import com.app.automercado.core.data.models.Recipe
import com.app.automercado.features.recipe.domain.usecases.AddRecipeUseCase
import com.app.automercado.features.recipe.domain.usecases.GetRecipeDetailUseCase
import com.app.automercado.models.Product2
import com.app.automercado.repositories.AlgoliaRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class RecipeDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getRecipeDetailUseCase: GetRecipeDetailUseCase,
    private val addRecipeUseCase: AddRecipeUseCase
) : ViewModel() {
    private val algoliaRepository: AlgoliaRepository = AlgoliaRepository()
    private val _state = MutableStateFlow(RecipeDetailScreenState())
    val state: StateFlow<RecipeDetailScreenState> = _state.asStateFlow()

    init {
        // If the key is absent, getRecipe launches nothing and isLoading stays at its default of
        // true.
        getRecipe(savedStateHandle.get<String>("RECIPE_ID"))
    }

    private fun getRecipe(recipeId: String?) {
        recipeId?.let {
            viewModelScope.launch(Dispatchers.IO) {
                when (val res = getRecipeDetailUseCase(id = recipeId)) {
                    is ResponseResult.Success -> {
                        val recipe = res.data
                        // Products are fetched only after the recipe succeeds, so recipe and
                        // products reach the state together in one update.
                        val products = getProducts(recipe.products)
                        updateState(
                            state.value.copy(
                                recipeId = recipeId,
                                recipe = recipe,
                                products = products,
                                isLoading = false
                            )
                        )
                    }

                    is ResponseResult.Error -> {
                        // On error, recipe stays null and products stays empty; only errorMessage
                        // and the loading flag change.
                        updateState(
                            state.value.copy(
                                recipeId = recipeId,
                                isLoading = false,
                                errorMessage = res.rawResponse
                            )
                        )
                    }
                }
            }
        }
    }

    private suspend fun getProducts(productIds: List<String>): List<Product2> {
        // Each id becomes one facet filter on productNumber; for example, ids ["A", "B"] give two
        // Filter.Facet values.
        val searchFilters = productIds.map {
            Filter.Facet(
                attribute = Attribute("productNumber"),
                value = it
            )
        }
        return algoliaRepository.getProducts(facetFilters = searchFilters)
    }

    fun onAddRecipe() {
        // The flag is set before the id check, so without a recipeId it stays true and no request
        // is made.
        updateState(state.value.copy(isAddingRecipe = true))
        state.value.recipeId?.let { id ->
            viewModelScope.launch(Dispatchers.IO) {
                when (val res = addRecipeUseCase(id)) {
                    is ResponseResult.Success -> {
                        // Only isRecipeAdded changes here; isAddingRecipe is left as true.
                        updateState(state.value.copy(isRecipeAdded = true))
                    }

                    is ResponseResult.Error -> {
                        updateState(
                            state.value.copy(
                                isAddingRecipe = false,
                                errorMessage = res.rawResponse
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Replaces the whole state with newState; callers build it from state.value with copy.
     */
    private fun updateState(newState: RecipeDetailScreenState) =
        _state.update { newState }

    /**
     * isLoading defaults to true, so the screen starts in its loading state until getRecipe
     * finishes.
     */
    data class RecipeDetailScreenState(
        val recipeId: String? = null,
        val recipe: Recipe? = null,
        val products: List<Product2> = listOf(),
        val isLoading: Boolean = true,
        val isAddingRecipe: Boolean = false,
        val isRecipeAdded: Boolean = false,
        val errorMessage: String? = null
    )
}
