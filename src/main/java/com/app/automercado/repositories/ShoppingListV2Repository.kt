/*
 * Wraps the shopping-list endpoints of ApiInterface and turns their replies into app models. It
 * works in two styles: suspend methods read a Result-style reply (isSuccess, getOrThrow,
 * exceptionOrNull) and return a list or a CustomResponse, while callback methods enqueue a
 * Retrofit Call and either publish into the SingleLiveEvent fields or notify an ApiResponse
 * listener. Loosely typed reply data is turned into models by serializing it back to JSON with
 * Gson and parsing that JSON with a TypeToken or class. Every method first checks the nullable
 * retrofit client. When it is null, suspend methods return an empty result and callback methods
 * send nothing and notify no one.
 */
package com.app.automercado.repositories

import android.app.Application
import com.app.automercado.App
import com.app.automercado.dto.BaseArrayResponse
import com.app.automercado.dto.BaseResponse
import com.app.automercado.features.shoppinglist.data.AddShoppingListToCartErrorResponse
import com.app.automercado.models.ErrorResponse
import com.app.automercado.models.Product
import com.app.automercado.models.Product2
import com.app.automercado.models.ProductLocation
import com.app.automercado.models.ShareLink
import com.app.automercado.models.ShoppingList
import com.app.automercado.models.ShoppingList2
import com.app.automercado.models.Store
import com.app.automercado.models.Tutorial
import com.app.automercado.network.ApiClient
import com.app.automercado.network.CustomResponse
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
 * The application is used only once, at construction, to obtain the API client held in retrofit.
 */
class ShoppingListV2Repository(val application:Application) {

    /**
     * Used as the tag for every FS.log_e call in this class, including non-2xx error bodies and
     * exceptions caught inside callbacks.
     */
    internal val TAG = "ShoppingListRepository"
    val shoppingLists = SingleLiveEvent<List<ShoppingList>>()
    /**
     * Filled only by getProductLocations, always with exactly two keys, "available" and
     * "unavailable". Values are assigned from Retrofit enqueue callbacks, which Retrofit delivers
     * on the Android main thread.
     */
    val productLocations =  SingleLiveEvent<HashMap<String, List<ProductLocation>>>()
    /**
     * Filled by the getShoppingListDetail overload that takes no callback, with the parsed
     * ShoppingList from the reply's data.
     */
    val shoppingListItem = SingleLiveEvent<ShoppingList>()
    /**
     * Filled by getProductLocations, and only when the reply carries a non-null tutorial field.
     */
    val tutorial = SingleLiveEvent<List<Tutorial>>()
    /**
     * Filled by getShoppingListStores with the store list parsed from the array reply.
     */
    val stores = SingleLiveEvent<List<Store>>()

    /**
     * Can be null. Each method checks it before building a Call, so a null client turns every
     * request into a no-op with no listener notified.
     */
    val retrofit : ApiInterface? = ApiClient.getServApi(application)

    /**
     * Returns an empty list both when the client is null and when the call fails, so callers
     * cannot tell a failure apart from having no lists.
     */
    suspend fun getShoppingLists(): List<ShoppingList2> {
        retrofit ?: return emptyList()
        val response = retrofit.getShoppingLists2()
        if (response.isSuccess) {
            val body = response.getOrThrow()
            val gson = Gson()
            // body.data has no concrete model type here, so it is written back to JSON and parsed
            // again as List<ShoppingList2>.
            val jsonBuf = gson.toJson(body.data)
            // An anonymous TypeToken subclass keeps the generic argument, which type erasure would
            // otherwise drop; a plain List class would parse the elements as untyped maps.
            val type = object : TypeToken<List<ShoppingList2>>() {}.type
            return gson.fromJson(jsonBuf, type)
        }
        return emptyList()
    }

