/*
 * Declares shopping list management. One stream holds the lists that contain products and another
 * holds the current list, which may be null. Suspend calls create, read, share and delete lists
 * and add a list to the cart.
 */
package com.app.automercado.core.domain.repositories

import com.app.automercado.core.common.ResponseResult
import com.app.automercado.core.data.models.ProductLocation
import com.app.automercado.core.data.models.ShareLink
import com.app.automercado.core.data.models.ShoppingList
import com.app.automercado.core.data.models.product.Product
import com.app.automercado.features.shoppinglist.data.AddShoppingListToCartErrorResponse
import kotlinx.coroutines.flow.StateFlow

interface ShoppingListRepository {
    val productsInShoppingListsStream: StateFlow<List<ShoppingList>>

    val currentShoppingListStream: StateFlow<ShoppingList?>

    suspend fun getAllProductsShoppingLists(): ResponseResult<List<ShoppingList>, String>

    /**
     * product is nullable here and in saveProductInNewShoppingList, which takes a list name
     * instead of target lists.
     */
    suspend fun saveProductInShoppingList(
        product: Product?,
        lists: List<String>
    ): ResponseResult<Boolean, String>

    suspend fun saveProductInNewShoppingList(
        name: String,
        product: Product?
    ): ResponseResult<Boolean, String>

    suspend fun getShoppingLists(): ResponseResult<List<ShoppingList>, String>

    suspend fun getShoppingListDetail(recordId: String): ResponseResult<ShoppingList, String>

    /**
     * pricelevel is passed as a string alongside the id.
     */
    suspend fun getProductLocations(
        id: String,
        pricelevel: String
    ): ResponseResult<List<ProductLocation>, String>

    suspend fun deleteShoppingList(id: String): ResponseResult<Boolean, String>

    suspend fun deleteShoppingListProduct(listDetailId: String): ResponseResult<Boolean, String>

    /**
     * Adding a list to the cart reports failure through AddShoppingListToCartErrorResponse rather
     * than a String.
     */
    suspend fun addShoppingListToCart(recordId: String): ResponseResult<Boolean, AddShoppingListToCartErrorResponse>

    suspend fun alterProductQuantity(product: Product): ResponseResult<Boolean, String>

    /**
     * Returns a ShareLink for the list id, and saveSharedShoppingList then saves a shared list
     * given its id.
     */
    suspend fun getSharedLink(id: String): ResponseResult<ShareLink, String>

    suspend fun saveSharedShoppingList(id: String): ResponseResult<Boolean, String>
}
