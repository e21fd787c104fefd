package com.app.automercado.features.recipe.domain.usecases

import com.app.automercado.core.common.ResponseResult
import com.app.automercado.core.data.models.Recipe
import com.app.automercado.features.recipe.domain.RecipeRepository

import javax.inject.Inject

class AddRecipeUseCase @Inject constructor(
    private val repository: RecipeRepository
) {
    /**
     * Passes the id straight to getRecipeDetail and returns the fetched Recipe.
     */
    suspend operator fun invoke(id: String): ResponseResult<Recipe, String> {
        return repository.getRecipeDetail(id)
    }
}
