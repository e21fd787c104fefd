/*
 * Keeps a client-side copy of the shopping cart in sync with the server through asynchronous
 * Retrofit calls and exposes the results as LiveData. Each network method builds a request map,
 * enqueues it, then turns the untyped data field of BaseResponse into a model by serializing it
 * back to JSON with Gson and parsing it as Cart, Product or CartTotal. Results reach callers in
 * two ways: by updating the shared cart, cartTotal and userPurchaseMethod observables, and by
 * calling an optional ApiResponse or listener. Quantity and comment edits change the local cart
 * before the request is sent.
 */
package com.app.automercado.repositories

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.app.automercado.App
import com.app.automercado.R
import com.app.automercado.dto.BaseResponse
import com.app.automercado.models.Cart
import com.app.automercado.models.CartTotal
import com.app.automercado.models.ErrorResponse
import com.app.automercado.models.OrderDetail
import com.app.automercado.models.Product
import com.app.automercado.models.Tutorial
import com.app.automercado.models.UsePurchaseMethod
import com.app.automercado.network.ApiClient
import com.app.automercado.network.SessionManager
import com.app.automercado.network.intefaces.ApiInterface
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.utils.SingleLiveEvent
import com.app.automercado.utils.TrackerAnalytics
import com.fullstory.FS
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

open class CartActivityRepository(val application: Application) {
    val TAG = "CartActivityRepository"
    /**
     * Holds the whole cart; getCartDetail replaces it, while the local edit helpers below change
     * its details list in place and then set it again so observers are notified.
     */
    val cart = MutableLiveData<Cart>()
    /**
     * Holds the item count from the last successful getCartTotalProducts response.
     */
    val cartTotal = SingleLiveEvent<Int>()
    val userPurchaseMethod = SingleLiveEvent<UsePurchaseMethod>()
    /**
     * Every request below goes through a safe call on this, so if it is null each method returns
     * without a request and no callback is ever invoked.
     */
    val retrofit: ApiInterface? = ApiClient.getServApi(application)

    /**
     * Fetches only the first page of the cart and replaces cart with the parsed result; on failure
     * or a non-2xx status the error is only logged and cart keeps its old value.
     */
    fun getCartDetail() {
        val map = HashMap<String, Any>()
        map["page"] = 1

        retrofit?.getCartDetail(map)?.enqueue(object : Callback<BaseResponse> {
            override fun onFailure(
                call: Call<BaseResponse>,
                t: Throwable
            ) {
                // can get the error message here
                FS.log_d("_log", "ocurrio un error en el carrito code 2" + t.localizedMessage)

            }

            override fun onResponse(
                call: Call<BaseResponse>,
                response: Response<BaseResponse>
            ) {
                try {
                    if (response.isSuccessful) {
                        //get json raw
                        val baseResponse: BaseResponse? = response.body()
                        var raw = baseResponse?.data

                        // The data field arrives untyped, so it is written back to JSON and read
                        // again as a Cart.
                        val response = Gson().fromJson(Gson().toJson(raw), Cart::class.java)
                        cart.value = response

                    } else {
                        //can get json raw from errorBody or a string response
                        throw Exception(application.resources.getString(R.string.algo_salio_mal))
                    }
                } catch (e: Exception) {
                    FS.log_d("_log","ocurrio un error en el carrito code 1 " + e.localizedMessage)
                }

            }
        })

    }