    /**
     * Builds the body {lists: [...], product: {id, quantity?, queryid?, position?}}. quantity,
     * queryid and position are added only when non-null. For example, a product with quantity 2
     * and position 3 and no queryid gives product = {id, quantity: 2, position: 3}.
     */
    suspend fun saveProductInShoppingList(product: Product2?, lists: List<String>?): CustomResponse<Boolean, Exception> {
        val response = CustomResponse<Boolean, Exception>()
        val data = HashMap<String, Any?>()
        val prod =  HashMap<String, Any?>()
        data["lists"] = lists
        // id is always written, as the string form of product?.uuid.
        prod["id"] = product?.uuid.toString()
        if(product?.quantity != null){
            prod["quantity"] = product.quantity
        }
        if(product?.queryid != null){
            prod["queryid"] = product.queryid
        }
        if(product?.position != null){
            // position is sent after toInt(); the !! holds because the null check just above
            // passed.
            prod["position"] = product.position!!.toInt()
        }
        data["product"] = prod

        // With no client the result comes back with neither data nor error set.
        retrofit ?: return response
        val apiResponse = retrofit.saveProductInShoppingLists(data)
        // On success the reply value is only unwrapped and discarded; all the caller gets is data
        // = true.
        if (apiResponse.isSuccess) {
            apiResponse.getOrThrow()
            response.data = true
        }
        // exceptionOrNull is non-null only on failure, so at most one of data and error is set.
        // Only the message is copied into a new Exception; the original type and cause are not
        // kept.
        apiResponse.exceptionOrNull()?.let {
            response.error = Exception(it.message)
        }
        return response
    }

    /**
     * Builds the body {name, product: {id?, quantity?}}. Unlike saveProductInShoppingList, id is
     * left out when uuid is null, and queryid and position are never sent.
     */
    suspend fun saveProductInNewShoppingList(name: String?, product: Product2?): CustomResponse<Boolean, Exception> {
        val response = CustomResponse<Boolean, Exception>()
        val data = HashMap<String, Any?>()
        val prod =  HashMap<String, Any?>()
        if(product?.uuid != null){
            prod["id"] = product.uuid
        }
        if(product?.quantity != null){
            prod["quantity"] = product.quantity
        }
        data["name"] = name
        data["product"] = prod

        retrofit ?: return response
        val apiResponse = retrofit.saveProductInNewShoppingList(data)
        if (apiResponse.isSuccess) {
            apiResponse.getOrThrow()
            response.data = true
        }
        apiResponse.exceptionOrNull()?.let {
            response.error = Exception(it.message)
        }
        return response
    }

    /**
     * Fills data with the parsed List<ShoppingList2> on success and error with the failure message
     * otherwise. A null client leaves both unset.
     */
    suspend fun getAllProductsShoppingLists(): CustomResponse<List<ShoppingList2>, Exception> {
        val response = CustomResponse<List<ShoppingList2>, Exception>()
        retrofit ?: return response
        val apiResponse = retrofit.getProductFromAllShoppingLists2()
        if (apiResponse.isSuccess) {
            val body = apiResponse.getOrThrow()
            val gson = Gson()
            // Uses the same Gson round trip as getShoppingLists, done inline.
            val lists: List<ShoppingList2> = gson.fromJson(gson.toJson(body.data), object : TypeToken<List<ShoppingList2>>() {}.type)
            response.data = lists
        }
        apiResponse.exceptionOrNull()?.let {
            response.error =  Exception(it.message)
        }
        return response
    }
    /**
     * Calls the deleteShoppingListProduct2 endpoint with the body {id: listDetailId}. The callback
     * overload further down, which takes a String id, calls deleteShoppingListProduct instead.
     */
    suspend fun deleteShoppingListProduct( listDetailId: String?): CustomResponse<Boolean, Exception> {
        val data = HashMap<String, Any?>()
        val response = CustomResponse<Boolean, Exception>()
        // A null listDetailId is still put into the map as the key "id" with a null value.
        data["id"] = listDetailId
        retrofit ?: return response

        val apiResponse = retrofit.deleteShoppingListProduct2(data)
        if (apiResponse.isSuccess) {
            apiResponse.getOrThrow()
            response.data = true
        }
        apiResponse.exceptionOrNull()?.let {
            response.error =  Exception(it.message)
        }
        return response
    }

