/*
 * Wraps the shopping-list endpoints of ApiInterface behind ShoppingListRepository, and each method
 * returns a ResponseResult instead of letting errors escape. Most methods fill a HashMap of
 * request parameters, await the API call and fold its result. Success becomes
 * ResponseResult.Success, holding either true or a model rebuilt from the response data through a
 * Gson round trip. Failure becomes an Error holding a message string, or an
 * AddShoppingListToCartErrorResponse for the cart call. Exceptions thrown while building or
 * sending a request are caught and reported the same way. getAllProductsShoppingLists also
 * publishes its lists through a StateFlow, and addShoppingListToCart reads the app-wide active
 * order and cart.
 */
package com.app.automercado.core.data.repositories

import com.app.automercado.App
import com.app.automercado.core.common.ResponseResult
import com.app.automercado.core.data.models.ProductLocation
import com.app.automercado.core.data.models.ShareLink
import com.app.automercado.core.data.models.ShoppingList
import com.app.automercado.core.data.models.product.Product
import com.app.automercado.core.domain.repositories.ShoppingListRepository
import com.app.automercado.features.shoppinglist.data.AddShoppingListToCartErrorResponse
import com.app.automercado.models.ErrorResponse
import com.app.automercado.models.Product2
import com.app.automercado.network.intefaces.ApiInterface
import com.google.gson.Gson
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import javax.inject.Inject

/**
 * The API arrives through constructor injection; the only mutable state in the class is the two
 * StateFlows below.
 */
