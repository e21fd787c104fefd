/*
 * Sends cart requests to the backend and turns each reply into the app's cart models. Each method
 * builds a parameter map, queues a call from getRetrofit() wrapped in CustomRetrofit2Callback, and
 * passes the result to an optional caller callback. The untyped data payload is turned into Cart2,
 * Product2 or a list by writing it to JSON with Gson and reading it back as the target type.
 * Adding, changing, commenting and suggestion requests also attach App.activeUserOrder as
 * orderDetails when one is set. If getRetrofit() returns null, no request is sent and no callback
 * fires.
 */
package com.app.automercado.repositories

import android.app.Application
import com.app.automercado.App
import com.app.automercado.dto.BaseArrayResponse
import com.app.automercado.dto.BaseResponse
import com.app.automercado.models.Cart2
import com.app.automercado.models.CollectibleRedemptionMethod
import com.app.automercado.models.ErrorResponse
import com.app.automercado.models.Product2
import com.app.automercado.network.CustomRetrofit2Callback
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.utils.BaseRepository
import com.app.automercado.utils.SingularAnalytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class CartRepository(application: Application) : BaseRepository(application) {
    override var TAG: String = "CartRepository"

    /**
     * Always asks for page 1 of the cart. When the response carries no data, neither onSuccess nor
     * onError reaches the caller.
     */
    fun getCartDetail(callback: ApiResponse<Cart2, ErrorResponse>? = null) {
        val parameters = HashMap<String, Any>()
        parameters["page"] = 1
        getRetrofit()?.getCartDetail(parameters)?.enqueue(CustomRetrofit2Callback(object : ApiResponse<BaseResponse, ErrorResponse> {
            override fun onSuccess(data: BaseResponse?) {
                data?.data?.let { responseData ->
                    val gson = Gson()
                    // The payload is written to JSON and read back as Cart2, so any object shape
                    // Gson can write becomes a typed cart.
                    val cart = gson.fromJson(gson.toJson(responseData), Cart2::class.java)
                    callback?.onSuccess(cart)
                }
            }

            override fun onError(exception: ErrorResponse) {
                callback?.onError(exception)
            }
        }))
    }

    fun addProduct(product: Product2, callback: ApiResponse<Product2, ErrorResponse>? = null) {
        val parameters = HashMap<String, Any?>()
        // Variable-weight products with an increment start at that increment, for example
        // weightIncrement 0.5 gives quantity 0.5. All other products start at 1.
        val quantity = if(product.variableWeight == true && product.weightIncrement != null) product.weightIncrement else 1
        parameters["productId"] = product.uuid
        parameters["quantity"] = quantity
        val listDetail = product.listDetail
        if(listDetail != null) {
            // A product with listDetail replaces the default quantity with the list's quantity.
            parameters["quantity"] = listDetail.quantity
        }
        parameters["variableWeight"] = product.variableWeight
        parameters["customWeight"] = product.customWeight
        parameters["weightIncrement"] = product.weightIncrement
        // These optional fields are added only when non-null, while the three weight fields above
        // are sent even when null.
        product.availableExpress?.let { parameters["availableExpress"] = it }
        product.queryid?.let { parameters["queryid"] = it }
        product.position?.let { parameters["position"] = it }
        product.isInstaAward?.let { parameters["isInstaAward"] = it }
        product.acceptTerms?.let { parameters["acceptTerms"] = it }
        // Seals and the collectible flag are sent only for collectible products.
        if(product.isCollectible){
            parameters["seals"] = product.seals
            parameters["isCollectible"] = product.isCollectible
        }

        // Set force quantity
        if(product.listDetail != null) {
            // forceQuantity is set under the same condition that replaced the quantity, so the
            // flag is sent exactly when the list quantity is used.
            parameters["forceQuantity"] = true
        }

        // Check user order
        App.activeUserOrder?.let { parameters["orderDetails"] = it.toMap() }

        getRetrofit()?.addCartItem(parameters)?.enqueue(CustomRetrofit2Callback(object : ApiResponse<BaseResponse, ErrorResponse> {
            override fun onSuccess(data: BaseResponse?) {
                val gson = Gson()
                // Unlike getCartDetail, this parses even a null payload. Gson reads "null" back as
                // null, so the caller can receive null.
                val response: Product2? = gson.fromJson(gson.toJson(data?.data), Product2::class.java)
                // The add-to-cart analytics event is recorded only when a product was parsed.
                response?.let { SingularAnalytics.instance.onAddToCart(it) }
                callback?.onSuccess(response)
            }

            override fun onError(exception: ErrorResponse) {
                callback?.onError(exception)
            }
        }))
    }

    fun alterProductQuantity(product: Product2, callback: ApiResponse<Product2, ErrorResponse>? = null) {
        // processing is cleared in both onSuccess and onError below, so the UI flag covers the
        // span of the request.
        product.processing = true
        val parameters = HashMap<String, Any?>()
        product.orderDetail?.salesOrderDetailId?.let { parameters["salesOrderDetailId"] = it }
        // The quantity comes from orderDetail, not from the product, so callers update
        // orderDetail.quantity before calling.
        product.orderDetail?.let { parameters["quantity"] = it.quantity }
        parameters["variableWeight"] = product.variableWeight
        parameters["weightIncrement"] = product.weightIncrement
        parameters["customWeight"] = product.customWeight
        // Seals are sent only when orderDetail holds them. A collectible product without seals
        // adds nothing here.
        if(product.isCollectible == true || product.orderDetail?.seals != null){
            val seals = product.orderDetail?.seals
            if(seals != null){
                parameters["seals"] = seals
            }
        }

        // Check order info
        App.activeUserOrder?.let { parameters["orderDetails"] = it.toMap() }

        getRetrofit()?.alterQuantityCartItem(parameters)?.enqueue(CustomRetrofit2Callback(object : ApiResponse<BaseResponse, ErrorResponse> {
            override fun onSuccess(data: BaseResponse?) {
                product.processing = false
                val gson = Gson()
                val response = gson.fromJson(gson.toJson(data?.data), Product2::class.java)
                callback?.onSuccess(response)
            }

            override fun onError(exception: ErrorResponse) {
                product.processing = false
                callback?.onError(exception)
            }
        }))
    }

    /**
     * When the product has no salesOrderDetailId, the request is sent with an empty map.
     */
    fun deleteProduct(product: Product2, callback: ApiResponse<Boolean, ErrorResponse>? = null) {
        val parameters = HashMap<String, Any?>()
        product.orderDetail?.salesOrderDetailId?.let { parameters["salesOrderDetailId"] = it }
        getRetrofit()?.deleteCartItem(parameters)?.enqueue(CustomRetrofit2Callback(object : ApiResponse<BaseResponse, ErrorResponse> {
            override fun onSuccess(data: BaseResponse?) {
                // Success always reports true and ignores the response body.
                callback?.onSuccess(true)
            }

            override fun onError(exception: ErrorResponse) {
                callback?.onError(exception)
            }
        }))
    }

    fun commentProduct(product: Product2, comment: String?, callback: ApiResponse<Product2, ErrorResponse>? = null) {
        val parameters = HashMap<String, Any?>()
        product.orderDetail?.salesOrderDetailId?.let { parameters["salesOrderDetailId"] = it }
        comment?.let { parameters["comment"] = it }

        // Set order info
        App.activeUserOrder?.let { parameters["orderDetails"] = it.toMap() }

        getRetrofit()?.commentCartItem(parameters)?.enqueue(CustomRetrofit2Callback(object : ApiResponse<BaseResponse, ErrorResponse> {
            override fun onSuccess(data: BaseResponse?) {
                // The comment is stored locally only after the server accepts it. The same product
                // instance is returned. A null comment is not sent, but it clears the local
                // comment.
                product.orderDetail?.comment = comment
                callback?.onSuccess(product)
            }

            override fun onError(exception: ErrorResponse) {
                callback?.onError(exception)
            }
        }))
    }

    /**
     * The caller builds the whole request map. Inside the callback, the data parameter shadows
     * this map.
     */
    fun editProductSeals(data: HashMap<String, Any?>, callback: ApiResponse<Product2, ErrorResponse>? = null) {
        getRetrofit()?.editProductSeals(data)?.enqueue(CustomRetrofit2Callback(object : ApiResponse<BaseResponse, ErrorResponse> {
            override fun onSuccess(data: BaseResponse?) {
                // A response with a null payload ends without calling back.
                data?.data?.let { responseData ->
                    val gson = Gson()
                    val response = gson.fromJson(gson.toJson(responseData), Product2::class.java)
                    callback?.onSuccess(response)
                }
            }

            override fun onError(exception: ErrorResponse) {
                callback?.onError(exception)
            }
        }))
    }

    fun getRedemptionMethodsForProduct(data: HashMap<String, Any?>, callback: ApiResponse<List<CollectibleRedemptionMethod>, ErrorResponse>? = null) {
        getRetrofit()?.setRedemptionMethodsForProduct(data)?.enqueue(CustomRetrofit2Callback(object : ApiResponse<BaseArrayResponse, ErrorResponse> {
            override fun onSuccess(data: BaseArrayResponse?) {
                data?.data?.let { responseData ->
                    val gson = Gson()
                    // The TypeToken keeps the generic element type at runtime. Without it, Gson
                    // would build plain maps instead of CollectibleRedemptionMethod objects.
                    val type = object : TypeToken<List<CollectibleRedemptionMethod>>() {}.type
                    val methods: List<CollectibleRedemptionMethod> = gson.fromJson(gson.toJson(responseData), type)
                    callback?.onSuccess(methods)
                }
            }

            override fun onError(exception: ErrorResponse) {
                callback?.onError(exception)
            }
        }))
    }

    fun removeAllCartItems(callback: ApiResponse<Unit,ErrorResponse>? = null){
        getRetrofit()?.deleteCart()?.enqueue(CustomRetrofit2Callback(object : ApiResponse<BaseResponse, ErrorResponse> {
            override fun onSuccess(data: BaseResponse?) {
                // The response body is ignored, and success carries no value.
                callback?.onSuccess()
            }

            override fun onError(exception: ErrorResponse) {
                callback?.onError(exception)
            }
        }))
    }

    fun getWouldYouLikeSomeProducts(callback: ApiResponse<List<Product2>, ErrorResponse>? = null) {

        val parameters = HashMap<String, Any?>()
        App.activeUserOrder?.let { parameters["orderDetails"] = it.toMap() }
        getRetrofit()?.getProductsYouWouldLike(parameters)?.enqueue(CustomRetrofit2Callback(object : ApiResponse<BaseArrayResponse, ErrorResponse> {
            override fun onSuccess(data: BaseArrayResponse?) {
                // The block runs even when the payload is null. In that case products is null and
                // is passed to the caller as is.
                data?.data.let {
                    val gson = Gson()
                    val type = object : TypeToken<List<Product2>>() {}.type
                    val products: List<Product2>? = gson.fromJson(gson.toJson(it), type)
                    callback?.onSuccess(products)
                }
            }

            override fun onError(exception: ErrorResponse) {
                callback?.onError(exception)
            }
        }))
    }

    /**
     * Suspending form of getCartDetail. cart stays null unless Retrofit is available and the
     * onSuccess block runs, so null covers both no client and no successful reply.
     */
    suspend fun getCartDetail2(): Cart2? {
        var cart: Cart2? = null
        val parameters = HashMap<String, Any>()
        parameters["page"] = 1

        getRetrofit()?.let {
            it.getCartDetail2(parameters).onSuccess { response ->
                val gson = Gson()
                // Uses the same JSON round trip as the callback version to build Cart2 from the
                // response data.
                cart = gson.fromJson(gson.toJson(response.data), Cart2::class.java)
            }
        }

        return cart
    }
}
