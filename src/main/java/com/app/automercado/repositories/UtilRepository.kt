/*
 * Fetches catalog, brand, menu, store and order data from remote services and turns it into app
 * models. Callback methods queue a call wrapped in CustomRetrofit2Callback and report to the given
 * ApiResponse. Suspend methods await a Result and return the value directly. Payloads arrive
 * loosely typed, as the data of BaseResponse or BaseArrayResponse or as List<Any>, so each method
 * writes them back to JSON with Gson and parses that into the target class. When getRetrofit()
 * from BaseRepository is null, the callback methods make no request and never call back, while
 * getInstaAwardsProducts2 and getSideMenuItems2 return null.
 */
package com.app.automercado.repositories

import android.app.Application
import com.app.automercado.App
import com.app.automercado.core.common.ResponseResult
import com.app.automercado.core.data.models.Store
import com.app.automercado.core.data.models.order.Order
import com.app.automercado.dto.BaseArrayResponse
import com.app.automercado.dto.BaseResponse
import com.app.automercado.models.ErrorResponse
import com.app.automercado.models.InstaProductDataResponse
import com.app.automercado.models.ProductBrandResponse
import com.app.automercado.models.ProductPromoResponse
import com.app.automercado.models.SideMenuItem
import com.app.automercado.models.Specialty
import com.app.automercado.network.ApiClient
import com.app.automercado.network.CustomRetrofit2Callback
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.utils.BaseRepository
import com.app.automercado.utils.DEFAULT_STORE_ID
import com.google.gson.Gson

class UtilRepository(application: Application): BaseRepository(application) {

    override var TAG = "UtilRepository"

    /**
     * Builds the request body as a map where each optional filter is added only when it is
     * non-null, and names and ids are sent as one-element lists. returnProductIdArray is always
     * true, and the active user order is attached whenever App.activeUserOrder is set.
     */
    fun getProductBySpecialties(specialty: String? = null, isDynamic: Boolean? = null, filterById: String? = null, filterActiveByDate: Boolean = false, callback: ApiResponse<Specialty, ErrorResponse>) {
        val bundle = hashMapOf<String, Any>()
        specialty?.let {
            bundle["filterByName"] = listOf(specialty)
        }
        isDynamic?.let{
            bundle["isDynamic"] = it
        }
        filterById?.let {
            bundle["filterById"] = listOf(filterById)
        }
        bundle["filterActiveByDate"] = filterActiveByDate
        bundle["returnProductIdArray"] = true
        App.activeUserOrder?.let {
            bundle["orderDetails"] = it.toMap()
        }
        getRetrofit()?.getProductBySpecialties(bundle)?.enqueue(CustomRetrofit2Callback(object : ApiResponse<BaseResponse, ErrorResponse> {
            // Re-serializing data through Gson maps the untyped payload onto Specialty, and a
            // missing payload still calls back, with null.
            override fun onSuccess(data: BaseResponse?) {
                // If the response has no data, onSuccess gets null.
                return data?.data?.let {
                    callback.onSuccess(Gson().let { gson -> gson.fromJson(gson.toJson(it) , Specialty::class.java) })
                } ?: callback.onSuccess(null)
            }

            override fun onError(exception: ErrorResponse?) {
               callback.onError(exception)
            }
        }))
    }

    fun getInstaAwardsProducts(callback: ApiResponse<InstaProductDataResponse, ErrorResponse>? = null) {
        getRetrofit()?.getInstaAwardsProducts()?.enqueue(CustomRetrofit2Callback(object : ApiResponse<BaseResponse, ErrorResponse> {
            override fun onSuccess(data: BaseResponse?) {
                // Because callback is optional, the chain can end in null, and the trailing ?:
                // Unit keeps the expression typed as Unit.
                return data?.data?.let {
                    callback?.onSuccess(Gson().let { gson -> gson.fromJson(gson.toJson(it), InstaProductDataResponse::class.java) })
                } ?: callback?.onSuccess(null) ?: Unit
            }

            override fun onError(exception: ErrorResponse?) {
                callback?.onError(exception)
            }
        }))
    }

    /**
     * Returns null when there is no service, the Result failed, or the response has no data, so
     * getOrThrow is only reached on success and does not throw.
     */
    suspend fun getInstaAwardsProducts2(): InstaProductDataResponse? {
        getRetrofit()?.getInstaAwardsProducts2()?.let {res ->
            if(res.isSuccess) {
                return res.getOrThrow().data?.let { Gson().let { gson -> gson.fromJson(gson.toJson(it), InstaProductDataResponse::class.java) } }
            }
        }
        return null
    }

