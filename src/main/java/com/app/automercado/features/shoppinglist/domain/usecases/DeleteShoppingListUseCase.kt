/*
 * Deletes a shopping list by id. Success or an error message comes straight from the repository.
 */
package com.app.automercado.features.shoppinglist.domain.usecases

import com.app.automercado.core.common.ResponseResult
import com.app.automercado.core.domain.repositories.ShoppingListRepository
import javax.inject.Inject

class DeleteShoppingListUseCase @Inject constructor(
    private val repository: ShoppingListRepository,
) {
    suspend operator fun invoke(id: String): ResponseResult<Boolean, String> = repository.deleteShoppingList(id)
}