class ShoppingListRepositoryImpl @Inject constructor(
    private val api: ApiInterface
) : ShoppingListRepository {
    /**
     * Starts from a default ShoppingList() so collectors always receive a value; outside code sees
     * it only through the read-only view below.
     */
    private val _currentShoppingListStream: MutableStateFlow<ShoppingList> =
        MutableStateFlow(
            ShoppingList()
        )
    override val currentShoppingListStream: StateFlow<ShoppingList> =
        _currentShoppingListStream.asStateFlow()
    /**
     * Holds the lists from the last successful getAllProductsShoppingLists call. It starts empty,
     * and a failed call leaves the previous value in place.
     */
    private val _productsInShoppingListsStream: MutableStateFlow<List<ShoppingList>> =
        MutableStateFlow(listOf())
    override val productsInShoppingListsStream: StateFlow<List<ShoppingList>> =
        _productsInShoppingListsStream.asStateFlow()

    /**
     * Returns the lists without touching either stream, unlike getAllProductsShoppingLists.
     */
    override suspend fun getShoppingLists(): ResponseResult<List<ShoppingList>, String> {

        return try {
            val result = api.getShoppingLists2()

            // The response data is serialised back to JSON and parsed as Array<ShoppingList>. This
            // turns whatever generic structure the API layer produced into typed models, and the
            // array is then copied into a List.
            result.fold(
                onSuccess = {
                    val data = Gson().toJson(it.data)
                    val response = Gson().fromJson(data, Array<ShoppingList>::class.java)
                    ResponseResult.Success(response.toList())
                },
                onFailure = { exception->
                    ResponseResult.Error(
                        ErrorResponse.fromResponse(exception).message.toString()
                    )
                }
            )


        } catch (e: Exception) {
            // e.message may be null, and toString() on a null String? yields the text "null", so
            // the Error always carries a non-null string.
            ResponseResult.Error(e.message.toString())
        }
    }

    override suspend fun getShoppingListDetail(recordId: String): ResponseResult<ShoppingList, String> {
        return try {

            // The record id goes under the key "id"; the delete, share and link calls below build
            // the same single-key map.
            val currentParams = HashMap<String, Any>()
            currentParams["id"] = recordId
            val response = api.getShoppingListDetail2(currentParams)

            // Uses the same JSON round trip as getShoppingLists, but parses the data into one
            // ShoppingList object.
            response.fold(
                onSuccess = {
                    val gson = Gson()
                    val result = gson.fromJson(
                        gson.toJson(it.data),
                        ShoppingList::class.java
                    )
                    ResponseResult.Success(result)
                },
                onFailure = { exception ->
                    ResponseResult.Error(
                        ErrorResponse.fromResponse(exception).message.toString()
                    )
                }
            )

        } catch (e: Exception) {
            ResponseResult.Error(e.message.toString())
        }
    }

    /**
     * Sends one product to several existing lists in a single request. For lists ["a", "b"] and a
     * product with quantity 2, no queryid and position 5, the body is {lists=[a, b],
     * product={id=<uuid text>, quantity=2, position=5}}.
     */
    override suspend fun saveProductInShoppingList(
        product: Product?,
        lists: List<String>
    ): ResponseResult<Boolean, String> {

        return try {
            val currentParams = HashMap<String, Any?>()
            val nestedParams = HashMap<String, Any?>()
            currentParams["lists"] = lists
            // id is always present because uuid is turned into text with toString(); a null uuid
            // or a null product becomes the text "null".
            nestedParams["id"] = product?.uuid.toString()
            // quantity, queryid and position are added only when non-null, so missing values are
            // left out of the request rather than sent as null.
            product?.quantity?.let { nestedParams["quantity"] = it }
            product?.queryid.let { it?.let { queryid -> nestedParams["queryid"] = queryid } }
            product?.position.let { it?.let { position -> nestedParams["position"] = position } }
            currentParams["product"] = nestedParams

            val response = api.saveProductInShoppingLists(currentParams)

            // The success body is ignored, and only the outcome is reported.
            response.fold(
                onSuccess = {

                    ResponseResult.Success(true)
                },
                onFailure = { exception ->
                    ResponseResult.Error(
                        ErrorResponse.fromResponse(exception).message.toString()
                    )
                }
            )

        } catch (e: Exception) {
            ResponseResult.Error(e.message.toString())
        }
    }

    /**
     * Creates a list called name and adds the product to it in one request; with a null product
     * the "product" entry is an empty map.
     */
    override suspend fun saveProductInNewShoppingList(
        name: String,
        product: Product?
    ): ResponseResult<Boolean, String> {

        return try {
            val currentParams = HashMap<String, Any?>()
            val nestedParams = HashMap<String, Any?>()

            if (product?.uuid != null){
                nestedParams["id"] = product.uuid!!
            }
            // quantity is put whenever the product exists, even if its value is null, while id is
            // added only for a non-null uuid.
            if (product != null){
                nestedParams["quantity"] = product.quantity
            }

            currentParams["name"] = name
            currentParams["product"] = nestedParams

            val response = api.saveProductInNewShoppingList(currentParams)

            response.fold(
                onSuccess = {

                    ResponseResult.Success(true)
                },
                onFailure = { exception ->
                    ResponseResult.Error(
                        ErrorResponse.fromResponse(exception).message.toString()
                    )
                }
            )

        } catch (e: Exception) {
            ResponseResult.Error(e.message.toString())
        }
    }

    /**
     * Loads every list with its products and, on success, also pushes the result to
     * productsInShoppingListsStream, so collectors see the same data the caller receives.
     */
    override suspend fun getAllProductsShoppingLists(): ResponseResult<List<ShoppingList>, String> {

        return try {

            val result = api.getProductFromAllShoppingLists2()

            // The stream is written before Success is returned, so when a caller handles the
            // result the flow already holds the new lists.
            result.fold(
                onSuccess = {
                    val data = Gson().toJson(it.data)
                    val response = Gson().fromJson(data, Array<ShoppingList>::class.java)
                    _productsInShoppingListsStream.value = response.toList()
                    ResponseResult.Success(response.toList())
                },
                onFailure = {exception->
                    ResponseResult.Error(
                        ErrorResponse.fromResponse(exception).message.toString()
                    )
                }
            )

        } catch (e: Exception) {
            ResponseResult.Error(e.message.toString())
        }
    }

    /**
     * Removes one product entry from a list, identified by id, and returns true on success without
     * reading the response.
     */
    override suspend fun deleteShoppingListProduct(id: String):ResponseResult<Boolean, String>{
        return try {
            val currentParams = HashMap<String, Any>()
            currentParams["id"] = id
            val response = api.deleteShoppingListProduct2(currentParams)

            response.fold(
                onSuccess = {

                    ResponseResult.Success(true)
                },
                onFailure = {exception->
                    ResponseResult.Error(
                        ErrorResponse.fromResponse(exception).message.toString()
                    )
                }
            )

        } catch (e: Exception) {
            ResponseResult.Error(e.message.toString())
        }
    }

    /**
     * Saves a shared list, identified by id, and reports success as true.
     */
    override suspend fun saveSharedShoppingList(id: String): ResponseResult<Boolean, String> {

        return try {
            val currentParams = HashMap<String, Any>()
            currentParams["id"] = id
            val response = api.saveSharedShoppingList2(currentParams)

            response.fold(
                onSuccess = {

                    ResponseResult.Success(true)
                },
                onFailure = {exception->
                    ResponseResult.Error(
                        ErrorResponse.fromResponse(exception).message.toString()
                    )
                }
            )

        } catch (e: Exception) {
            ResponseResult.Error(e.message.toString())
        }
    }

    /**
     * Failures here are AddShoppingListToCartErrorResponse instead of a plain string. It is built
     * from the API exception, or from only the message of an exception thrown during the call.
     */
    override suspend fun addShoppingListToCart(recordId: String): ResponseResult<Boolean, AddShoppingListToCartErrorResponse> {

        return try {

            val currentParams = HashMap<String, Any>()
            currentParams["id"] = recordId

            // Order details are attached only when an active order exists; otherwise the request
            // carries just the list id.
            if (App.activeUserOrder != null) {
                // apply changes the shared App.activeUserOrder itself. It sets pricelevelId from
                // the store info, or to null when there is none, before the order is converted to
                // a map, so the change remains on the global order after this call.
                val mapOrderData = App.activeUserOrder!!.apply {
                    pricelevelId = storeInfo?.pricelevel
                }.toMap().apply {
                    put("details", App.cart?.details ?: listOf<Product2>())
                }

                // The map also carries a "details" entry with the current cart lines, or an empty
                // list when there is no cart, so the order always goes out with a details list.
                currentParams["orderDetails"] = mapOrderData
            }

            val response = api.addShoppingListToCart2(currentParams)

            response.fold(
                onSuccess = {
                    ResponseResult.Success(true)
                },
                onFailure = { exception->
                    ResponseResult.Error(
                        AddShoppingListToCartErrorResponse.fromResponse(exception)
                    )
                }
            )

        } catch (e: Exception) {
            ResponseResult.Error(
                AddShoppingListToCartErrorResponse(
                    message = e.message.toString()
                )
            )
        }
    }

    /**
     * Deletes a whole list by id and reports success as true.
     */
    override suspend fun deleteShoppingList(id: String): ResponseResult<Boolean, String>{
        return try {
            val currentParams = HashMap<String, Any>()
            currentParams["id"] = id

            val response = api.deleteShoppingList2(currentParams)

            response.fold(
                onSuccess = {
                    ResponseResult.Success(true)
                },
                onFailure = { exception ->
                    ResponseResult.Error(
                        ErrorResponse.fromResponse(exception).message.toString()
                    )
                }
            )

        } catch (e: Exception) {
            ResponseResult.Error(e.message.toString())
        }
    }

    /**
     * Requests a share link for the list and parses the response data into a ShareLink with the
     * same JSON round trip used for list details.
     */
    override suspend fun getSharedLink(id: String): ResponseResult<ShareLink, String> {
        return try {
            val currentParams = HashMap<String, Any>()
            currentParams["id"] = id

            val response = api.getShoppingListSharedLink(currentParams)

            response.fold(
                onSuccess = {
                    val gson = Gson()
                    val result = gson.fromJson(
                        gson.toJson(it.data),
                        ShareLink::class.java
                    )
                    ResponseResult.Success(result)
                },
                onFailure = { exception ->
                    ResponseResult.Error(
                        ErrorResponse.fromResponse(exception).message.toString()
                    )
                }
            )

        } catch (e: Exception) {
            ResponseResult.Error(e.message.toString())
        }
    }

    /**
     * The update is built only from fields that are set. For example, a product whose listDetail
     * has a listId and a quantity but no listDetailId, and whose three weight fields are null,
     * sends only listId and quantity.
     */
    override suspend fun alterProductQuantity(product: Product): ResponseResult<Boolean, String> {
        return try {
            val currentParams = HashMap<String, Any?>()

            if (product.listDetail?.listId != null){
                currentParams["listId"] = product.listDetail!!.listId!!
            }
            if (product.listDetail?.listDetailId != null){
                currentParams["id"] = product.listDetail!!.listDetailId!!
            }
            // quantity is read from listDetail, not from the product, and is sent whenever
            // listDetail exists.
            if (product.listDetail != null){
                currentParams["quantity"] = product.listDetail!!.quantity
            }
            // The weight fields come from the product itself, and each one is added only when
            // non-null.
            if (product.variableWeight != null){
                currentParams["variableWeight"] = product.variableWeight!!
            }
            if (product.weightIncrement != null){
                currentParams["weightIncrement"] = product.weightIncrement!!
            }
            if (product.customWeight != null){
                currentParams["customWeight"] = product.customWeight!!
            }

            val response = api.alterShoppingListProductQuantity(currentParams)

            response.fold(
                onSuccess = {
                    ResponseResult.Success(true)
                },
                onFailure = { exception ->
                    ResponseResult.Error(
                        ErrorResponse.fromResponse(exception).message.toString()
                    )
                }
            )

        } catch (e: Exception) {
            ResponseResult.Error(e.message.toString())
        }
    }

    /**
     * Looks up where a product is located for a given price level; both strings are sent under
     * "id" and "pricelevel".
     */
    override suspend fun getProductLocations(
        id: String,
        pricelevel: String
    ): ResponseResult<List<ProductLocation>, String> {
        return try {

            val currentParams = HashMap<String, Any>();
            currentParams["id"] = id;
            currentParams["pricelevel"] = pricelevel;

            val result = api.getProductLocations2(currentParams)

            // The response data is rebuilt as Array<ProductLocation> through the JSON round trip
            // and copied into a List.
            result.fold(
                onSuccess = {
                    val data = Gson().toJson(it.data)
                    val response = Gson().fromJson(data, Array<ProductLocation>::class.java)
                    ResponseResult.Success(response.toList())
                },
                onFailure = { exception ->
                    ResponseResult.Error(
                        ErrorResponse.fromResponse(exception).message.toString()
                    )
                }
            )

        } catch (e: Exception) {
            ResponseResult.Error(e.message.toString())
        }
    }
}
