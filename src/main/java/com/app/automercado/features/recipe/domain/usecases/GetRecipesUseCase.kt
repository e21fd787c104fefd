/*
 * Loads recipes filtered by the collectible flag; because the flag here is a non-null Boolean, the
 * repository's null default is never used through this class.
 */
package com.app.automercado.features.recipe.domain.usecases

import com.app.automercado.core.common.ResponseResult
import com.app.automercado.core.data.models.Recipe
import com.app.automercado.features.recipe.domain.RecipeRepository

import javax.inject.Inject

class GetRecipesUseCase @Inject constructor(
    private val repository: RecipeRepository
) {
    suspend operator fun invoke(isCollectible: Boolean): ResponseResult<MutableList<Recipe>, String> {
        return repository.getRecipes(isCollectible)
    }
}
