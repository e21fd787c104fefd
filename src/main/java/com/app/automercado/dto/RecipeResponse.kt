/*
 * Holds recipe sections, read from the "recipes" JSON key, plus a banner image string.
 */
package com.app.automercado.dto

import com.app.automercado.models.RecipeSection
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class RecipeResponse {
    @SerializedName("recipes")
    var recipesSection: ArrayList<RecipeSection>? = null
        private set
    var bannerImage: String? = null
        private set
}
