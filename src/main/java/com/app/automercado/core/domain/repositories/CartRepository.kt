/*
 * Declares the cart contract. StateFlow streams expose the products, a string-keyed product map,
 * the cart, the active order and the shipping method. Suspend calls fetch or change that state and
 * report a ResponseResult.
 */
package com.app.automercado.core.domain.repositories

import com.app.automercado.core.common.ResponseResult
import com.app.automercado.core.data.models.ActiveOrder
import com.app.automercado.core.data.models.Cart
import com.app.automercado.core.data.models.ShippingMethod
import com.app.automercado.core.data.models.product.Product
import kotlinx.coroutines.flow.StateFlow

interface CartRepository {
    val productsStream: StateFlow<List<Product>>

    val productsMapStream: StateFlow<HashMap<String, Product>>

    val cartStream: StateFlow<Cart>

    val activeOrderStream: StateFlow<ActiveOrder>

    val shippingMethodStream: StateFlow<ShippingMethod>

    suspend fun getActiveOrder(): ResponseResult<ActiveOrder, String>

    suspend fun getCartDetail(): ResponseResult<Cart, String>

    /**
     * productId and quantity default to null, so callers may pass only the product.
     */
    suspend fun addProduct(
        product: Product,
        productId: String? = null,
        quantity: Float? = null
    ): ResponseResult<Product, String>

    suspend fun alterProductQuantity(product: Product): ResponseResult<Product, String>

    suspend fun deleteProduct(product: Product): ResponseResult<Boolean, String>

    /**
     * The comment calls return a Product and fail with an Exception, unlike the String failures of
     * the other cart calls.
     */
    suspend fun addProductComment(
        salesOrderDetailId: String,
        comment: String
    ): ResponseResult<Product, Exception>

    suspend fun addSpecialProductComment(
        salesOrderDetailId: String,
        comments: List<String>
    ): ResponseResult<Product, Exception>

    suspend fun deleteCart(): ResponseResult<Boolean, String>
}
