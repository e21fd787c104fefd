package com.app.automercado.features.recipe.domain.usecases

import com.app.automercado.core.common.ResponseResult
import com.app.automercado.features.recipe.domain.RecipeRepository

import javax.inject.Inject

class AddRecipeUseCase @Inject constructor(
    private val repository: RecipeRepository
) {
    /**
     * Passes the id straight to addRecipe, which adds the recipe's products to the cart.
     */
    suspend operator fun invoke(id: String): ResponseResult<Boolean, String> {
        return repository.addRecipe(id)
    }
}