    /**
     * Publishes its result through shoppingListItem rather than a callback. Non-2xx error bodies
     * and exceptions are only logged, so observers see nothing on error.
     */
    fun getShoppingListDetail(data: HashMap<String, Any>){

        retrofit?.let {
            it.getShoppingListDetail(data)?.enqueue(
                object : Callback<BaseResponse> {
                    override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                    }

                    override fun onResponse(
                        call: Call<BaseResponse>,
                        response: Response<BaseResponse>
                    ) {
                        try {
                            if (response.isSuccessful) {
                                // `with` makes the reply's data, or null when there is no body,
                                // the receiver, which toJson below serializes.
                                with(response.body()?.data){
                                    val gson = Gson()
                                    val jsonObj = gson.toJson(this)
                                    val item: ShoppingList = gson.fromJson(jsonObj, object : TypeToken<ShoppingList>() {}.type)
                                    shoppingListItem.value = item
                                }
                            }else{
                                // An OkHttp error body can be read only once, and string()
                                // consumes it here just to log it.
                                response.errorBody()?.string()?.let {
                                    FS.log_e(TAG,it)
                                }
                            }
                        }catch (e: Exception){
                            FS.log_e(TAG,e.toString())
                        }
                    }

                }
            )
        }
    }

    /**
     * Reports through the given callback instead of shoppingListItem. CustomRetrofit2Callback
     * hands this inner ApiResponse the raw BaseResponse or an ErrorResponse, and the ErrorResponse
     * is passed on unchanged.
     */
    fun getShoppingListDetail(data: HashMap<String, Any>, callback: ApiResponse<ShoppingList, ErrorResponse>?) {
        retrofit?.let {
            it.getShoppingListDetail(data)?.enqueue(
                    CustomRetrofit2Callback(object : ApiResponse<BaseResponse, ErrorResponse>{
                        override fun onSuccess(data: BaseResponse?) {
                            val gson = Gson()
                            val jsonObj = gson.toJson(data?.data)
                            // Parsing here has no try/catch, so a malformed data payload throws
                            // out of onSuccess instead of reaching callback.onError.
                            val item: ShoppingList = gson.fromJson(jsonObj, object : TypeToken<ShoppingList>() {}.type)
                            callback?.onSuccess(item)
                        }

                        override fun onError(exception: ErrorResponse?) {
                            callback?.onError(exception)
                        }
                    })
            )
        }
    }

    /**
     * Sends the caller's map unchanged. The listener gets onSuccess() with no argument on a 2xx
     * reply and onError(e) only when handling the reply throws. A non-2xx reply is only logged.
     */
    fun saveShoppingList(data: HashMap<String, Any>, listener: ApiResponse<Any,Any>?=null){
        retrofit?.let {
            it.saveShoppingList(data)?.enqueue(
                    object : Callback<BaseResponse> {
                        override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                        }

                        override fun onResponse(
                                call: Call<BaseResponse>,
                                response: Response<BaseResponse>
                        ) {
                            try {
                                if (response.isSuccessful) {
                                    listener?.onSuccess()
                                }else{
                                    response.errorBody()?.string()?.let {
                                        FS.log_e(TAG,it)
                                    }
                                }
                            }catch (e: Exception){
                                FS.log_e(TAG,e.toString())
                                listener?.onError(e)
                            }
                        }

                    }
            )
        }
    }

    /**
     * Same reply handling as saveShoppingList, sent to the saveCartToShoppingList endpoint with
     * the caller's map.
     */
    fun saveCartToShoppingList(data: HashMap<String, Any>,listener: ApiResponse<Any,Any>?=null){
        retrofit?.let {
            it.saveCartToShoppingList(data)?.enqueue(
                    object : Callback<BaseResponse> {
                        override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                        }

                        override fun onResponse(
                                call: Call<BaseResponse>,
                                response: Response<BaseResponse>
                        ) {
                            try {
                                if (response.isSuccessful) {
                                    listener?.onSuccess()
                                }else{
                                    response.errorBody()?.string()?.let {
                                        FS.log_e(TAG,it)
                                    }
                                }
                            }catch (e: Exception){
                                FS.log_e(TAG,e.toString())
                                listener?.onError(e)
                            }
                        }

                    }
            )
        }
    }

    /**
     * Same reply handling as saveShoppingList, sent to the saveCartExistingShoppingList endpoint.
     */
    fun saveCartExistingShoppingList(data: HashMap<String, Any>,listener: ApiResponse<Any,Any>?=null){
        retrofit?.let {
            it.saveCartExistingShoppingList(data)?.enqueue(
                    object : Callback<BaseResponse> {
                        override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                        }

                        override fun onResponse(
                                call: Call<BaseResponse>,
                                response: Response<BaseResponse>
                        ) {
                            try {
                                if (response.isSuccessful) {
                                    listener?.onSuccess()
                                }else{
                                    response.errorBody()?.string()?.let {
                                        FS.log_e(TAG,it)
                                    }
                                }
                            }catch (e: Exception){
                                FS.log_e(TAG,e.toString())
                                listener?.onError(e)
                            }
                        }

                    }
            )
        }
    }


    /**
     * Same reply handling as saveShoppingList, sent to the saveProductShoppingList endpoint.
     */
    fun saveProductShoppingList(data: HashMap<String, Any>, listener: ApiResponse<Any,Any>?=null){
        retrofit?.let {
            it.saveProductShoppingList(data)?.enqueue(
                    object : Callback<BaseResponse> {
                        override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                        }

                        override fun onResponse(
                                call: Call<BaseResponse>,
                                response: Response<BaseResponse>
                        ) {
                            try {
                                if (response.isSuccessful) {
                                    listener?.onSuccess()
                                }else{
                                    response.errorBody()?.string()?.let {
                                        FS.log_e(TAG,it)
                                    }
                                }
                            }catch (e: Exception){
                                FS.log_e(TAG,e.toString())
                                listener?.onError(e)
                            }
                        }

                    }
            )
        }
    }


    /**
     * Same as saveProductShoppingList, but a transport failure also reaches the listener.
     */
    fun saveProductExistingShoppingList(data: HashMap<String, Any>, listener: ApiResponse<Any,Any>?=null){
        retrofit?.let {
            it.saveProductExistingShoppingList(data)?.enqueue(
                    object : Callback<BaseResponse> {
                        override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                            // The message goes through toString(), so a Throwable without a
                            // message reaches the listener as the text "null".
                            listener?.onError(t.message.toString())
                        }

                        override fun onResponse(
                                call: Call<BaseResponse>,
                                response: Response<BaseResponse>
                        ) {
                            try {
                                if (response.isSuccessful) {
                                    listener?.onSuccess()
                                }else{
                                    response.errorBody()?.string()?.let {
                                        FS.log_e(TAG,it)
                                    }
                                }
                            }catch (e: Exception){
                                FS.log_e(TAG,e.toString())
                                listener?.onError(e)
                            }
                        }

                    }
            )
        }
    }

    /**
     * Builds the body from the product. listId, id (taken from listDetailId) and quantity are
     * added only when listDetail and that field are present, while the three weight fields are
     * always sent, even when null. On success the listener gets the updated copy of this product,
     * found in the returned list.
     */
    fun alterProductQuantityShoppingList(product: Product,callback: ApiResponse<Any,Any>?=null) {
        val data = HashMap<String,Any?>()
        product.listDetail?.listId?.let{ data["listId"] = it }
        product.listDetail?.listDetailId?.let{ data["id"] = it }
        // quantity is taken from listDetail rather than from the product itself.
        product.listDetail?.let { data["quantity"] = it.quantity }
        data["variableWeight"] = product.variableWeight
        data["weightIncrement"] = product.weightIncrement
        data["customWeight"] = product.customWeight


        retrofit?.let {
            it.alterProductQuantityShoppingList(data)?.enqueue(
                object : Callback<BaseResponse> {
                    override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                    }

                    override fun onResponse(
                        call: Call<BaseResponse>,
                        response: Response<BaseResponse>
                    ) {
                        try {
                            if (response.isSuccessful) {
                                val body = response.body()
                                val resSL = body?.data
                                val gson = Gson()
                                val strSL = gson.toJson(resSL)
                                // Parses the reply data as a whole ShoppingList. When data is
                                // null, Gson returns null, the products access below throws, and
                                // the catch sends that exception to onError.
                                val itemSL = gson.fromJson(strSL, ShoppingList::class.java)
                                // Matches by uuid. If the returned list holds products A and B and
                                // this product's uuid is B, the listener gets B. When nothing
                                // matches, find returns null and onSuccess receives null.
                                val item = itemSL.products.find { it.uuid == product.uuid  }
                                callback?.onSuccess(item)
                                return
                            }else{
                                response.errorBody()?.string()?.let {
                                    FS.log_e(TAG,it)
                                }
                            }
                        }catch (e: Exception){
                            FS.log_e(TAG,e.toString())
                            callback?.onError(e)
                        }
                    }

                }
            )
        }
    }



    /**
     * Adds "orderDetails" to the caller's map before sending, so the map passed in is changed.
     * When App.activeUserOrder is null the map is sent as given.
     */
    fun addShoppingListToCart(data: HashMap<String,Any>, callback: ApiResponse<Boolean,AddShoppingListToCartErrorResponse>?=null){
        App.activeUserOrder?.let { aux ->
            aux.pricelevelId = aux.storeInfo?.pricelevel
            val orderDetails = aux.toMap()
            // Uses the cart's lines when a cart exists and an empty list otherwise, so "details"
            // is always present in orderDetails.
            orderDetails["details"] = App.cart?.details ?: emptyList<Product2>()
            data["orderDetails"] = orderDetails
        }

        retrofit?.let {
            it.addShoppingListToCart(data)?.enqueue(
                    object : Callback<BaseResponse> {
                        override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                            // Transport failures are turned into the same error type the server's
                            // error body is parsed into below.
                            callback?.onError(AddShoppingListToCartErrorResponse.fromResponse(t))
                        }

                        override fun onResponse(
                                call: Call<BaseResponse>,
                                response: Response<BaseResponse>
                        ) {
                            try {
                                if (response.isSuccessful) {
                                    callback?.onSuccess(true)
                                }else{
                                    // The error body is parsed as JSON into
                                    // AddShoppingListToCartErrorResponse. A null body (because of
                                    // !!) or unparsable JSON throws, and the catch only logs it,
                                    // so the callback is not notified in that case.
                                    response.errorBody()!!.charStream()?.let {
                                        val gson = Gson()
                                        val jsonObj = it
                                        val error = gson.fromJson<AddShoppingListToCartErrorResponse>(jsonObj, object : TypeToken<AddShoppingListToCartErrorResponse>() {}.type)
                                        callback?.onError(error)
                                    }
                                }
                            }catch (e: Exception){
                                FS.log_e(TAG,e.toString())
                            }
                        }

                    }
            )
        }
    }

    /**
     * Sends the body {id} to the deleteShoppingList endpoint, with the same reply handling as
     * saveShoppingList.
     */
    fun deleteShoppingList(id: String, listener: ApiResponse<Any,Any>? = null){
        val data = HashMap<String,Any>()
        data["id"] = id

        retrofit?.let {
            it.deleteShoppingList(data)?.enqueue(
                    object : Callback<BaseResponse> {
                        override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                        }

                        override fun onResponse(
                                call: Call<BaseResponse>,
                                response: Response<BaseResponse>
                        ) {
                            try {
                                if (response.isSuccessful) {
                                    listener?.onSuccess()
                                }else{
                                    response.errorBody()?.string()?.let {
                                        FS.log_e(TAG,it)
                                    }
                                }
                            }catch (e: Exception){
                                FS.log_e(TAG,e.toString())
                                listener?.onError(e)
                            }
                        }

                    }
            )
        }
    }

    /**
     * Callback form of the product delete. It uses the deleteShoppingListProduct endpoint, not
     * deleteShoppingListProduct2, which the suspend overload above uses.
     */
    fun deleteShoppingListProduct(id: String, listener: ApiResponse<Any,Any>? = null){
        val data = HashMap<String,Any>()
        data["id"] = id

        retrofit?.let {
            it.deleteShoppingListProduct(data)?.enqueue(
                    object : Callback<BaseResponse> {
                        override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                        }

                        override fun onResponse(
                                call: Call<BaseResponse>,
                                response: Response<BaseResponse>
                        ) {
                            try {
                                if (response.isSuccessful) {
                                    listener?.onSuccess()
                                }else{
                                    response.errorBody()?.string()?.let {
                                        FS.log_e(TAG,it)
                                    }
                                }
                            }catch (e: Exception){
                                FS.log_e(TAG,e.toString())
                                listener?.onError(e)
                            }
                        }

                    }
            )
        }
    }


    /**
     * Sends the same {id} body to the same deleteShoppingListProduct endpoint as the method above,
     * with the same reply handling.
     */
    fun deleteProductShoppingLists(id: String, listener: ApiResponse<Any,Any>? = null){
        val data = HashMap<String,Any>()
        data["id"] = id

        retrofit?.let {
            it.deleteShoppingListProduct(data)?.enqueue(
                    object : Callback<BaseResponse> {
                        override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                        }

                        override fun onResponse(
                                call: Call<BaseResponse>,
                                response: Response<BaseResponse>
                        ) {
                            try {
                                if (response.isSuccessful) {
                                    listener?.onSuccess()
                                }else{
                                    response.errorBody()?.string()?.let {
                                        FS.log_e(TAG,it)
                                    }
                                }
                            }catch (e: Exception){
                                FS.log_e(TAG,e.toString())
                                listener?.onError(e)
                            }
                        }

                    }
            )
        }
    }



    /**
     * Sends the caller's map unchanged to updateShoppingList, with the same reply handling as
     * saveShoppingList.
     */
    fun updateShoppingList(data: HashMap<String,Any>, listener: ApiResponse<Any,Any>?=null){
        retrofit?.let {
            it.updateShoppingList(data)?.enqueue(
                    object : Callback<BaseResponse> {
                        override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                        }

                        override fun onResponse(
                                call: Call<BaseResponse>,
                                response: Response<BaseResponse>
                        ) {
                            try {
                                if (response.isSuccessful) {
                                    listener?.onSuccess()
                                }else{
                                    response.errorBody()?.string()?.let {
                                        FS.log_e(TAG,it)
                                    }
                                }
                            }catch (e: Exception){
                                FS.log_e(TAG,e.toString())
                                listener?.onError(e)
                            }
                        }

                    }
            )
        }
    }

    /**
     * Reads a BaseArrayResponse and publishes its data, parsed as List<Store>, to stores. Errors
     * are only logged.
     */
    fun getShoppingListStores(){
        retrofit?.let {
            it.getShoppingListStores()?.enqueue(
                    object : Callback<BaseArrayResponse> {
                        override fun onFailure(call: Call<BaseArrayResponse>, t: Throwable) {
                        }

                        override fun onResponse(
                                call: Call<BaseArrayResponse>,
                                response: Response<BaseArrayResponse>
                        ) {
                            try {
                                if (response.isSuccessful) {
                                    with(response.body()?.data){
                                        val gson = Gson()
                                        val jsonObj = gson.toJson(this)
                                        val order: List<Store> = gson.fromJson(jsonObj, object : TypeToken<List<Store>>() {}.type)
                                        stores.value = order
                                    }
                                }else{
                                    response.errorBody()?.string()?.let {
                                        FS.log_e(TAG,it)
                                    }
                                }
                            }catch (e: Exception){
                                FS.log_e(TAG,e.toString())
                            }
                        }

                    }
            )
        }
    }

    /**
     * One reply feeds two events. tutorial is set first, from the body's tutorial field when
     * present, and then productLocations is set from data.available and data.unavailable.
     */
    fun getProductLocations(data: HashMap<String,Any>){

        retrofit?.let {
            it.getProductLocations(data)?.enqueue(
                    object : Callback<BaseResponse> {
                        override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                        }

                        override fun onResponse(
                                call: Call<BaseResponse>,
                                response: Response<BaseResponse>
                        ) {
                            try {
                                if (response.isSuccessful) {
                                    with(response.body()?.tutorial){
                                        val gson = Gson()
                                        if(this != null){
                                            val jsonObj = gson.toJson(this)
                                            // Parsing into an array class avoids needing a
                                            // TypeToken; toList then gives the List that tutorial
                                            // holds.
                                            val item = gson.fromJson(jsonObj, Array<Tutorial>::class.java)
                                            tutorial.value = item.toList()
                                        }
                                    }
                                    with(response.body()?.data){
                                        val gson = Gson()
                                        // When a key is missing, get returns null and Gson turns
                                        // it into a null list. That throws at this point, the
                                        // catch logs it, and productLocations keeps its old value.
                                        val available: List<ProductLocation> = gson.fromJson(gson.toJson(this?.get("available")), object : TypeToken<List<ProductLocation>>() {}.type)
                                        val unavailable: List<ProductLocation> = gson.fromJson(gson.toJson(this?.get("unavailable")), object : TypeToken<List<ProductLocation>>() {}.type)
                                        // Each location is marked with the list it came from, so
                                        // its availability stays with it even after it is taken
                                        // out of the map.
                                        available.forEach {
                                            it.isAvailable = true
                                        }
                                        unavailable.forEach {
                                            it.isAvailable = false
                                        }
                                        val location = HashMap<String,List<ProductLocation>>()
                                        location["available"] = available
                                        location["unavailable"] = unavailable
                                        productLocations.value = location

                                    }
                                }else{
                                    response.errorBody()?.string()?.let {
                                        FS.log_e(TAG,it)
                                    }
                                }
                            }catch (e: Exception){
                                FS.log_e(TAG,e.toString())
                            }
                        }

                    }
            )
        }
    }

    /**
     * Sends {id: shoppingList.id} and passes the raw ResponseBody to the callback untouched. Under
     * OkHttp rules the receiver must read and close that body.
     */
    fun getShoppingListPdf(shoppingList: ShoppingList, callback: ApiResponse<ResponseBody, ErrorResponse>?=null){
        val data = HashMap<String,Any>()
        data["id"] = shoppingList.id

        retrofit?.let {
            it.getShoppingListPdf(data)?.enqueue(
                    CustomRetrofit2Callback(object : ApiResponse<ResponseBody,ErrorResponse>{
                        override fun onSuccess(data: ResponseBody?) {
                            callback?.onSuccess(data)
                        }

                        override fun onError(exception: ErrorResponse?) {
                            callback?.onError(exception)
                        }
                    })
            )
        }
    }

    /**
     * Sends {id} and converts the reply's data into a ShareLink with a Gson round trip, using a
     * class rather than a TypeToken.
     */
    fun getShareLinkShoppingList(id: String, callback: ApiResponse<ShareLink, ErrorResponse>? = null){
        val data = HashMap<String,Any>()
        data["id"] = id
        retrofit?.let {
            it.getShareLinkShoppingList(data)?.enqueue(
                    CustomRetrofit2Callback(object : ApiResponse<BaseResponse, ErrorResponse>{
                        // A null data gives a null ShareLink, which is passed to onSuccess as is.
                        override fun onSuccess(data: BaseResponse?) {
                            val gson = Gson()
                            val jsonObj = gson.toJson(data?.data)
                            val item = gson.fromJson(jsonObj, ShareLink::class.java)
                            callback?.onSuccess(item)
                        }

                        override fun onError(exception: ErrorResponse?) {
                            callback?.onError(exception)
                        }
                    })
            )
        }
    }

    /**
     * Sends {id}. The reply body is ignored, and any success is reported as onSuccess(true).
     */
    fun saveSharedShoppingList(id: String, callback: ApiResponse<Boolean, ErrorResponse>? = null){
        val data = HashMap<String,Any>()
        data["id"] = id
        retrofit?.let {
            it.saveSharedShoppingList(data)?.enqueue(
                    CustomRetrofit2Callback(object : ApiResponse<BaseResponse, ErrorResponse>{
                        override fun onSuccess(data: BaseResponse?) {
                            callback?.onSuccess(true)
                        }

                        override fun onError(exception: ErrorResponse?) {
                            callback?.onError(exception)
                        }
                    })
            )
        }
    }

    lateinit var item : Any

}
