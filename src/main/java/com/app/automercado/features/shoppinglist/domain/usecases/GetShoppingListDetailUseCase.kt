/*
 * Loads a shopping list by id and, on success, refreshes its products through
 * GetShoppingListProductUseCase. A repository error is returned unchanged.
 */
package com.app.automercado.features.shoppinglist.domain.usecases

import com.app.automercado.core.common.ResponseResult
import com.app.automercado.core.data.models.ShoppingList
import com.app.automercado.core.domain.repositories.ShoppingListRepository
import javax.inject.Inject

class GetShoppingListDetailUseCase @Inject constructor(
    private val repository: ShoppingListRepository,
    val getShoppingListProduct: GetShoppingListProductUseCase
) {
    suspend operator fun invoke(id: String): ResponseResult<ShoppingList, String> {
        // In the success branch, the branch's last expression is the result. So the product use
        // case's ResponseResult, success or error, is what callers get.
        return when (val result = repository.getShoppingListDetail(id)) {
            is ResponseResult.Error -> result
            is ResponseResult.Success -> {
                ResponseResult.Success(getShoppingListProduct(result.data))
                // The products are loaded again and this second result is returned
                getShoppingListProduct(result.data)
            }
        }
    }
}
