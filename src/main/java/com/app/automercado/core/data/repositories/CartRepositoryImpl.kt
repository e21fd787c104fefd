/*
 * Keeps the shopping cart, the active order, the cart's products and the chosen shipping method in
 * state flows, and fills them from the cart API. Each suspend method builds a parameter map, calls
 * one api endpoint and folds the result. On success it turns the payload into a model with a Gson
 * JSON round trip and updates the flows that method touches. On failure, or when an exception is
 * thrown, it returns ResponseResult.Error with the message. Product changes go through
 * updateProductData or removeProduct, and both rebuild the list and the uuid map together in
 * updateProductsData, so the two product flows stay in step.
 */
package com.app.automercado.core.data.repositories

import com.app.automercado.App
import com.app.automercado.core.common.ResponseResult
import com.app.automercado.core.data.models.ActiveOrder
import com.app.automercado.core.data.models.Cart
import com.app.automercado.core.data.models.ShippingMethod
import com.app.automercado.core.data.models.ShippingMethodType
import com.app.automercado.core.data.models.product.Product
import com.app.automercado.core.domain.repositories.CartRepository
import com.app.automercado.models.ErrorResponse
import com.app.automercado.network.intefaces.ApiInterface
import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class CartRepositoryImpl @Inject constructor(private val api: ApiInterface) : CartRepository {

    /**
     * Only getCartDetail writes this flow, so adding, changing or deleting items leaves it
     * unchanged until getCartDetail runs again.
     */
    private val _cartStream = MutableStateFlow(Cart())
    override val cartStream = _cartStream.asStateFlow()

    private val _activeOrderStream = MutableStateFlow(ActiveOrder())
    override val activeOrderStream = _activeOrderStream.asStateFlow()

    /**
     * Products in cart order; this flow is replaced only inside updateProductsData, together with
     * the map.
     */
    private val _productsStream = MutableStateFlow<List<Product>>(listOf())
    override val productsStream = _productsStream.asStateFlow()

    /**
     * The same products keyed by uuid. A product with a null uuid is in the list but not in this
     * map, and when two products share a uuid the later one wins.
     */
    private val _productsMapStream =
        MutableStateFlow<HashMap<String, Product>>(hashMapOf())
    override val productsMapStream = _productsMapStream.asStateFlow()

    /**
     * Starts as pick-up at a fixed store and keeps that value until getActiveOrder succeeds and
     * replaces it.
     */
    private val _shippingMethodStream =
        MutableStateFlow(
            ShippingMethod(
                method = ShippingMethodType.PICK_UP.value,
                detail = "AM Moravia",
                id = ShippingMethodType.PICK_UP.value
            )
        )
    override val shippingMethodStream = _shippingMethodStream.asStateFlow()

    /**
     * Requests page 1 of the cart detail; on success it replaces the cart and rebuilds both
     * product flows from cart.details.
     */
    override suspend fun getCartDetail(): ResponseResult<Cart, String> {
        return try {
            val params = HashMap<String, Any?>()
            params["page"] = 1
            val response = api.getCartDetail2(params)
            response.fold(onSuccess = {
                val gson = Gson()
                val cart = gson.fromJson(gson.toJson(it.data), Cart::class.java)
                _cartStream.update { cart }
                updateProductsData(cart.details)
                ResponseResult.Success(cart)
            }, onFailure = {
                ResponseResult.Error(ErrorResponse.fromResponse(it).message.toString())
            })
        } catch (e: Exception) {
            // If the exception has no message, the null is turned into the text "null" rather than
            // an empty string.
            ResponseResult.Error(e.message.toString())
        }
    }

    override suspend fun addProduct(
        product: Product,
        productId: String?,
        quantity: Float?
    ): ResponseResult<Product, String> {
        return try {
            val params = HashMap<String, Any?>()
            // A variable-weight product with an increment sends that increment as its quantity,
            // for example 0.25; any other product sends 1. When listDetail exists, its quantity
            // overwrites this value and forceQuantity is also sent as true.
            val defaultQuantity =
                if (product.variableWeight == true && product.weightIncrement != null) product.weightIncrement else 1
            // An explicit productId argument takes precedence over the product's own uuid.
            params["productId"] = productId ?: product.uuid
            params["quantity"] = defaultQuantity
            product.listDetail?.let {
                params["quantity"] = it.quantity
            }
            params["variableWeight"] = product.variableWeight
            params["customWeight"] = product.customWeight
            params["weightIncrement"] = product.weightIncrement
            product.availableExpress?.let { params["availableExpress"] = it }
            product.queryid?.let { params["queryid"] = it }
            product.position?.let { params["position"] = it }
            product.isInstaAward?.let { params["isInstaAward"] = it }
            product.acceptTerms?.let { params["acceptTerms"] = it }
            // Seals and the collectible flag are sent only for collectible products.
            if (product.isCollectible) {
                params["seals"] = product.seals
                params["isCollectible"] = product.isCollectible
            }
            if (product.listDetail != null) {
                params["forceQuantity"] = true
            }
            // When App.activeUserOrder is set, it is attached as an orderDetails map; when it is
            // null, the key is left out.
            App.activeUserOrder?.let {
                params["orderDetails"] = it.toMap()
            }
            val response = api.addCartItem2(params)
            // The product returned by the server replaces the cached entry with the same uuid, or
            // is appended if no entry has that uuid.
            response.fold(onSuccess = {
                val gson = Gson()
                val addedProduct = gson.fromJson(gson.toJson(it.data), Product::class.java)
                updateProductData(addedProduct)
                ResponseResult.Success(addedProduct)
            }, onFailure = {
                ResponseResult.Error(ErrorResponse.fromResponse(it).message.toString())
            })
        } catch (e: Exception) {
            ResponseResult.Error(e.message.toString())
        }
    }

    /**
     * Identifies the cart line by orderDetail.salesOrderDetailId and sends the new quantity from
     * orderDetail; each of these keys is left out when its value is null.
     */
    override suspend fun alterProductQuantity(product: Product): ResponseResult<Product, String> {
        return try {
            val params = HashMap<String, Any?>()
            product.orderDetail?.salesOrderDetailId?.let { params["salesOrderDetailId"] = it }
            product.orderDetail?.quantity?.let { params["quantity"] = it }
            params["variableWeight"] = product.variableWeight
            params["weightIncrement"] = product.weightIncrement
            params["customWeight"] = product.customWeight
            // Because of the let, seals are sent only when orderDetail carries a non-null seals
            // value, even for a collectible product.
            if (product.isCollectible || product.orderDetail?.seals != null) {
                product.orderDetail?.seals?.let { params["seals"] = it }
            }
            App.activeUserOrder?.let {
                params["orderDetails"] = it.toMap()
            }
            val response = api.alterQuantityCartItem2(params)
            response.fold(onSuccess = {
                val gson = Gson()
                val updatedProduct = gson.fromJson(gson.toJson(it.data), Product::class.java)
                updateProductData(updatedProduct)
                ResponseResult.Success(updatedProduct)
            }, onFailure = {
                ResponseResult.Error(ErrorResponse.fromResponse(it).message.toString())
            })
        } catch (e: Exception) {
            ResponseResult.Error(e.message.toString())
        }
    }

    /**
     * After the server confirms, removeProduct drops every cached product with this uuid. If this
     * product's uuid is null, that means every cached product whose uuid is null.
     */
    override suspend fun deleteProduct(product: Product): ResponseResult<Boolean, String> {
        return try {
            val params = HashMap<String, Any?>()
            product.orderDetail?.salesOrderDetailId?.let { params["salesOrderDetailId"] = it }
            val response = api.deleteCartItem2(params)
            response.fold(onSuccess = {
                removeProduct(product)
                ResponseResult.Success(true)
            }, onFailure = {
                ResponseResult.Error(ErrorResponse.fromResponse(it).message.toString())
            })
        } catch (e: Exception) {
            ResponseResult.Error(e.message.toString())
        }
    }

    /**
     * Only calls the endpoint; none of the flows are changed, so the cached cart and products keep
     * their old values.
     */
    override suspend fun deleteCart(): ResponseResult<Boolean, String> {
        return try {
            val response = api.deleteCart2()
            response.fold(onSuccess = {
                ResponseResult.Success(true)
            }, onFailure = {
                ResponseResult.Error(ErrorResponse.fromResponse(it).message.toString())
            })
        } catch (e: Exception) {
            ResponseResult.Error(e.message.toString())
        }
    }

    /**
     * On success, publishes the order and then the shipping method derived from it. Both are
     * written before the result is returned.
     */
    override suspend fun getActiveOrder(): ResponseResult<ActiveOrder, String> {
        return try {
            val response = api.getCartTotalItem2()
            // When shippingInfo exists, the copy keeps its method unchanged. When it does not, the
            // fallback uses the order's store name as the detail, which can be null, in place of
            // the fixed default store.
            response.fold(onSuccess = {
                val gson = Gson()
                val order = gson.fromJson(gson.toJson(it.data), ActiveOrder::class.java)
                _activeOrderStream.update { order }
                // Without shipping info the order falls back to pick-up at its store
                val shippingInfo = order.shippingInfo
                val shippingMethod = shippingInfo?.copy(method = shippingInfo.method) ?: ShippingMethod(
                    method = ShippingMethodType.PICK_UP.value,
                    detail = order.storeInfo?.store,
                    id = ShippingMethodType.PICK_UP.value
                )
                _shippingMethodStream.update { shippingMethod }
                ResponseResult.Success(order)
            }, onFailure = {
                ResponseResult.Error(ErrorResponse.fromResponse(it).message.toString())
            })
        } catch (e: Exception) {
            ResponseResult.Error(e.message.toString())
        }
    }

    /**
     * Unlike the cart methods, failures are reported as an Exception, carrying the server's
     * message or the thrown exception itself.
     */
    override suspend fun addProductComment(
        salesOrderDetailId: String,
        comment: String
    ): ResponseResult<Product, Exception> {
        return try {
            val params = HashMap<String, Any?>()
            params["salesOrderDetailId"] = salesOrderDetailId
            params["comment"] = comment
            App.activeUserOrder?.let {
                params["orderDetails"] = it.toMap()
            }
            val response = api.addProductComment(params)
            response.fold(onSuccess = {
                val gson = Gson()
                val product = gson.fromJson(gson.toJson(it.data), Product::class.java)
                updateProductData(product)
                ResponseResult.Success(product)
            }, onFailure = {
                ResponseResult.Error(Exception(ErrorResponse.fromResponse(it).message))
            })
        } catch (e: Exception) {
            ResponseResult.Error(e)
        }
    }

    /**
     * The line id goes both as a call argument and in the body, and activeUserOrder is not
     * attached here.
     */
    override suspend fun addSpecialProductComment(
        salesOrderDetailId: String,
        comments: List<String>
    ): ResponseResult<Product, Exception> {
        return try {
            val params = HashMap<String, Any?>()
            params["salesOrderDetailId"] = salesOrderDetailId
            params["comments"] = comments
            val response = api.addSpecialProductComment(salesOrderDetailId, params)
            response.fold(onSuccess = {
                val gson = Gson()
                val product = gson.fromJson(gson.toJson(it.data), Product::class.java)
                updateProductData(product)
                ResponseResult.Success(product)
            }, onFailure = {
                ResponseResult.Error(Exception(ErrorResponse.fromResponse(it).message))
            })
        } catch (e: Exception) {
            ResponseResult.Error(e)
        }
    }

    /**
     * Builds a new map on every call, so entries for products that have left the list disappear.
     * The map is set before the list, so a collector of productsStream that reads
     * productsMapStream already sees the matching map.
     */
    private fun updateProductsData(items: List<Product>) {
        val map = hashMapOf<String, Product>()
        items.forEach { product ->
            product.uuid?.let { map[it] = product }
        }
        _productsMapStream.update { map }
        _productsStream.update { items }
    }

    /**
     * Copies the current list and replaces the entry with the same uuid by the item, or appends the
     * item when no such entry exists.
     */
    private fun updateProductData(item: Product) {
        // Shallow copies every element, so the emitted list holds new instances and not the ones
        // in the previous value.
        val products = productsStream.value.map {
            it.copy()
        }.toMutableList()
        // A null uuid on the item never matches, so such items are always appended. For example,
        // with [A, B] and an item carrying B's uuid, the result is [A, item]; with an unknown
        // uuid, it is [A, B, item].
        val index = products.indexOfFirst { item.uuid != null && it.uuid == item.uuid }
        if (index >= 0) products[index] = item else products.add(item)
        updateProductsData(products)
    }

    private fun removeProduct(item: Product) {
        // Filtering keeps the order of the remaining products; an item with no match leaves the
        // list as it was, but the flows are still re-emitted.
        var products = productsStream.value
        products = products.filter {
            it.uuid != item.uuid
        }
        updateProductsData(products)
    }
}
