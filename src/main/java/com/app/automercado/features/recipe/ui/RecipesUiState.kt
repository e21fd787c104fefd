/*
 * Holds the recipe screen's state: loaded recipes, category choices, loading and error flags, and
 * the paginator that pages search hits.
 */
package com.app.automercado.features.recipe.ui

import com.algolia.instantsearch.android.paging3.Paginator
import com.app.automercado.core.data.models.BasicObject
import com.app.automercado.core.data.models.Recipe

data class RecipesUiState(
    val recipes: List<Recipe> = listOf(),
    val categories: List<BasicObject> = listOf(),
    val isLoading: Boolean = true,
    val errorMessage: String? = null,
    val paginator: Paginator<Recipe>
)
