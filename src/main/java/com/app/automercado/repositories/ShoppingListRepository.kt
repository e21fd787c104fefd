/*
 * Wraps the shopping-list endpoints of ApiInterface for the UI layer. Each method builds a
 * parameter map and enqueues one call on the shared retrofit instance. It then turns the reply
 * into a value on one of the SingleLiveEvent fields or a call on an optional ApiResponse listener.
 * Untyped response data becomes model objects by serializing it back to JSON with Gson and parsing
 * that into the target type. Most methods use hand-written Retrofit Callbacks that check
 * isSuccessful and catch exceptions. Others wrap an ApiResponse in CustomRetrofit2Callback, and
 * the suspend variants chain onSuccess and onFailure on what the interface returns. The listener
 * methods differ in what they pass to onError: an ErrorResponse, an Exception or a String,
 * depending on method and path.
 */
package com.app.automercado.repositories

import android.app.Application
import com.app.automercado.App
import com.app.automercado.dto.BaseArrayResponse
import com.app.automercado.dto.BaseResponse
import com.app.automercado.models.ErrorResponse
import com.app.automercado.models.Product
import com.app.automercado.models.ProductLocation
import com.app.automercado.models.ShareLink
import com.app.automercado.models.ShoppingList
import com.app.automercado.models.ShoppingList2
import com.app.automercado.models.Store
import com.app.automercado.models.Tutorial
import com.app.automercado.network.ApiClient
import com.app.automercado.network.CustomRetrofit2Callback
import com.app.automercado.network.intefaces.ApiInterface
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.utils.SingleLiveEvent
import com.fullstory.FS
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Declared open so it can be subclassed; the constructor's Application is used here only to obtain
 * the API transport.
 */
open class ShoppingListRepository(val application : Application) {
    lateinit var item: Any

    /**
     * Tag passed with every FS.log_e call in this class.
     */
    internal val TAG = "ShoppingListRepository"

    /**
     * Filled by getShoppingLists with the parsed lists; left unchanged when that call fails,
     * throws, or the body has no data.
     */
    val shoppingLists = com.app.automercado.utils.SingleLiveEvent<List<ShoppingList>>()
    /**
     * Set by getProductLocations to a map with exactly the keys "available" and "unavailable".
     */
    val productLocations = SingleLiveEvent<HashMap<String, List<ProductLocation>>>()

    /**
     * Set only by the single-argument getShoppingListDetail overload; the callback overload leaves
     * it untouched.
     */
    val shoppingListItem = SingleLiveEvent<ShoppingList?>()

    /**
     * Written from two places, getShoppingLists and getProductLocations, so it holds whichever
     * tutorial payload arrived last.
     */
    val tutorial = SingleLiveEvent<List<Tutorial>>()

    /**
     * Filled by getShoppingListStores.
     */
    val stores = SingleLiveEvent<List<Store>>()

    /** Transport de Retrofit */
    val retrofit: ApiInterface? = ApiClient.getServApi(application)

