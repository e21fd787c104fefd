/*
 * Drives the recipe screen from an Algolia index. A HitsSearcher runs a query that asks for
 * category facets, and a Paginator turns each hit into a Recipe; both are created before the UI
 * state that carries the paginator. The category list is filled once from the facets in a search
 * response. Selecting a category toggles it in state, rewrites the searcher query's facet filters
 * as an OR group, and notifies the filter state so that the connected paginator reloads. Both the
 * searcher and the connection are released in onCleared.
 */
package com.app.automercado.features.recipe.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.algolia.instantsearch.android.paging3.Paginator
import com.algolia.instantsearch.android.paging3.filterstate.connectPaginator
import com.algolia.instantsearch.core.connection.ConnectionHandler
import com.algolia.instantsearch.core.subscription.subscribePastOnce
import com.algolia.instantsearch.filter.state.FilterState
import com.algolia.instantsearch.searcher.hits.HitsSearcher
import com.algolia.search.dsl.facetFilters
import com.algolia.search.dsl.facets
import com.algolia.search.model.APIKey
import com.algolia.search.model.ApplicationID
import com.algolia.search.model.IndexName
import com.algolia.search.model.search.Query
import com.app.automercado.constants.AlgoliaConstants
import com.app.automercado.core.common.ResponseResult
import com.app.automercado.core.data.models.BasicObject
import com.app.automercado.core.data.models.Recipe
import com.app.automercado.core.domain.usecases.SetBasicObjectToggleUseCase
import com.app.automercado.features.recipe.data.RecipeListResponse
import com.app.automercado.features.recipe.domain.usecases.GetCategoriesFromFacetsUseCase
import com.app.automercado.features.recipe.domain.usecases.GetCategoryFacetFiltersUseCase
import com.app.automercado.features.recipe.domain.usecases.GetRecipesListUseCase
import com.app.automercado.features.recipe.domain.usecases.GetRecipesUseCase

import com.google.gson.Gson

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class RecipesViewModel @Inject constructor(
    private val getRecipesUseCase: GetRecipesUseCase,
    private val getRecipesList: GetRecipesListUseCase,
    private val setBasicObjectToggle: SetBasicObjectToggleUseCase,
    private val getCategoriesFromFacets: GetCategoriesFromFacetsUseCase,
    private val getCategoryFacetFilters: GetCategoryFacetFiltersUseCase
) : ViewModel() {
    /**
     * Holds no filters of its own here; it only serves as the change signal that the paginator
     * listens to.
     */
    private val filterState: FilterState = FilterState()
    private val applicationID = ApplicationID("YOUR_ALGOLIA_APP_ID")
    private val apiKey: APIKey = APIKey("YOUR_ALGOLIA_API_KEY")
    private val query: Query = Query()

    var searcher: HitsSearcher
    val paginator: Paginator<Recipe>

    // Query, searcher and paginator must be ready before the initial state is built
    init {
        // Asks Algolia to return ranking details with each hit.
        query.getRankingInfo = true
        // Requests facet counts for "category" so that getCategories can build the category list
        // from the response.
        query.facets {
            + "category"
        }
        searcher = HitsSearcher(AlgoliaConstants.searchClient(applicationID, apiKey), IndexName("Recipe_Catalogue"), query)
        // Each hit's raw JSON is deserialised with Gson, so Recipe's fields must match the index
        // attribute names.
        paginator = Paginator(searcher) { hit ->
            Gson().fromJson(hit.json.toString(), Recipe::class.java)
        }
    }

    /**
     * Kotlin runs property initialisers and init blocks in textual order, so this must follow the
     * init block that assigns paginator.
     */
    private val _state = MutableStateFlow(RecipesUiState(
        paginator = paginator
    ))
    val state: StateFlow<RecipesUiState> = _state.asStateFlow()

    /**
     * Reads the latest state value, so the copies below build on whatever was last published.
     */
    private val currentState: RecipesUiState get() = _state.value

    /**
     * Collects connections so onCleared can disconnect all of them together.
     */
    private val connection = ConnectionHandler()

    init {
        initConnection()
        getCategories()
    }

    private fun initConnection() {
        // Ties the filter state to the paginator, so every filterState change makes the paginator
        // load again from the first page.
        connection += filterState.connectPaginator(paginator)
    }

    private fun getCategories(){
        viewModelScope.launch(Dispatchers.IO) {
            // Handles a single response, which may be one already received, and turns its category
            // facets into selectable items; a null result passes null facets to the use case.
            searcher.response.subscribePastOnce { result ->
                val categories = getCategoriesFromFacets(result?.facets)
                setCurrentState(currentState.copy(
                    categories = categories
                ))
            }
        }
    }

    private fun getRecipes() {
        viewModelScope.launch(Dispatchers.IO) {
            val result = getRecipesList()
            val newState: RecipesUiState = when (result) {
                is ResponseResult.Success -> {
                    val data: RecipeListResponse = result.data
                    val recipes: List<Recipe> = data.recipes
                    val categories: List<BasicObject> = data.categories
                    state.value.copy(recipes = recipes, categories = categories, isLoading = false)

                }
                is ResponseResult.Error -> state.value.copy(
                    isLoading = false,
                    errorMessage = result.rawResponse
                )
            }
            setCurrentState(newState)
        }
    }

    fun onSelectedCategory(item: BasicObject){
        // Produces the category list with the given item's selection toggled; the list is stored
        // before the filters are derived from it.
        val newCategories = setBasicObjectToggle(item, currentState.categories)
        setCurrentState(
            currentState.copy(
                categories = newCategories
            )
        )

        // Derives facet filters from the toggled list.
        val categoryFacets = getCategoryFacetFilters(newCategories)
        // Replaces the query's facet filters on each call, and the OR group lets a recipe match
        // any one of the derived filters.
        searcher.query.facetFilters {
            or {
                + categoryFacets.toList()
            }
        }

        // The query was edited directly rather than through filterState, so this explicit
        // notification is what makes the paginator refresh with the new filters.
        filterState.notifyChange()
    }

    override fun onCleared() {
        super.onCleared()
        // Stops in-flight searches before the connection is torn down.
        searcher.cancel()
        connection.disconnect()
    }

    private fun setCurrentState(value: RecipesUiState) {
        // Ignores the previous value and publishes the given state whole.
        _state.update {
            value
        }
    }
}
