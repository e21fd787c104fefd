/*
 * Loads the recipe list response; the call with no argument binds to the RecipeListResponse
 * overload of getRecipes, not the one with the defaulted flag.
 */
package com.app.automercado.features.recipe.domain.usecases

import com.app.automercado.core.common.ResponseResult
import com.app.automercado.features.recipe.data.RecipeListResponse
import com.app.automercado.features.recipe.domain.RecipeRepository

import javax.inject.Inject

class GetRecipesListUseCase @Inject constructor(
    private val repository: RecipeRepository
) {
    suspend operator fun invoke(): ResponseResult<RecipeListResponse, String> {
        return repository.getRecipes()
    }
}