    //region Shopping Lists
    /** Carga las listas de compras */
    fun getShoppingLists(listener: ApiResponse<Any, Any>? = null) {
        // retrofit is typed nullable, and when it is null the whole call is skipped and the
        // listener is never called; every method below shares this rule through the same safe
        // call.
        retrofit?.getShoppingLists()?.enqueue(object : Callback<BaseArrayResponse> {
            override fun onResponse(call: Call<BaseArrayResponse>, response: Response<BaseArrayResponse>) {
                try {
                    if (response.isSuccessful) {
                        // The tutorial is published apart from the data branch, so a reply
                        // carrying only tutorial still updates that field while the listener gets
                        // no callback.
                        response.body()?.tutorial?.let {
                            tutorial.value = it
                        }
                        // listener.onSuccess fires only when data is present; a successful reply
                        // with null data leaves both shoppingLists and the listener untouched.
                        response.body()?.data?.let {
                            val gson = Gson()
                            // An anonymous TypeToken subclass keeps the List<ShoppingList> element
                            // type at runtime, which a plain class literal would lose to erasure.
                            val itemType = object : TypeToken<List<ShoppingList>>() {}.type
                            // Round-tripping through JSON turns whatever generic structure data
                            // holds into ShoppingList objects; for example, data [{"id":"7"}]
                            // becomes a one-element List<ShoppingList>.
                            val shoppingListEntity: List<ShoppingList> = gson.fromJson(gson.toJson(it), itemType)
                            shoppingLists.value = shoppingListEntity
                            listener?.onSuccess(shoppingListEntity)
                        }
                    } else {
                        // string() reads the error body stream, which OkHttp allows only once;
                        // here it is read just to pass its text to FS.log_e.
                        response.errorBody()?.string()?.let {
                            FS.log_e(TAG, it)
                        }
                        // Non-2xx replies reach the listener as an ErrorResponse built from the
                        // HTTP status message, not from the error body.
                        listener?.onError(ErrorResponse.fromResponse(response.message()))
                    }
                } catch (e: Exception) {
                    // Failures while handling the reply are only logged here; the listener
                    // receives neither onSuccess nor onError.
                    FS.log_e(TAG, e.toString())
                }
            }

            // Transport-level failures, such as no connection or a timeout, reach the listener as
            // an ErrorResponse built from the Throwable.
            override fun onFailure(call: Call<BaseArrayResponse>, t: Throwable) {
                listener?.onError(ErrorResponse.fromResponse(t))
            }
        })
    }

