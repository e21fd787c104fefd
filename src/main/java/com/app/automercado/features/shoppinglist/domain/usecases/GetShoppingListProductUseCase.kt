/*
 * Refreshes a shopping list's products from the Algolia product repository, querying by objectID
 * built from each uuid. Each returned product keeps the list's listDetail and listDetailId.
 */
package com.app.automercado.features.shoppinglist.domain.usecases

import com.app.automercado.core.common.ResponseResult
import com.app.automercado.core.data.models.BasicObject
import com.app.automercado.core.data.models.ShoppingList
import com.app.automercado.core.data.models.product.Product
import com.app.automercado.core.data.repositories.AlgoliaProductRepositoryImpl
import javax.inject.Inject

class GetShoppingListProductUseCase @Inject constructor(private val repository: AlgoliaProductRepositoryImpl) {
    suspend operator fun invoke(shoppingList: ShoppingList): ResponseResult<ShoppingList, String> {
        return try {
            val basicObjectList = shoppingList.products.map { BasicObject(name = "objectID", value = it.uuid) }
            val productList = mutableListOf<Product>()
            // The result follows the repository's order, not the list's. A returned product with
            // no uuid match in the list is skipped, and a list product the search does not return
            // is dropped.
            repository.getProducts(filterList = basicObjectList).forEach { product ->
                shoppingList.products.find { it.uuid == product.uuid }?.let { productToUpdate ->
                    productList.add(product.copy(listDetail = productToUpdate.listDetail, listDetailId = productToUpdate.listDetailId))
                }
            }
            ResponseResult.Success(shoppingList.copy(products = productList))
        }catch (e: Exception) {
            // Any exception becomes an Error holding the message text. A null message becomes the
            // string "null".
            ResponseResult.Error(e.message.toString())
        }
    }

}
