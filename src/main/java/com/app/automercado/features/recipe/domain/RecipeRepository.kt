/*
 * Suspending contract for recipe data; every call returns a ResponseResult with a String error
 * side.
 */
package com.app.automercado.features.recipe.domain

import com.app.automercado.core.common.ResponseResult
import com.app.automercado.core.data.models.Recipe
import com.app.automercado.features.recipe.data.RecipeListResponse

interface RecipeRepository {
    suspend fun getRecipes(): ResponseResult<RecipeListResponse, String>
    suspend fun getRecipeDetail(id: String): ResponseResult<Recipe, String>
    /**
     * A call with no argument resolves to the overload above, because that one needs no default.
     */
    suspend fun getRecipes(isCollectible:Boolean? = null):ResponseResult<MutableList<Recipe>, String>
    suspend fun addRecipe(id:String):ResponseResult<Boolean, String>
}