    /** Obtiene una sola lista de compras */
    fun getShoppingListDetail(data: HashMap<String, Any?>){
        // The result is published only through shoppingListItem; this overload takes no listener,
        // so the caller learns nothing of errors.
        retrofit?.getShoppingListDetail(data)?.enqueue(object : Callback<BaseResponse> {
            override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                try {
                    if (response.isSuccessful) {
                        val entity = response.body()?.data
                        val gson = Gson()
                        val itemType = object : TypeToken<ShoppingList>() {}.type
                        // If data is absent, Gson parses "null" back to null, the non-null
                        // ShoppingList declaration then throws, and the catch leaves
                        // shoppingListItem unchanged.
                        val shoppingListEntity: ShoppingList = gson.fromJson(gson.toJson(entity), itemType)
                        shoppingListItem.value = shoppingListEntity
                    } else {
                        response.errorBody()?.string()?.let {
                            FS.log_e(TAG, it)
                        }
                    }
                } catch (e: Exception) {
                    FS.log_e(TAG, e.toString())
                }
            }

            override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
            }
        })
    }

    /** Obtiene una sola lista de compras */
    fun getShoppingListDetail(data: HashMap<String, Any?>, callback: ApiResponse<ShoppingList,ErrorResponse>?){
        // The inner ApiResponse is wrapped in CustomRetrofit2Callback; what reaches its onSuccess
        // is converted to ShoppingList and forwarded, and onError passes the ErrorResponse through
        // unchanged.
        retrofit?.getShoppingListDetail(data)?.enqueue(CustomRetrofit2Callback(object :
            ApiResponse<BaseResponse,ErrorResponse>{
            override fun onSuccess(response: BaseResponse?) {
                val entity = response?.data
                val gson = Gson()
                val itemType = object : TypeToken<ShoppingList>() {}.type
                // This conversion has no try/catch of its own, so a failed parse propagates to
                // whatever invoked onSuccess.
                val shoppingListEntity: ShoppingList = gson.fromJson(gson.toJson(entity), itemType)
                callback?.onSuccess(shoppingListEntity)
            }

            override fun onError(exception: ErrorResponse) {
                callback?.onError(exception)
            }
        }))
    }

    /** Guarda una lista de compras */
    fun saveShoppingList(data: HashMap<String, Any?>, listener: ApiResponse<Any?, Any?>? = null){
        retrofit?.saveShoppingList(data)?.enqueue(object : Callback<BaseResponse> {
            override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                try {
                    if (response.isSuccessful) {
                        // onSuccess carries no data. A non-success response is only logged and the
                        // listener is not called. onError is reached when handling the response
                        // throws or when the request itself fails.
                        listener?.onSuccess()
                    } else {
                        response.errorBody()?.string()?.let {
                            FS.log_e(TAG, it)
                        }
                    }
                } catch (e: Exception) {
                    FS.log_e(TAG, e.toString())
                    // The caught Exception object itself is passed, not an ErrorResponse or a
                    // message.
                    listener?.onError(e)
                }
            }

            override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                // t.message may be null, and toString() on it yields the text "null", so listeners
                // can receive that literal string.
                listener?.onError(t.message.toString())
            }
        })
    }

    /** Guarda el carrito como lista de compras */
    fun saveCartToShoppingList(data: HashMap<String, Any?>, listener: ApiResponse<Any?, Any?>? = null){
        // Same shape as saveShoppingList: a 2xx reply triggers onSuccess, while a non-success
        // reply is logged without calling the listener.
        retrofit?.saveCartToShoppingList(data)?.enqueue(object : Callback<BaseResponse> {
            override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                try {
                    if (response.isSuccessful) {
                        listener?.onSuccess()
                    } else {
                        response.errorBody()?.string()?.let {
                            FS.log_e(TAG, it)
                        }
                    }
                } catch (e: Exception) {
                    FS.log_e(TAG, e.toString())
                    listener?.onError(e)
                }
            }

            override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                listener?.onError(t.message.toString())
            }
        })
    }

    /** Agrega el carrito a una lista de compras existente */
    fun saveCartExistingShoppingList(data: HashMap<String, Any?>, listener: ApiResponse<Any?, Any?>? = null){
        // Posts the cart to a list that already exists; the listener hears about every path:
        // success, non-success status, exception and transport failure.
        retrofit?.saveCartExistingShoppingList(data)?.enqueue(object : Callback<BaseResponse> {
            override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                try {
                    if (response.isSuccessful) {
                        listener?.onSuccess()
                    } else {
                        response.errorBody()?.string()?.let {
                            FS.log_e(TAG, it)
                        }
                        // Unlike saveCartToShoppingList, a non-success status is reported, as the
                        // HTTP status text String rather than an ErrorResponse.
                        listener?.onError(response.message())
                    }
                } catch (e: Exception) {
                    FS.log_e(TAG, e.toString())
                    listener?.onError(e)
                }
            }

            override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                listener?.onError(t.message.toString())
            }
        })
    }

    /** Guarda un producto en una lista de compras */
    fun saveProductShoppingList(data: HashMap<String, Any?>, listener: ApiResponse<Any?, Any?>? = null){
        // Non-success replies are only logged; the listener is called on success, on an exception
        // while handling the reply, and on transport failure.
        retrofit?.saveProductShoppingList(data)?.enqueue(object : Callback<BaseResponse> {
            override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                try {
                    if (response.isSuccessful) {
                        listener?.onSuccess()
                    } else {
                        response.errorBody()?.string()?.let {
                            FS.log_e(TAG, it)
                        }
                    }
                } catch (e: Exception) {
                    FS.log_e(TAG, e.toString())
                    listener?.onError(e)
                }
            }

            override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                listener?.onError(t.message.toString())
            }
        })
    }

    /** Agrega un producto a una lista de compras existente */
    fun saveProductExistingShoppingList(data: HashMap<String, Any?>, listener: ApiResponse<Any?, Any?>? = null){
        // Follows saveCartExistingShoppingList, including passing response.message() to onError on
        // a non-success status.
        retrofit?.saveProductExistingShoppingList(data)?.enqueue(object : Callback<BaseResponse> {
            override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                try {
                    if (response.isSuccessful) {
                        listener?.onSuccess()
                    } else {
                        response.errorBody()?.string()?.let {
                            FS.log_e(TAG, it)
                        }
                        listener?.onError(response.message())
                    }
                } catch (e: Exception) {
                    FS.log_e(TAG, e.toString())
                    listener?.onError(e)
                }
            }

            override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                listener?.onError(t.message.toString())
            }
        })
    }

    /**
     * Sends the quantity and weight settings of one product in a list and returns that product as
     * the server now has it. For example, a listDetail with listId "L1", listDetailId "D9" and
     * quantity 3 sends {listId: "L1", id: "D9", quantity: 3} plus the three weight fields.
     */
    fun alterProductQuantityShoppingList(product: Product, callback: ApiResponse<Any?, Any?>? = null) {
        val data = hashMapOf<String, Any?>()
        product.listDetail?.listId?.let {
            data["listId"] = it
        }
        product.listDetail?.listDetailId?.let {
            data["id"] = it
        }
        // When listDetail is null, none of listId, id or quantity is sent, only the three weight
        // fields.
        product.listDetail?.let {
            data["quantity"] = it.quantity
        }
        // The weight fields are put unconditionally, so their keys are present even when the
        // values are null.
        data["variableWeight"] = product.variableWeight
        data["weightIncrement"] = product.weightIncrement
        data["customWeight"] = product.customWeight
        retrofit?.alterProductQuantityShoppingList(data)?.enqueue(object : Callback<BaseResponse> {
            override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                try {
                    if (response.isSuccessful) {
                        val entity = response.body()?.data
                        val gson = Gson()
                        // The reply data is the whole updated list, parsed as one ShoppingList so
                        // the edited product can be picked out of it.
                        val shoppingListEntity = gson.fromJson(gson.toJson(entity), ShoppingList::class.java)

                        // Matches by uuid; if no product in the returned list has the same uuid,
                        // onSuccess is called with null.
                        val productCurrent = shoppingListEntity.products.find { product.uuid == it.uuid }

                        callback?.onSuccess(productCurrent)
                    } else {
                        response.errorBody()?.string()?.let {
                            FS.log_e(TAG, it)
                        }
                    }
                } catch (e: Exception) {
                    FS.log_e(TAG, e.toString())
                    callback?.onError(e)
                }
            }

            override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                callback?.onError(t.message.toString())
            }
        })
    }

    /** Agrega una lista de compras al carrito */
    fun addShoppingListToCart(data: HashMap<String, Any?>, listener: ApiResponse<Any?, Any?>? = null){
        // App.activeUserOrder is shared state, and the assignment below changes that object
        // itself, so the new pricelevelId stays on it after this call.
        val activeUserOrder = App.activeUserOrder
        activeUserOrder?.let {
            // pricelevelId takes storeInfo's pricelevel, or null when storeInfo is null, before
            // toMap() is called.
            it.pricelevelId = it.storeInfo?.pricelevel
            data["orderDetails"] = it.toMap()
        }
        retrofit?.addShoppingListToCart(data)?.enqueue(object : Callback<BaseResponse> {
            override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                try {
                    if (response.isSuccessful) {
                        listener?.onSuccess()
                    } else {
                        val errorBody = response.errorBody()
                        // Error replies are parsed into an ErrorResponse from the error body's
                        // character stream; if there is no error body, the !! throws and the catch
                        // sends that exception to onError instead.
                        val responseError = ErrorResponse.fromResponse(errorBody!!.charStream())
                        listener?.onError(responseError)
                    }
                } catch (e: Exception) {
                    FS.log_e(TAG, e.toString())
                    listener?.onError(e)
                }
            }

            override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                listener?.onError(t.message.toString())
            }
        })
    }

    /** Elimina una lista de compras */
    fun deleteShoppingList(id: String, listener: ApiResponse<Any?, Any?>? = null){
        // The id is the only parameter; a non-success reply is reported to onError as the HTTP
        // status text.
        val data = hashMapOf<String, Any>()
        data["id"] = id
        retrofit?.deleteShoppingList(data)?.enqueue(object : Callback<BaseResponse> {
            override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                try {
                    if (response.isSuccessful) {
                        listener?.onSuccess()
                    } else {
                        response.errorBody()?.string()?.let {
                            FS.log_e(TAG, it)
                        }
                        listener?.onError(response.message())
                    }
                } catch (e: Exception) {
                    FS.log_e(TAG, e.toString())
                    listener?.onError(e)
                }
            }

            override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                listener?.onError(t.message.toString())
            }
        })
    }

    /** Elimina un producto de una lista de compras */
    fun deleteShoppingListProduct(id: String, listener: ApiResponse<Any?, Any?>? = null){
        val data = hashMapOf<String, Any>()
        data["id"] = id
        // Non-success replies are only logged here, so the listener hears nothing in that case.
        retrofit?.deleteShoppingListProduct(data)?.enqueue(object : Callback<BaseResponse> {
            override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                try {
                    if (response.isSuccessful) {
                        listener?.onSuccess()
                    } else {
                        response.errorBody()?.string()?.let {
                            FS.log_e(TAG, it)
                        }
                    }
                } catch (e: Exception) {
                    FS.log_e(TAG, e.toString())
                    listener?.onError(e)
                }
            }

            override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                listener?.onError(t.message.toString())
            }
        })
    }

    /** Elimina un producto de una lista de compras */
    fun deleteProductShoppingLists(id: String, listener: ApiResponse<Any?, Any?>? = null){
        val data = hashMapOf<String, Any>()
        data["id"] = id
        // Uses the same endpoint and parameters as deleteShoppingListProduct, with the same
        // handling of every outcome.
        retrofit?.deleteShoppingListProduct(data)?.enqueue(object : Callback<BaseResponse> {
            override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                try {
                    if (response.isSuccessful) {
                        listener?.onSuccess()
                    } else {
                        response.errorBody()?.string()?.let {
                            FS.log_e(TAG, it)
                        }
                    }
                } catch (e: Exception) {
                    FS.log_e(TAG, e.toString())
                    listener?.onError(e)
                }
            }

            override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                listener?.onError(t.message.toString())
            }
        })
    }

    /** Actualiza una lista de compras */
    fun updateShoppingList(data: HashMap<String, Any?>, listener: ApiResponse<Any?, Any?>? = null){
        // The data map is sent as given; the listener is told of success, exceptions and transport
        // failures, but not of a non-success status.
        retrofit?.updateShoppingList(data)?.enqueue(object : Callback<BaseResponse> {
            override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                try {
                    if (response.isSuccessful) {
                        listener?.onSuccess()
                    } else {
                        response.errorBody()?.string()?.let {
                            FS.log_e(TAG, it)
                        }
                    }
                } catch (e: Exception) {
                    FS.log_e(TAG, e.toString())
                    listener?.onError(e)
                }
            }

            override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                listener?.onError(t.message.toString())
            }
        })
    }

    /** Obtiene las tiendas para las listas de compras */
    fun getShoppingListStores(){
        // The result goes only to the stores field; there is no listener, so callers observe
        // stores to learn of a reply.
        retrofit?.getShoppingListStores()?.enqueue(object : Callback<BaseArrayResponse> {
            override fun onResponse(call: Call<BaseArrayResponse>, response: Response<BaseArrayResponse>) {
                try {
                    if (response.isSuccessful) {
                        val entity = response.body()?.data
                        val gson = Gson()
                        val itemType = object : TypeToken<List<Store>>() {}.type
                        val storesEntity: List<Store> = gson.fromJson(gson.toJson(entity), itemType)
                        stores.value = storesEntity
                    } else {
                        response.errorBody()?.string()?.let {
                            FS.log_e(TAG, it)
                        }
                    }
                } catch (e: Exception) {
                    FS.log_e(TAG, e.toString())
                }
            }

            override fun onFailure(call: Call<BaseArrayResponse>, t: Throwable) {
            }
        })
    }

    /** Obtiene la disponibilidad de las ubicaciones */
    fun getProductLocations(data: HashMap<String, Any>) {
        // Splits the reply into available and unavailable locations, tags each entry with
        // isAvailable and publishes both lists together.
        retrofit?.getProductLocations(data)?.enqueue(object : Callback<BaseResponse> {
            override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                try {
                    if (response.isSuccessful) {
                        // Here the tutorial is parsed through an array class rather than a
                        // TypeToken, giving the same List<Tutorial> after toList().
                        response.body()?.tutorial?.let {
                            val gson = Gson()
                            val tutorialList: List<Tutorial> = gson.fromJson(gson.toJson(it), Array<Tutorial>::class.java).toList()
                            tutorial.value = tutorialList
                        }

                        val entity = response.body()?.data
                        val gson = Gson()

                        // Each branch of data is re-serialized on its own so it can be parsed with
                        // the shared List<ProductLocation> type.
                        val available = gson.toJson(entity?.get("available"))
                        val unavailable = gson.toJson(entity?.get("unavailable"))
                        val itemType = object: TypeToken<List<ProductLocation>>() {}.type
                        // If a key is missing, Gson returns null for the "null" JSON, the forEach
                        // below then throws, and the catch leaves productLocations unchanged.
                        val availableList: List<ProductLocation> = gson.fromJson(available, itemType)
                        val unavailableList: List<ProductLocation> = gson.fromJson(unavailable, itemType)

                        // isAvailable comes from the branch an entry came from, overriding
                        // anything the JSON carried; {"available":[A,B],"unavailable":[C]} gives A
                        // and B true and C false.
                        availableList.forEach {
                            it.isAvailable = true
                        }
                        unavailableList.forEach {
                            it.isAvailable = false
                        }

                        // Both lists stay separate under their keys in one map, so a single update
                        // of productLocations delivers the full split.
                        val resultList = HashMap<String, List<ProductLocation>>().apply {
                            put("available", availableList)
                            put("unavailable", unavailableList)
                        }

                        productLocations.value = resultList
                    } else {
                        response.errorBody()?.string()?.let {
                            FS.log_e(TAG, it)
                        }
                    }
                } catch (e: Exception) {
                    FS.log_e(TAG, e.toString())
                }
            }

            override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
            }
        })
    }

    /**
     * Sends only the list's id and forwards the raw ResponseBody, which the caller must read and
     * close.
     */
    fun getShoppingListPdf(shoppingList: ShoppingList, callback: ApiResponse<ResponseBody,ErrorResponse>? = null) {
        val data = hashMapOf<String, Any?>()
        data["id"] = shoppingList.id
        retrofit?.getShoppingListPdf(data)?.enqueue(CustomRetrofit2Callback(object : ApiResponse<ResponseBody,ErrorResponse> {
            override fun onSuccess(data: ResponseBody?) {
                callback?.onSuccess(data)
            }

            override fun onError(exception: ErrorResponse) {
                callback?.onError(exception)
            }
        }))
    }

    /**
     * Converts the reply's data into a ShareLink by a Gson round-trip before passing it on; errors
     * pass through as ErrorResponse.
     */
    fun getShareLinkShoppingList(id: String, callback: ApiResponse<ShareLink,ErrorResponse>? = null) {
        val data = hashMapOf<String, Any?>()
        data["id"] = id
        retrofit?.getShareLinkShoppingList(data)?.enqueue(CustomRetrofit2Callback(object: ApiResponse<BaseResponse,ErrorResponse> {
            override fun onSuccess(data: BaseResponse?) {
                val gson = Gson()
                // A null data field serializes to "null" and parses back to null, so onSuccess may
                // receive null.
                val entity = gson.fromJson(gson.toJson(data?.data), ShareLink::class.java)
                callback?.onSuccess(entity)
            }

            override fun onError(exception: ErrorResponse) {
                callback?.onError(exception)
            }
        }))
    }

    /**
     * The reply body is ignored: reaching onSuccess is reported as true, and failures arrive as an
     * ErrorResponse rather than false.
     */
    fun saveSharedShoppingList(id: String, callback: ApiResponse<Boolean,ErrorResponse>? = null) {
        val data = hashMapOf<String, Any?>()
        data["id"] = id
        retrofit?.saveSharedShoppingList(data)?.enqueue(CustomRetrofit2Callback(object: ApiResponse<BaseResponse,ErrorResponse> {
            override fun onSuccess(data: BaseResponse?) {
                callback?.onSuccess(true)
            }

            override fun onError(exception: ErrorResponse) {
                callback?.onError(exception)
            }
        }))
    }

    /**
     * Calls the same delete endpoint as deleteShoppingList, but through CustomRetrofit2Callback,
     * with an ErrorResponse on error and no payload on success.
     */
    fun deleteShoppingList2(id: String, callback: ApiResponse<Unit,ErrorResponse>? = null) {
        val data = hashMapOf<String, Any>()
        data["id"] = id
        retrofit?.deleteShoppingList(data)?.enqueue(CustomRetrofit2Callback(object: ApiResponse<BaseResponse,ErrorResponse> {
            override fun onSuccess(data: BaseResponse?) {
                callback?.onSuccess()
            }

            override fun onError(exception: ErrorResponse) {
                callback?.onError(exception)
            }
        }))
    }

    /**
     * Must run in a coroutine; the interface call's result is chained with onSuccess then
     * onFailure, and a null retrofit skips both so the callback is never invoked.
     */
    suspend fun getShoppingListDetail2(recordId: String, callback: ApiResponse<ShoppingList2,ErrorResponse>? = null) {
        val params = hashMapOf<String, Any?>()
        params["id"] = recordId
        // The response's data becomes a ShoppingList2 by the same JSON round-trip used for
        // ShoppingList elsewhere.
        retrofit?.getShoppingListDetail2(params)?.onSuccess { response ->
            val data = response.data
            val gson = Gson()
            val entity = gson.fromJson(gson.toJson(data), ShoppingList2::class.java)
            callback?.onSuccess(entity)
        }?.onFailure {
            callback?.onError(ErrorResponse.fromResponse(it))
        }
    }

    /**
     * Unlike addShoppingListToCart, pricelevelId on the active order is not reassigned here; the
     * order is serialized as it stands, and orderDetails is left out when there is no active
     * order.
     */
    suspend fun addShoppingListToCart2(recordId: String, callback: ApiResponse<Any?,ErrorResponse>? = null) {
        val params = hashMapOf<String, Any?>()
        params["id"] = recordId
        val activeUserOrder = App.activeUserOrder
        activeUserOrder?.let { activeUserOrder ->
            params["orderDetails"] = activeUserOrder.toMap()
        }
        retrofit?.addShoppingListToCart2(params)?.onSuccess { response ->
            callback?.onSuccess()
        }?.onFailure {
            callback?.onError(ErrorResponse.fromResponse(it))
        }
    }

    /**
     * Coroutine counterpart of saveSharedShoppingList: true on success, an ErrorResponse built
     * from the failure otherwise.
     */
    suspend fun saveSharedShoppingList2(id: String, callback: ApiResponse<Boolean,ErrorResponse>? = null) {
        val data = hashMapOf<String, Any?>()
        data["id"] = id
        retrofit?.saveSharedShoppingList2(data)?.onSuccess { response ->
            callback?.onSuccess(true)
        }?.onFailure {
            callback?.onError(ErrorResponse.fromResponse(it))
        }
    }
}
