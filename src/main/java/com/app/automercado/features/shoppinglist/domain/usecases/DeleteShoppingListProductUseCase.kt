/*
 * Deletes one product's list entry in the repository and returns the local list without that
 * entry.
 */
package com.app.automercado.features.shoppinglist.domain.usecases

import com.app.automercado.core.common.ResponseResult
import com.app.automercado.core.data.models.product.Product
import com.app.automercado.core.domain.repositories.ShoppingListRepository
import javax.inject.Inject

class DeleteShoppingListProductUseCase @Inject constructor(
    private val repository: ShoppingListRepository,
) {
    suspend operator fun invoke(
        product: Product,
        products: List<Product>
    ): ResponseResult<out List<Product>, String> {
        // With no listDetail or listDetailId, response is null and no repository call is made.
        val response = product.listDetail?.listDetailId?.let {
            repository.deleteShoppingListProduct(
                it
            )
        }
        return when (response) {
            is ResponseResult.Success -> {
                val newProducts = products.filter {
                    // The !! cannot fail here, because Success needs a non-null listDetailId.
                    // Every product sharing that id is dropped.
                    it.listDetail?.listDetailId != product.listDetail!!.listDetailId
                }
                ResponseResult.Success(newProducts)
            }

            is ResponseResult.Error -> return response
            else -> ResponseResult.Success(products)
        }
    }
}
