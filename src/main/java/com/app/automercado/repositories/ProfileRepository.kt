/*
 * Fetches and updates the user's profile through Retrofit and publishes the results in observable
 * LiveData holders instead of return values. getUserProfile binds the response data to a User and
 * its "floatingBar" entry to a CollectibleFloatingBar, then reads any tutorial list; updateProfile
 * sends only email and phone. Both run asynchronously and report through an optional ApiResponse
 * callback.
 */
package com.app.automercado.repositories

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.app.automercado.dto.BaseResponse
import com.app.automercado.models.CollectibleFloatingBar
import com.app.automercado.models.Tutorial
import com.app.automercado.models.User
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

open class ProfileRepository(val application: Application) {

    private val TAG: String = ProfileRepository::class.java.simpleName
    /**
     * When ApiClient yields null, both methods send nothing and never invoke their callbacks.
     */
    val retrofit: ApiInterface? = ApiClient.getServApi(application)
    val user = SingleLiveEvent<User>()
    val collectibleFloatingBar = MutableLiveData<CollectibleFloatingBar>()
    val tutorial = SingleLiveEvent<List<Tutorial>>()

    fun getUserProfile(callback: ApiResponse<Any, Any>? = null){
        retrofit?.getUserProfile()?.enqueue(object : Callback<BaseResponse> {
            override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                try {
                    if (response.isSuccessful) {
                        // The untyped data is written back to JSON and read again with Gson to
                        // bind it to User; the same data's "floatingBar" entry is bound separately
                        // to CollectibleFloatingBar.
                        response.body()?.data.let { e ->
                            val gson = Gson()
                            val coreCollectionType = object : TypeToken<User>() {}.type
                            val coreCollectionTypeBar = object : TypeToken<CollectibleFloatingBar>() {}.type
                            val mUser: User = gson.fromJson(gson.toJson(e), coreCollectionType)
                            val mFloatingBar : CollectibleFloatingBar = gson.fromJson( gson.toJson(e?.get("floatingBar")), coreCollectionTypeBar)
                            // Both holders are set before onSuccess, so a callback reading them
                            // sees the new values; assigning value needs the main thread.
                            user.value = mUser
                            collectibleFloatingBar.value = mFloatingBar
                            callback?.onSuccess()
                        }
                        // Tutorials are published only when the field deserialized as a List; any
                        // other shape leaves tutorial unchanged, and this runs after onSuccess has
                        // fired.
                        response.body()?.tutorial.let {
                            if (it is List<*>) {
                                val gson = Gson()
                                val mArray: Array<Tutorial> =
                                    gson.fromJson(gson.toJson(it), Array<Tutorial>::class.java)
                                tutorial.value = mArray.toList()
                            }
                        }

                    }
                    else {
                        response.errorBody()?.let { e -> FS.log_e(TAG, e.string()) }
                        callback?.onError()
                    }
                }catch (e: Exception){
                    // Parsing or model-binding failures land here and are reported as a plain
                    // error without the exception.
                    FS.log_e(TAG, e.toString())
                    callback?.onError()
                }
            }
            override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                // The throwable is not passed on, so callers only learn that the request failed.
                callback?.onError()
            }
        })
    }

    fun updateProfile(user: User, listener: ApiResponse<Any, Any>? = null) {
        val map = HashMap<String, Any>()
        map["email"] = user.email.toString()
        map["phone"] = user.phone.toString()
        retrofit?.updateUserProfile(map)?.enqueue(object : Callback<BaseResponse> {
            override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                try {
                    if (response.isSuccessful) {
                        listener?.onSuccess()
                    } else {
                        // The error body is logged and the listener is told of the failure.
                        response.errorBody()?.let { e -> FS.log_e(TAG, e.string()) }
                        listener?.onError()

                    }
                } catch (e: Exception) {
                    FS.log_e(TAG, e.toString())
                    // Unlike the non-2xx branch, exceptions here and in onFailure are handed to
                    // the listener.
                    listener?.onError(e)
                }
            }

            override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                listener?.onError(t)
            }
        })
    }
}
