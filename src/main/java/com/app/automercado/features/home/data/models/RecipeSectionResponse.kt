/*
 * Recipe section response; missing fields default to null texts and an empty recipe list.
 */
package com.app.automercado.features.home.data.models

import com.app.automercado.core.data.models.Recipe

data class RecipeSectionResponse(
    val title:String? = null,
    val subtitle:String? = null,
    val content:ArrayList<Recipe> = arrayListOf(),
)
