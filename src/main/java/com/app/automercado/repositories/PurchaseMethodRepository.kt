/*
 * Sends shipping-method requests through the Retrofit ApiInterface and publishes the parsed
 * results to LiveData for observers. Each public method builds a request body, enqueues an
 * asynchronous call and, in its callback, turns the loosely typed data field back into JSON with
 * Gson before parsing it into model arrays. Request bodies carry order details from
 * App.activeUserOrder or App.cart when these are set. Failures in getAvailableAddress, getStores
 * and getShippingMethods are only logged, so observers get no update; only savePurchaseMethod
 * reports its outcome, through its optional ApiResponse callback.
 */
package com.app.automercado.repositories

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.app.automercado.App
import com.app.automercado.dto.BaseArrayResponse
import com.app.automercado.dto.BaseResponse
import com.app.automercado.models.Address
import com.app.automercado.models.ErrorResponse
import com.app.automercado.models.PurchaseMethod
import com.app.automercado.models.Store
import com.app.automercado.models.Tutorial
import com.app.automercado.network.ApiClient
import com.app.automercado.network.intefaces.ApiInterface
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.utils.SingleLiveEvent
import com.fullstory.FS
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PurchaseMethodRepository(application: Application) :
    AndroidViewModel(application) {
    val TAG = "PurchaseMethodRepository"

    /**
     * Null when ApiClient yields no interface; every call below goes through ?. so each method
     * then sends nothing and no callback runs.
     */
    val retrofit: ApiInterface? = ApiClient.getServApi(application)
    val availableAddress: MutableLiveData<List<Address>> = MutableLiveData()
    /**
     * Written by getStores; tutorial below is written by both getStores and getShippingMethods, so
     * whichever response arrives last sets it.
     */
    val stores: SingleLiveEvent<List<Store>> = SingleLiveEvent()
    val tutorial: SingleLiveEvent<List<Tutorial>> = SingleLiveEvent()

    val purchaseMethods = MutableLiveData<List<PurchaseMethod>>()
    val freeShippingMessage = SingleLiveEvent<String>()

    interface PurchaseMethodRepositoryListener{
        fun onSuccess()
        fun onError(exception : Exception)
    }

    /**
     * With no address the body still carries an empty address map, so the key is always sent;
     * orderDetails is added only when App.activeUserOrder is set.
     */
    fun getAvailableAddress(purchaseMethodId: Int, address: Address? = null) {
        val body = HashMap<String, Any>()

        body["shippingMethod"] = purchaseMethodId
        address?.let { body["address"] = it.toHashMap() } ?: run {
            body["address"] = hashMapOf<String, Any>()
        }
        App.activeUserOrder?.let {
            body["orderDetails"] = it.toMap()
        }

        retrofit?.getAvailableAddress(body)?.enqueue(object : Callback<BaseResponse> {
            override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                try {
                    if (response.isSuccessful) {
                        val dataString = response.body()?.data
                        // If orderAddressValidatedData is missing, the JSON is null, fromJson
                        // returns null and toList throws, which the catch below only logs.
                        val orderAddressValidatedData = Gson().fromJson(
                            Gson().toJson(dataString?.get("orderAddressValidatedData")).toString(),
                            Array<Address>::class.java
                        ).toList()
                        // setValue must run on the main thread, so this relies on the callback
                        // being delivered there.
                        availableAddress.value = orderAddressValidatedData
                    } else {
                        // A non-2xx reply is logged and rethrown into the catch, which logs it
                        // again; availableAddress keeps its previous value.
                        response.errorBody()?.string()?.let { FS.log_e(TAG, it) }
                        throw Exception(response.errorBody()?.string())
                    }
                } catch (e: Exception) {
                    FS.log_e(TAG, e.toString())
                }
            }

            override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                FS.log_e(TAG, t.message.toString())
            }
        })
    }

    /**
     * Uses the same getAvailableAddress endpoint but sends no address key, and reads the stores
     * list instead of validated addresses.
     */
    fun getStores(purchaseMethodId: Int) {
        val body = HashMap<String, Any>()
        body["shippingMethod"] = purchaseMethodId
        App.activeUserOrder?.let{ body["orderDetails"] = it.toMap() }
        retrofit?.getAvailableAddress(body)?.enqueue(object : Callback<BaseResponse> {
            override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                try {
                    if (response.isSuccessful) {
                        val dataString = response.body()?.data
                        val stores = Gson().fromJson(
                            Gson().toJson(dataString?.get("stores")).toString(),
                            Array<Store>::class.java
                        ).toList()
                        // The local stores shadows the field, hence the qualified receiver.
                        this@PurchaseMethodRepository.stores.value = stores

                        // The tutorial is parsed only when it was decoded as a List; any other
                        // shape is ignored and tutorial keeps its last value.
                        response.body()?.tutorial?.let { tutorial ->
                            if (tutorial is List<*>) {
                                this@PurchaseMethodRepository.tutorial.value = Gson().fromJson(Gson().toJson(tutorial), Array<Tutorial>::class.java).toList()
                            }
                        }
                    } else {
                        response.errorBody()?.string()?.let { FS.log_e(TAG, it) }
                        throw Exception(response.errorBody()?.string())
                    }
                } catch (e: Exception) {
                    FS.log_e(TAG, e.toString())
                }
            }

            override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                FS.log_e(TAG, t.message.toString())
            }
        })
    }

    /**
     * Merges App.cart into the caller's own data map, so that map is changed in place before it is
     * sent; with no callback the outcome is dropped.
     */
    fun savePurchaseMethod(
        data: HashMap<String, Any>,
        callback: ApiResponse<Any, Any>? = null
    ) {
        val cart2 = App.cart
        cart2?.let { data["orderDetails"] = it.toMap() }
        retrofit?.savePurchaseMethod(data)?.enqueue(object : Callback<BaseResponse> {
            override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                try {
                    if (response.isSuccessful) {
                        response.body()?.data
                        // The response data is read but not used; onSuccess gets no payload.
                        callback?.onSuccess()
                    } else {
                        // A non-2xx error body is parsed into ErrorResponse for the caller. If
                        // parsing throws, the error is logged and passed on as an ErrorResponse too.
                        val err = ErrorResponse.fromResponse(response.errorBody()!!.charStream())
                        callback?.onError(err)
                    }
                } catch (e: Exception) {
                    FS.log_e(TAG, e.toString())
                    callback?.onError(ErrorResponse.fromResponse(e))
                }

            }

            override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                // A transport failure is logged and passed to the callback through onError.
                FS.log_e(TAG, t.message.toString())
                callback?.onError(ErrorResponse.fromResponse(t))
            }
        })
    }

    /**
     * The body's data is a JSON array parsed straight into PurchaseMethod objects, and the whole
     * list replaces purchaseMethods.
     */
    fun getShippingMethods(){
        retrofit?.getShippingMethods()?.enqueue(
            object: Callback<BaseArrayResponse>{
                override fun onResponse(call: Call<BaseArrayResponse>, response: Response<BaseArrayResponse>) {
                    try {
                        if (response.isSuccessful) {
                            val dataString = response.body()?.data
                            val shippingMethods = Gson().fromJson(
                                Gson().toJson(dataString),
                                Array<PurchaseMethod>::class.java
                            ).toList()
                            purchaseMethods.value = shippingMethods

                            // Only the first method decides the message: for [{freeShipping=true,
                            // freeShippingMessage="A"}, {freeShipping=false}] the event gets "A",
                            // but if the first entry is false no event fires even when later
                            // entries are true.
                            if (shippingMethods.isNotEmpty()){
                                val freeShipping = shippingMethods[0].freeShipping
                                if (freeShipping)
                                    freeShippingMessage.value = shippingMethods[0].freeShippingMessage
                            }

                            // Unlike getStores, the tutorial is not type-checked; if it is not an
                            // array, parsing throws into the catch after purchaseMethods and
                            // freeShippingMessage were already set.
                            response.body()?.tutorial?.let { tutorial ->
                                this@PurchaseMethodRepository.tutorial.value = Gson().fromJson(Gson().toJson(tutorial), Array<Tutorial>::class.java).toList()
                            }
                        } else {
                            response.errorBody()?.string()?.let { FS.log_e(TAG, it) }
                            throw Exception(response.errorBody()?.string())
                        }
                    } catch (e: Exception) {
                        FS.log_e(TAG, e.toString())
                    }
                }

                override fun onFailure(call: Call<BaseArrayResponse>, t: Throwable) {
                    FS.log_e(TAG, t.message.toString())
                }
            }
        )
    }

}
