/*
 * Gson model of one titled recipe section, whose `content` is merged into a single list by
 * `getRecipes`.
 */
package com.app.automercado.features.recipe.data

import com.app.automercado.core.data.models.Recipe

data class RecipeSection(
    var id: Int = 0,
    var title: String? = null,
    var subtitle: String? = null,
    var content: ArrayList<Recipe> = arrayListOf()
)
