/*
 * Returns the share link for a shopping list id straight from the repository, passing its success
 * or error through unchanged.
 */
package com.app.automercado.features.shoppinglist.domain.usecases

import com.app.automercado.core.common.ResponseResult
import com.app.automercado.core.data.models.ShareLink
import com.app.automercado.core.domain.repositories.ShoppingListRepository
import javax.inject.Inject

class GetShoppingListSharedLinkUseCase @Inject constructor(private val repository: ShoppingListRepository) {
    suspend operator fun invoke(id: String): ResponseResult<ShareLink, String> {
        return repository.getSharedLink(id)
    }
}
