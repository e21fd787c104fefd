/*
 * Injected use case that sends a shopping list, by id, to the cart through the repository. It
 * returns the repository's result without change.
 */
package com.app.automercado.features.shoppinglist.domain.usecases

import com.app.automercado.core.common.ResponseResult
import com.app.automercado.core.domain.repositories.ShoppingListRepository
import com.app.automercado.features.shoppinglist.data.AddShoppingListToCartErrorResponse
import javax.inject.Inject

class AddShoppingListToCartUseCase @Inject constructor(
    private val repository: ShoppingListRepository,
) {
    suspend operator fun invoke(id: String): ResponseResult<Boolean, AddShoppingListToCartErrorResponse> {
        return repository.addShoppingListToCart(id)
    }
}
