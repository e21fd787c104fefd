/*
 * Tells the API that a department's story state changed by posting its id as idDepartment, and
 * notifies an optional callback of the result.
 */
package com.app.automercado.repositories

import android.app.Application

import com.app.automercado.dto.BaseResponse
import com.app.automercado.network.ApiClient
import com.app.automercado.network.intefaces.ApiInterface
import com.app.automercado.network.intefaces.ApiResponse
import com.fullstory.FS

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class StoryRepository(val application: Application) {
    internal val TAG = "StoryRepository"
    private val retrofit: ApiInterface? = ApiClient.getServApi(application)

    /**
     * The callback defaults to null, so the call is fire-and-forget unless one is passed.
     */
    fun updateStoryState(departmentId: String, callback: ApiResponse<Any,Any>? = null) {
       val body = HashMap<String,Any>()
       body["idDepartment"] = departmentId
       retrofit?.updateStoryState(body)?.enqueue(object: Callback<BaseResponse>{
           override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
               try {
                   if (response.isSuccessful) {
                       callback?.onSuccess()
                   }else {
                       // When the error body is absent, nothing is logged and onError is not
                       // called.
                       response.errorBody()?.string()?.let {
                           FS.log_e(TAG, it)
                           callback?.onError(it)
                       }
                   }
               }catch (e: Exception){
                   FS.log_e(TAG, e.toString())
                   // The exception's string form goes to the caller as well as to the log.
                   callback?.onError(e.toString())
               }
           }

           override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
              // A throwable without a message yields the text "null" here, because toString() on a
              // null String returns that text.
              callback?.onError(t.message.toString())
           }

       })
    }

}
