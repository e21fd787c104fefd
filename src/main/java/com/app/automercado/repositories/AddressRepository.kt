/*
 * Wraps the address endpoints of the API client: fetches, saves, updates and deletes user
 * addresses and loads the list of address types. Each method enqueues a Retrofit call, so it
 * returns at once and the result arrives later in a callback. List fetches publish into the
 * SingleLiveEvent fields that observers watch. Writes report back through an optional listener
 * instead. Errors in fetches are only logged, so observers see no change when a request fails.
 */
package com.app.automercado.repositories

import android.app.Application
import com.app.automercado.App
import com.app.automercado.R
import com.app.automercado.dto.BaseArrayResponse
import com.app.automercado.dto.BaseResponse
import com.app.automercado.models.Address
import com.app.automercado.models.ErrorResponse
import com.app.automercado.network.ApiClient
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.utils.SingleLiveEvent
import com.fullstory.FS
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The Application is used to build the API client and to read the localized error text that
 * deleteAddress passes to its listener.
 */
class AddressRepository(val application: Application) {

    private val TAG = "AddressRepository"

    /**
     * The client may be null; every call goes through ?., so with no client the request is skipped
     * and no event or listener callback ever fires.
     */
    val retrofit  = ApiClient.getServApi(application)
    val addresses = SingleLiveEvent<List<Address>>()
    val availableAddressTypes = SingleLiveEvent<List<HashMap<String, Any>>>()

    fun getAddresses(){
        FS.log_e(TAG, "llamada")
        retrofit?.getAddresses()?.enqueue(object : Callback<BaseArrayResponse>{
            override fun onResponse(
                call: Call<BaseArrayResponse>,
                response: Response<BaseArrayResponse> ) {
                try{
                    if(response.isSuccessful){
                        var data: Any? = response.body()?.data
                        FS.log_e(TAG, Gson().toJson(data))

                        // The body's data field is untyped, so it is turned back into JSON and
                        // parsed again as Address[]. For example, a list of two maps becomes two
                        // Address objects. If data is null, fromJson yields null, toList throws,
                        // and the catch only logs it, leaving addresses as it was.
                        data = Gson().fromJson<Array<Address>>(Gson().toJson(data),
                            Array<Address>::class.java).toList()
                        // Setting value directly relies on Retrofit delivering Android callbacks
                        // on the main thread.
                        addresses.value = data
                    }else{
                        response.errorBody()?.string()?.let { FS.log_e(TAG, it) }
                        throw Exception(response.errorBody()?.string())
                    }
                }catch (e: Exception){
                    // A parse or HTTP error is only logged, so callers of getAddresses get no
                    // signal that the fetch failed.
                    FS.log_e(TAG, e.toString())
                }
            }

            override fun onFailure(call: Call<BaseArrayResponse>, t: Throwable) {
                FS.log_e(TAG, t.message.toString())
            }

        })
    }

    /**
     * This parses the response exactly like getAddresses and publishes into the same addresses
     * event, so any observer of addresses also receives this result.
     */
    fun getContacts(){
        retrofit?.getContacts()?.enqueue(object : Callback<BaseArrayResponse>{
            override fun onResponse(
                call: Call<BaseArrayResponse>,
                response: Response<BaseArrayResponse>) {
                try{
                    if(response.isSuccessful){
                        var data: Any? = response.body()?.data
                        FS.log_e(TAG, Gson().toJson(data))

                        data = Gson().fromJson<Array<Address>>(Gson().toJson(data),
                            Array<Address>::class.java).toList()
                        addresses.value = data
                    }else{
                        response.errorBody()?.string()?.let { FS.log_e(TAG, it) }
                        throw Exception(response.errorBody()?.string())
                    }
                }catch (e: Exception){
                    FS.log_e(TAG, e.toString())
                }
            }

            override fun onFailure(call: Call<BaseArrayResponse>, t: Throwable) {
                FS.log_e(TAG, t.message.toString())
            }

        })
    }

