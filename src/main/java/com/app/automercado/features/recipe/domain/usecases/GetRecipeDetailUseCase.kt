/*
 * Fetches one recipe by id and returns the repository's result, success or String error,
 * unchanged.
 */
package com.app.automercado.features.recipe.domain.usecases

import com.app.automercado.core.common.ResponseResult
import com.app.automercado.core.data.models.Recipe
import com.app.automercado.features.recipe.domain.RecipeRepository

import javax.inject.Inject

class GetRecipeDetailUseCase @Inject constructor(
    private val repository: RecipeRepository
) {
    suspend operator fun invoke(id: String): ResponseResult<Recipe, String> {
        return repository.getRecipeDetail(id)
    }
}
