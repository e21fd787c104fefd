/*
 * Mutable recipe section model; fromCategory fills it from a RecipeSectionResponse, mapping
 * subtitle to description and content to recipes.
 */
package com.app.automercado.features.home.data.models

import com.app.automercado.core.data.models.Recipe

class RecipeSection {
    var uuid: String? = null
    var title: String? = null
    var description: String? = null
    var recipes: List<Recipe> = listOf()

    companion object {
        // uuid is not set here, so it stays null.
        fun fromCategory(response:RecipeSectionResponse): RecipeSection {
            return RecipeSection().apply {
                this.title = response.title
                this.description = response.subtitle
                this.recipes = response.content
            }
        }
    }
}