    /**
     * With a null address, params is null, so nothing is sent and the listener is never called.
     */
    fun save(address: Address?, listener: ApiResponse<Any?,Any?>? = null){
        val params = address?.toHashMap()
        // The save payload never carries a uuid, whereas update sends the full map.
        params?.remove("uuid")
        params?.let{
            retrofit?.saveAddress(it)?.enqueue(object : Callback<BaseResponse>{
                override fun onResponse(
                    call: Call<BaseResponse>,
                    response: Response<BaseResponse>) {
                    try{
                        if(response.isSuccessful){
                            // The returned data is read and discarded; onSuccess gets no
                            // arguments.
                            response.body()?.data
                            listener?.onSuccess()
                        } else {
                            // If errorBody is null, the !! throws, and the catch only logs it, so
                            // in that case the listener hears nothing.
                            val errorResponse = ErrorResponse.fromResponse(
                                response.errorBody()!!.charStream()
                            )
                            listener?.onError(errorResponse)
                        }
                    }catch (e: Exception){
                        FS.log_e(TAG, e.toString())
                    }
                }

                override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                    FS.log_e(TAG, t.message.toString())
                    listener?.onError(ErrorResponse.fromResponse(t))
                }

            })
        }
    }

    fun update(address: Address, listener: ApiResponse<Any?,Any?>? = null){
        val params = address.toHashMap()
        // When an active order exists, it is added to the payload as a nested map under
        // orderDetails.
        App.activeUserOrder?.let{ params["orderDetails"] = it.toMap() }
        retrofit?.updateAddress(params)?.enqueue(object : Callback<BaseResponse>{
            override fun onResponse(
                call: Call<BaseResponse>,
                response: Response<BaseResponse>) {
                try{
                    if(response.isSuccessful) {
                        response.body()?.data
                        listener?.onSuccess()
                    }
                    else {
                        // Unlike the network-failure path, an HTTP error status reaches the
                        // listener with no ErrorResponse.
                        listener?.onError()
                    }
                }catch (e: Exception){
                    FS.log_e(TAG, e.toString())
                }
            }

            override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                FS.log_e(TAG, t.message.toString())
                listener?.onError(ErrorResponse.fromResponse(t))
            }

        })
    }

    fun deleteAddress(item: Address, listener: AddressRepositoryListener? = null){
        val params = HashMap<String, Any>()
        // An address without a uuid sends an empty map.
        item.uuid?.let{ params["uuid"] = it }
        retrofit?.deleteAddress(params)?.enqueue(object : Callback<BaseResponse>{
            override fun onResponse(
                call: Call<BaseResponse>,
                response: Response<BaseResponse>) {
                try{
                    // On a non-success status the listener receives onError with this exception.
                    if(!response.isSuccessful) throw Exception(
                        application.resources.getString(R.string.algo_salio_mal)
                    )

                    response.body()?.data

                    listener?.onSuccess()

                }catch (e: Exception){
                    FS.log_e(TAG, e.toString())
                    // Both the status error above and any other exception reach the listener here,
                    // so it is told of every failure except a missing client.
                    listener?.onError(e)
                }
            }

            override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                FS.log_e(TAG, t.message.toString())
                listener?.onError(Exception(t))
            }

        })
    }

    /**
     * A callback for deleteAddress. Here onSuccess is always called with its default null address.
     */
    interface AddressRepositoryListener{
        fun onSuccess(address: Address? = null)
        fun onError(exception: Exception)
    }



    fun getAvailableAddressTypes(){
        retrofit?.getAvailableAddressTypes()?.enqueue(object : Callback<BaseArrayResponse>{
            override fun onResponse(
                call: Call<BaseArrayResponse>,
                response: Response<BaseArrayResponse>) {
                try{
                    if(response.isSuccessful){
                        var data: Any? = response.body()?.data
                        FS.log_e(TAG, Gson().toJson(data))

                        // The TypeToken keeps the full generic type, so Gson builds a list of
                        // HashMaps rather than relying on an erased List class. The !! throws when
                        // data is null, and the catch only logs that.
                        data = Gson().fromJson<List<HashMap<String, Any>>>(Gson().toJson(data),
                            object : TypeToken<List<HashMap<String, Any>>>() {}.type)!!
                        availableAddressTypes.value = data
                    }else{
                        response.errorBody()?.string()?.let { FS.log_e(TAG, it) }
                        throw Exception(response.errorBody()?.string())
                    }
                }catch (e: Exception){
                    FS.log_e(TAG, e.toString())
                }
            }

            override fun onFailure(call: Call<BaseArrayResponse>, t: Throwable) {
                FS.log_e(TAG, t.message.toString())
            }

        })
    }

}
