/*
 * Handles a quantity change for one shopping-list product. Products marked deletable that have an
 * id are removed through DeleteShoppingListProductUseCase. All others get a repository quantity
 * update.
 */
package com.app.automercado.features.shoppinglist.domain.usecases

import com.app.automercado.core.common.ResponseResult
import com.app.automercado.core.data.models.product.Product
import com.app.automercado.core.domain.repositories.ShoppingListRepository
import javax.inject.Inject

class AlterShoppingListProductQuantityUseCase @Inject constructor(
    private val repository: ShoppingListRepository,
    val deleteShoppingListProduct: DeleteShoppingListProductUseCase,
) {

    suspend operator fun invoke(
        product: Product,
        products: List<Product>
    ): ResponseResult<out List<Product>, String> {
        // Removal wins over a quantity update, so the repository's alterProductQuantity is not
        // called for these products.
        if (product.deletable && product.id != null) {
            val response = deleteShoppingListProduct(product, products)
            return when (response) {
                is ResponseResult.Success -> ResponseResult.Success(response.data)
                is ResponseResult.Error -> return response
            }
        }

        val response = repository.alterProductQuantity(product)
        // The update's success value is ignored; the caller's list comes back unchanged, and
        // errors pass through as they are.
        return when (response) {
            is ResponseResult.Success -> ResponseResult.Success(products)
            is ResponseResult.Error -> return response
        }
    }


}
