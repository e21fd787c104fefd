/*
 * Gson model of the recipe list payload, with the JSON key "recipes" mapped to `sections`.
 */
package com.app.automercado.features.recipe.data

import com.google.gson.annotations.SerializedName

data class RecipeResponse(
    val bannerImage: String? = null,
    @SerializedName("recipes")
    val sections: List<RecipeSection> = emptyList()
)
