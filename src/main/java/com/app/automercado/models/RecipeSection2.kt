/*
 * Recipe section built from a RecipeSectionResponse through fromCategory.
 */
package com.app.automercado.models

class RecipeSection2() {
    var uuid: String? = null
    var title: String? = null
    var description: String? = null
    var recipes: List<Recipe> = listOf()

    companion object {
        // Maps title directly, subtitle to description and content to recipes; uuid stays null.
        fun fromCategory(response: RecipeSectionResponse): RecipeSection2 {
            val newSection = RecipeSection2()
            newSection.title = response.title
            newSection.description = response.subtitle
            // Assigns the response's own list, so later changes to that ArrayList also show in
            // this section.
            newSection.recipes = response.content
            return newSection
        }
    }
}