    fun getOurBrands(callback: ApiResponse<List<ProductBrandResponse.ProductBrand>, ErrorResponse>? = null) {
        ApiClient.getCMSServApi()?.getOurBrands()?.enqueue(CustomRetrofit2Callback(object : ApiResponse<List<Any>, ErrorResponse?> {
            override fun onSuccess(data: List<Any>?) {
                // Only the first ProductBrandResponse in the array is read, and its MarcaSeleccion
                // list is passed on. An empty array or a null MarcaSeleccion yields an empty list
                // instead of null.
                val res = Gson().toJson(data)
                val list = Gson().fromJson(res, Array<ProductBrandResponse>::class.java).toList()
                list.firstOrNull()?.MarcaSeleccion?.let {
                    callback?.onSuccess(it)
                } ?: callback?.onSuccess(listOf())
            }

            override fun onError(exception: ErrorResponse?) {
                callback?.onError(exception)
            }
        }))
    }

    fun getDynamicSpecialities(callback: ApiResponse<ProductPromoResponse, ErrorResponse>? = null) {
        getRetrofit()?.getDynamicSpecialities()?.enqueue(CustomRetrofit2Callback(object : ApiResponse<BaseResponse, ErrorResponse> {
            override fun onSuccess(data: BaseResponse?) {
                return data?.data?.let {
                    // Same Gson round trip as above, here into ProductPromoResponse, with null
                    // passed on when data is absent.
                    callback?.onSuccess(Gson().let { gson -> gson.fromJson(gson.toJson(it) , ProductPromoResponse::class.java) })
                } ?: callback?.onSuccess(null) ?: Unit
            }

            override fun onError(exception: ErrorResponse?) {
               callback?.onError(exception)
            }
        }))
    }

    fun getSideMenuItems(callback: ApiResponse<List<SideMenuItem>, ErrorResponse>? = null) {
        getRetrofit()?.getSideMenu()?.enqueue(CustomRetrofit2Callback(object : ApiResponse<BaseArrayResponse, ErrorResponse> {
            override fun onSuccess(data: BaseArrayResponse?) {
                // Unlike the other callback methods, no callback fires when data is missing. For
                // example, entries {isApp=true, submenu=[]} and {isApp=true, submenu=[x]} reduce
                // to just the first.
                data?.data?.let {
                    val list  = Gson().fromJson(Gson().toJson(it), Array<SideMenuItem>::class.java).toList()
                    // Only app entries without a submenu are shown
                    val restantes = list.filter { it.isApp == true && (it.submenu.isNullOrEmpty()) }
                    callback?.onSuccess(restantes)
                }
            }

            override fun onError(exception: ErrorResponse?) {
                callback?.onError(exception)
            }
        }))
    }

    /**
     * Applies the same filter as getSideMenuItems, keeping entries with isApp true and no submenu.
     */
    suspend fun getSideMenuItems2(): List<SideMenuItem>? {
        getRetrofit()?.getSideMenu2()?.let { res ->
            if(res.isSuccess) {
                return res.getOrThrow().data?.let {
                    val list  = Gson().fromJson(Gson().toJson(it), Array<SideMenuItem>::class.java).toList()
                    list.filter { it.isApp == true && (it.submenu.isNullOrEmpty()) }
                }
            }
        }
        return null
    }

    suspend fun getStores(): ResponseResult<List<Store>, String> {
        return getRetrofit()!!.getStores().fold(onSuccess = { response ->
            val list  = Gson().fromJson(Gson().toJson(response.data), Array<Store>::class.java).toList().map {
                // Flags the store whose storeid equals DEFAULT_STORE_ID by copying it with
                // isDefaultStore true, and leaves every other store unchanged.
                if(it.storeid == DEFAULT_STORE_ID) {
                    it.copy(isDefaultStore = true)
                } else {
                    it
                }
            }
            ResponseResult.Success(list)
        }, onFailure = {
            ResponseResult.Error(it.let { ErrorResponse.fromResponse(it).message.toString() })
        })
    }

    suspend fun getActiveOrders(): ResponseResult<List<Order>, String> {
        try {
            // A missing service returns an empty successful list rather than an error, and a
            // failed Result becomes an Error carrying the message from ErrorResponse.fromResponse.
            val service = getRetrofit() ?: return ResponseResult.Success(listOf())
            return service.getActiveOrders().fold(onSuccess = { response ->
                val list  = Gson().fromJson(Gson().toJson(response.data), Array<Order>::class.java).toList()
                ResponseResult.Success(list)
            }, onFailure = {
                ResponseResult.Error(it.let { ErrorResponse.fromResponse(it).message.toString() })
            })
        } catch (e: Exception) {
            // Exceptions thrown by the call or during parsing end up here, and a null message
            // becomes the text "null".
            return ResponseResult.Error(e.message.toString())
        }
    }
}
