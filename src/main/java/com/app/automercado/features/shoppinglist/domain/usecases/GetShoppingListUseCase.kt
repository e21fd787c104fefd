/*
 * Fetches a shopping list by id from the repository. Unlike GetShoppingListDetailUseCase, it does
 * not refresh the list's products from the search.
 */
package com.app.automercado.features.shoppinglist.domain.usecases

import com.app.automercado.core.common.ResponseResult
import com.app.automercado.core.data.models.ShoppingList
import com.app.automercado.core.domain.repositories.ShoppingListRepository
import javax.inject.Inject

class GetShoppingListUseCase @Inject constructor(private val repository: ShoppingListRepository) {
    suspend operator fun invoke(id: String): ResponseResult<ShoppingList, String> {
        return repository.getShoppingListDetail(id)
    }
}