    /**
     * Adds one product to the server cart and reports the created product, plus any tutorials, to
     * listener. With listDetail present its quantity replaces the default 1 and forceQuantity is
     * sent; for example listDetail.quantity 3 sends quantity 3 with forceQuantity true.
     */
    fun addProduct(product: Product, listener: CartActivityRepository.CartActivityRepositorylListener? = null){
        val map: MutableMap<String, Any?> = HashMap()
        map["productId"] = product.uuid
        map["quantity"] = 1
        product.listDetail?.let { map["quantity"] = it.quantity }

        map["variableWeight"] = product.variableWeight
        map["customWeight"] = product.customWeight
        map["weightIncrement"] = product.weightIncrement
        // Each optional attribute is sent only when the product has a value for it, so the request
        // never carries these keys as null.
        product.availableExpress?.let { map["availableExpress"] = it }
        product.queryid?.let { map["queryid"] = it }
        product.position?.let { map["position"] = it }
        product.isInstaAward?.let { map["isInstaAward"] = it }
        product.acceptTerms?.let { map["acceptTerms"] = it }
        // Seals and the collectible flag travel only for collectible products.
        if(product.isCollectible) {
            map["seals"] = product.seals
            map["isCollectible"] = product.isCollectible
        }
        if(product.listDetail != null){
            map["forceQuantity"] = true
        }

        FS.log_d("_log", "adding product to cart ${product.uuid}")

         retrofit?.addCartItem(map)?.enqueue(object : Callback<BaseResponse> {
            override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                FS.log_e(TAG, t.message.toString())
                listener?.onError(ErrorResponse.fromResponse(t))
            }

            override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                try {
                    if (response.isSuccessful) {
                        //get json raw
                        val baseResponse: BaseResponse? = response.body()
                        var raw = baseResponse?.data

                        val product = Gson().fromJson(Gson().toJson(raw), Product::class.java)

                        // Asks for the new item count after the add; a count of exactly 1 means
                        // this product made the cart go from empty to one item, and only then is
                        // the add-to-cart event tracked.
                        getCartTotalProducts(object : ApiResponse<Any, Any> {
                            override fun onSuccess(data: Any?) {
                                if ((data as Int) == 1) {
                                    val tracker = TrackerAnalytics.getInstance().getTracker()
                                    tracker.onAddToCart(product)
                                }
                            }

                            override fun onError(exception: Any?) {

                            }

                        });

                        var myTutorials: List<Tutorial>? = null
                        val rawTutorials = response.body()?.tutorial
                        // Tutorials are parsed only when the response carries a JSON array, so a
                        // missing or non-list value leaves myTutorials null.
                        if(rawTutorials is List<*>){
                            var tutorialsResponse = Gson().fromJson(Gson().toJson(rawTutorials), Array<Tutorial>::class.java)
                            myTutorials = tutorialsResponse.toList()
                        }

                        // Chooses the overload: the two-argument onSuccess when tutorials were
                        // parsed, otherwise the single-argument one; with a null listener
                        // delivered is null.
                        val delivered = if(myTutorials != null) {
                            listener?.onSuccess(product, myTutorials)
                        }
                        else{
                            listener?.onSuccess(product)
                        }
                        // without a listener the product can't be delivered
                        delivered ?: throw Exception(application.resources.getString(R.string.algo_salio_mal))
                    }else {
                        // If the error body is null the !! throws, and the catch below reports
                        // that exception as a string instead.
                        val errorResponse = ErrorResponse.fromResponse(response.errorBody()!!.charStream())
                        listener?.onError(errorResponse)
                    }
                } catch (e: Exception) {
                    FS.log_e(TAG, e.toString())
                    // Error payloads differ by path here: an ErrorResponse for transport and HTTP
                    // failures, a plain string for exceptions.
                    listener?.onError(e.toString())
                }
            }
         })
    }

    /**
     * Empties the server cart but leaves the local cart untouched; callback hears only about
     * success, since failures are just logged.
     */
    fun deleteCart(callback: ApiResponse<Any, Any>? = null) {

        retrofit?.deleteCart()?.enqueue(object : Callback<BaseResponse> {
            override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                FS.log_e(TAG, "ERRROR removeAll")
            }

            override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                try {
                    if (!response.isSuccessful) {
                        FS.log_e(TAG, response.errorBody().toString())
                        throw Exception(application.resources.getString(R.string.algo_salio_mal))
                    }
                    callback?.onSuccess()
                } catch (e: Exception) {
                    FS.log_e(TAG, e.toString())
                }
            }
        })
    }

    /**
     * Removes one cart line by its salesOrderDetailId; if the product has no such id the map is
     * sent empty.
     */
    fun deleteProduct(product: Product, callback: ApiResponse<Any, Any>? = null) {
        val map: MutableMap<String, Any> = HashMap()
        product.orderDetail?.salesOrderDetailId?.let { map.put("salesOrderDetailId", it) }
        retrofit?.deleteCartItem(map)?.enqueue(object : Callback<BaseResponse> {
            override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                FS.log_e(TAG, t.toString())
                callback?.onError(t.toString())
            }

            override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                try {
                    if (response.isSuccessful) {
                        // Only when a callback is given does it get the product first and then
                        // trigger a refresh of the item count; the local line is removed
                        // afterwards in every successful case.
                        callback?.let {
                            it.onSuccess(product)
                            getCartTotalProducts()
                        }
                        removeItem(product)
                    } else {
                        FS.log_e(TAG, response.errorBody().toString())
                        callback?.onError(response.errorBody().toString())
                    }
                } catch (e: Exception) {
                    FS.log_e(TAG, e.toString())
                    callback?.onError(e.toString())
                }
            }
        })
    }

    /**
     * Sends a new quantity or weight for one cart line and updates the local cart twice: once
     * right away from the caller's product and again from the server's product. The product must
     * carry an orderDetail with a quantity, or updateQuantity throws before any request is made.
     */
    fun alterProductQuantity(product: Product, callback: ApiResponse<Any, Any>? = null) {
        val map: MutableMap<String, Any> = HashMap()
        product.orderDetail?.salesOrderDetailId?.let { map.put("salesOrderDetailId", it) }
        product.orderDetail?.quantity?.let { map.put("quantity", it) }
        map.put("variableWeight", product.variableWeight)
        map.put("weightIncrement", product.weightIncrement)
        map.put("customWeight", product.customWeight)

        // Seals are sent whenever the line has them, even for products not flagged as collectible.
        if(product.isCollectible || product.orderDetail?.seals != null){
            var seals = product.orderDetail?.seals

            if (seals != null) {
                map["seals"] = seals
            }
        }

        FS.log_d("_log","the quantity is ${map}")

        // The local cart shows the new quantity before the server answers, and nothing here
        // reverts it if the request fails.
        updateQuantity(product)

        var activeUserOrder = App.activeUserOrder

        // The app-wide active order, when set, travels with the request as orderDetails.
        if(activeUserOrder != null )
            map.put("orderDetails", activeUserOrder!!.toMap())

        retrofit?.alterQuantityCartItem(map)?.enqueue(object : Callback<BaseResponse> {
            override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                FS.log_e(TAG, t.toString())
                callback?.onError(t.toString())
            }

            override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                try {
                    if (response.isSuccessful) {
                        val raw = response.body()?.data
                        val product = Gson().fromJson(Gson().toJson(raw), Product::class.java)
                         // The server's copy of the line replaces the optimistic values, so any
                         // amount the server computed wins.
                         updateQuantity(product)

                        callback?.onSuccess(product)
                    } else {
                        val gson = Gson()
                        // The error body is read as a generic map and only its error entry is
                        // passed on, which may be a string, a nested map or null.
                        val type = object : TypeToken<HashMap<String?, Any?>?>() {}.type
                        val errorRes: Map<String, Any> = gson.fromJson(response.errorBody()?.string(), type)
                        var jsobj = errorRes.get("error")



                        callback?.onError(jsobj)

                    }
                } catch (e: Exception) {
                    FS.log_e(TAG, e.toString())
                    callback?.onError(e)
                }
            }
        })
    }

    /**
     * Saves the comment held in product.orderDetail for one cart line; the comment is omitted from
     * the request when it is null.
     */
    fun commentProduct(product: Product, callback: ApiResponse<Any, Any>? = null) {
        val map: MutableMap<String, Any> = HashMap()
        product.orderDetail?.salesOrderDetailId?.let { map.put("salesOrderDetailId", it) }
        product.orderDetail?.comment?.let { map.put("comment", it) }

        // The comment is written locally first, and onFailure only reports the error, so a failed
        // request still leaves the new comment shown.
        updateComment(product)

        retrofit?.commentCartItem(map)?.enqueue(object : Callback<BaseResponse> {
            override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                FS.log_e(TAG, t.toString())
                callback?.onError(t.toString())
            }

            override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                try {
                    if (response.isSuccessful) {
                        callback?.onSuccess()
                    } else {
                        FS.log_e(TAG, response.errorBody().toString())
                        throw Exception(
                            application.resources.getString(R.string.algo_salio_mal)
                        )
                    }
                } catch (e: Exception) {
                    FS.log_e(TAG, e.toString())
                    // Here onError gets no argument, unlike the transport failure above, which
                    // passes the exception text.
                    callback?.onError()
                }
            }
        })
    }

    /**
     * Reads the item count and shipping info from the server, publishes them to cartTotal and
     * userPurchaseMethod, stores the count in the session and passes it to callback as an Int;
     * addProduct depends on that Int type.
     */
    fun getCartTotalProducts(callback: ApiResponse<Any, Any>? = null) {
        retrofit?.getCartTotalItem()?.enqueue(object : Callback<BaseResponse> {
            override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                callback?.onError(t.message.toString())


            }

            override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                try {
                    if (response.isSuccessful) {
                        //get json raw
                        val baseResponse: BaseResponse? = response.body()
                        var raw = baseResponse?.data

                        val response = Gson().fromJson(Gson().toJson(raw), CartTotal::class.java)
                        cartTotal.value = response.length
                        SessionManager.setTotalCartProducts(application, response.length)

                        // A missing shippingInfo leaves userPurchaseMethod at its earlier value
                        // instead of clearing it.
                        if(response.shippingInfo != null){
                            userPurchaseMethod.value = response.shippingInfo
                        }

                        callback?.onSuccess(response.length)

                    } else {
                        callback?.onError(
                            response.errorBody().toString()
                        )
                    }
                } catch (e: Exception) {
                    FS.log_e(TAG, e.toString())
                    callback?.onError(e.toString())
                }
            }
        })
    }

    /**
     * Forwards the caller's map unchanged and returns the parsed product. The error argument may
     * be the raw error body text, an Exception or a Throwable, so receivers must handle all three.
     */
    fun editProductSeals(data: HashMap<String, Any>, callback: ApiResponse<Any, Any>? = null)
    {
        retrofit?.editProductSeals(data)?.enqueue(object : Callback<BaseResponse> {
            override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                try {
                    if (response.isSuccessful) {
                        val raw = response.body()?.data
                        val product = Gson().fromJson(Gson().toJson(raw), Product::class.java)
                        callback?.onSuccess(product)

                    } else {
                        callback?.onError(response.errorBody()?.string())
                    }
                }catch (e : Exception){
                    FS.log_e(TAG, e.toString())
                    callback?.onError(e)
                }
            }

            override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                callback?.onError(t)
            }
        })
    }


    /**
     * Sets cart to its current value so observers fire again; the product argument is not read.
     */
    fun update(product: Product) {
        var currentCart: Cart? = cart.value

        cart.value = currentCart
    }

    /**
     * Drops every line whose salesOrderDetailId equals the product's. The cart must already hold a
     * value, since the !! throws otherwise.
     */
    fun delete(product: Product) {
        var currentCart: Cart?
        currentCart = cart.value
        currentCart!!.details = currentCart.details?.filter { it.orderDetail?.salesOrderDetailId.equals(product.orderDetail?.salesOrderDetailId)?.not() ?: false} as MutableList<Product>
        cart.value = currentCart
    }

    fun undoDeletedProduct(product: Product) {
        var currentCart: Cart?
        currentCart = cart.value
        // The restored product is appended at the end of the list, not at the position it had
        // before.
        currentCart?.details = currentCart?.details.orEmpty() + product
        cart.value = currentCart
    }

     /**
      * Same filtering as delete, but it does nothing when cart is still empty, so deleteProduct
      * can call it before any cart was loaded.
      */
     fun removeItem(product: Product) {
        if (cart.value != null) {
            var currentCart: Cart?
            currentCart = cart.value
            currentCart!!.details = cart.value?.details?.filter { it.orderDetail?.salesOrderDetailId.equals(product.orderDetail?.salesOrderDetailId)?.not() ?: false  } as MutableList<Product>
            cart.value = currentCart
        }
    }

    /**
     * Finds the line with the same salesOrderDetailId and copies quantity and extendedAmount into
     * its OrderDetail in place. For example, a line showing 2 units becomes 5 with the product's
     * amount. A missing line is skipped, but a product without orderDetail throws.
     */
    internal fun updateQuantity(product: Product) {
        var currentCart: Cart? = cart.value
        var orderDetail: OrderDetail? = currentCart?.details?.firstOrNull { it.orderDetail?.salesOrderDetailId == product.orderDetail?.salesOrderDetailId }?.orderDetail
        orderDetail?.quantity = product.orderDetail?.quantity!!

        //Actualizo subtotal
        orderDetail =  currentCart?.details?.firstOrNull { it.orderDetail?.salesOrderDetailId == product.orderDetail?.salesOrderDetailId }?.orderDetail
        // A second lookup returns the same OrderDetail as above, so both fields end up on one
        // object.
        orderDetail?.extendedAmount = product.orderDetail!!.extendedAmount

        val dataMap = currentCart?.details

        if (dataMap != null) {
            currentCart?.details = dataMap
        }
        // postValue queues the change for the main thread, so this works when called from any
        // thread, unlike the direct value assignments elsewhere.
        cart.postValue(currentCart)
    }

    private fun updateComment(product: Product) {
        var currentCart: Cart? = cart.value
        // Copies the comment onto the matching line in place, and sets the comment to null if the
        // product has none.
        var orderDetail: OrderDetail? = currentCart?.details?.firstOrNull { it.orderDetail?.salesOrderDetailId == product.orderDetail?.salesOrderDetailId }?.orderDetail
        orderDetail?.comment = product.orderDetail?.comment

        cart.value = currentCart
    }

    private fun update2(product: Product) {
    }

    /**
     * addProduct picks between the two onSuccess overloads depending on whether tutorials arrived,
     * so implementers need to handle both.
     */
    interface CartActivityRepositorylListener{
        fun onSuccess(product: Product)
        fun onSuccess(product: Product, tutorials : List<Tutorial>? = null)
        fun onError(exception : Any?)
    }
}
