/*
 * Wraps the donation endpoints of ApiInterface: reading the solidary pack quantity, and adding,
 * changing or deleting a solidary pack. Each method enqueues a Retrofit call on the shared
 * `retrofit` instance and reports back only through the listener or callback it is given. Every
 * outcome is logged to FS first. The three pack-changing methods share one flow: a non-success
 * status is thrown and caught, and the response data is converted to CheckOutPayment by writing it
 * out as JSON and parsing it back. Nothing is sent, and no callback fires, when `retrofit` is
 * null.
 */
package com.app.automercado.repositories

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.app.automercado.dto.BaseResponse
import com.app.automercado.models.CheckOutPayment
import com.app.automercado.network.ApiClient
import com.app.automercado.network.intefaces.ApiInterface
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.utils.SingleLiveEvent
import com.fullstory.FS
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DonationRepository(application: Application) : AndroidViewModel(application) {
    private val TAG: String = "DonationRepository"
    /**
     * Nullable, and every method reaches it through `?.`, so a null API client turns each request
     * into a silent no-op.
     */
    val retrofit: ApiInterface? = ApiClient.getServApi(application)
    val checkOutPayment = SingleLiveEvent<CheckOutPayment>()

    /**
     * Listener for getSolidaryPackQuantity only; the other methods take an ApiResponse instead.
     */
    interface DonationRepositoryListener {
        fun onSuccess(data: Any? = null)
        fun onError(exception: Exception)
    }

    /**
     * Passes the "quantity" entry of the response data to onSuccess, or null when the body, its
     * data or that key is missing. Failures are logged to FS and passed to onError.
     */
    fun getSolidaryPackQuantity(data: HashMap<String, Any?>, listener: DonationRepositoryListener? = null) {
        retrofit?.getSolidaryPackQuantity(data)?.enqueue(object : Callback<BaseResponse> {
            override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                try {
                    if (!response.isSuccessful) {
                        response.errorBody()?.string()?.let {
                            FS.log_e(TAG, it)
                        }
                        // Turning a non-success status into an exception sends it through the same
                        // catch block as parsing errors, so logging and onError happen in one
                        // place.
                        throw Exception(response.errorBody()?.string())
                    }

                    var quantity: Any? = null
                    // For example, data {"quantity": 3} passes 3 to onSuccess, while data without
                    // that key, or no body at all, passes null rather than failing.
                    response.body()?.data?.let {
                        quantity = it["quantity"]
                    }

                    // An exception thrown by the listener's own onSuccess is caught below, logged
                    // and passed to onError.
                    listener?.onSuccess(quantity)
                }catch (ex: Exception){
                    FS.log_e(TAG, ex.toString())
                    listener?.onError(ex)
                }
            }

            override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                FS.log_e(TAG, t.message.toString())
                // Wrapped because this listener accepts only Exception; the ApiResponse methods
                // below pass the Throwable itself.
                listener?.onError(Exception(t))
            }

        })
    }

    /**
     * Hands the returned data, mapped to CheckOutPayment, to callback.onSuccess. HTTP errors,
     * network failures and mapping errors are logged and passed to callback.onError.
     */
    fun addSolidaryPack(data: HashMap<String, Any?>, callback: ApiResponse<Any?,Any?>? = null){
        retrofit?.addSolidaryPack(data)?.enqueue(object: Callback<BaseResponse>{
            override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                try {
                    if (!response.isSuccessful) {
                        response.errorBody()?.string()?.let {
                            FS.log_e(TAG, it)
                        }
                        throw Exception(response.errorBody()?.string())
                    }

                    val response = response.body()?.data

                    // Writing the untyped data back to JSON and parsing it as CheckOutPayment maps
                    // its fields by name. If data is null, the JSON is "null", the parse yields
                    // null, and assigning that to the non-null `model` throws, so the caller gets
                    // onError instead of onSuccess.
                    val Json = Gson().toJson(response)
                    val model: CheckOutPayment =
                        Gson().fromJson<CheckOutPayment>(
                            Json,
                            object : TypeToken<CheckOutPayment>() {}.type
                        )
                    // `apply` only hands the model to onSuccess as `this`; its return value is
                    // unused.
                    model.apply {
                        callback?.onSuccess(this)
                    }
                }catch (ex: Exception){
                    FS.log_e(TAG, ex.toString())
                    callback?.onError(ex)
                }
            }

            override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                FS.log_e(TAG, t.message.toString())
                // Network or I/O failures arrive here without an HTTP response, so no status or
                // body is available.
                callback?.onError(t)
            }
        })
    }

    /**
     * Changes a pack's quantity; the flow is the same as addSolidaryPack, with only the endpoint
     * differing: the status check throws, data is mapped to CheckOutPayment, and errors go to
     * callback.onError.
     */
    fun alterQuantitySolidaryPack(data: HashMap<String, Any?>, callback: ApiResponse<Any?,Any?>? = null){
        retrofit?.alterQuantitySolidaryPack(data)?.enqueue(object: Callback<BaseResponse>{
            override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                try {
                    if (!response.isSuccessful) {
                        response.errorBody()?.string()?.let {
                            FS.log_e(TAG, it)
                        }
                        throw Exception(response.errorBody()?.string())
                    }

                    val response = response.body()?.data

                    val Json = Gson().toJson(response)
                    val model: CheckOutPayment =
                        Gson().fromJson<CheckOutPayment>(
                            Json,
                            object : TypeToken<CheckOutPayment>() {}.type
                        )
                    model.apply {
                        callback?.onSuccess(this)
                    }
                }catch (ex: Exception){
                    FS.log_e(TAG, ex.toString())
                    callback?.onError(ex)
                }
            }

            override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                FS.log_e(TAG, t.message.toString())
                callback?.onError(t)
            }
        })
    }

    /**
     * Deletes a solidary pack; the success and error handling is the same as addSolidaryPack, and
     * the result is also mapped to CheckOutPayment.
     */
    fun deleteSolidaryPack(data: HashMap<String, Any?>, callback: ApiResponse<Any?,Any?>? = null){
        retrofit?.deleteSolidaryPack(data)?.enqueue(object: Callback<BaseResponse>{
            override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                try {
                    if (!response.isSuccessful) {
                        response.errorBody()?.string()?.let {
                            FS.log_e(TAG, it)
                        }
                        throw Exception(response.errorBody()?.string())
                    }

                    val response = response.body()?.data

                    val Json = Gson().toJson(response)
                    val model: CheckOutPayment =
                        Gson().fromJson<CheckOutPayment>(
                            Json,
                            object : TypeToken<CheckOutPayment>() {}.type
                        )
                    model.apply {
                        callback?.onSuccess(this)
                    }
                }catch (ex: Exception){
                    FS.log_e(TAG, ex.toString())
                    callback?.onError(ex)
                }
            }

            override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                FS.log_e(TAG, t.message.toString())
                callback?.onError(t)
            }
        })
    }
}
