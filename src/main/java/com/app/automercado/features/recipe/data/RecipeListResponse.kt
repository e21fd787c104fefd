/*
 * Pairs a list of recipes with the categories returned alongside them.
 */
package com.app.automercado.features.recipe.data

import com.app.automercado.core.data.models.BasicObject
import com.app.automercado.core.data.models.Recipe

data class RecipeListResponse(
    val recipes: List<Recipe>,
    val categories: List<BasicObject>,
)
