/*
 * Loads special-order products and the special-order FAQ list by enqueuing calls directly on the
 * ApiInterface from ApiClient.getServApi. Successful bodies go to the caller's ApiResponse:
 * products as the raw data value, and FAQs converted to a List<Faq>. Failures are logged to
 * FullStory when a detail is available. The caller receives only the localized algo_salio_mal
 * string.
 */
package com.app.automercado.repositories

import android.app.Application

import com.app.automercado.R
import com.app.automercado.dto.BaseArrayResponse
import com.app.automercado.dto.BaseResponse
import com.app.automercado.models.Faq
import com.app.automercado.network.ApiClient
import com.app.automercado.network.intefaces.ApiInterface
import com.app.automercado.network.intefaces.ApiResponse
import com.fullstory.FS
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SpecialOrderRepository (val application: Application){
  private val TAG = "SpecialOrderRepository"
  /**
   * Resolved once at construction; when null, both methods return without making a request and the
   * callback is never invoked.
   */
  val retrofit: ApiInterface? = ApiClient.getServApi(application)

    fun getSpecialProducts(callback: ApiResponse<Any, Any>){

      // Error bodies, transport failures and exceptions reach onError with the generic message.
      retrofit?.getSpecialProducts()?.enqueue(object : Callback<BaseResponse?> {
                override fun onResponse(call: Call<BaseResponse?>, response: Response<BaseResponse?>){
                  try {
                    if (response.isSuccessful) {
                      // Passes data untyped, so callers must cast it themselves.
                      callback?.onSuccess(response?.body()?.data)
                    } else {
                      // The error body text goes only to the log; the caller never sees it.
                      val error = response.errorBody()?.string()
                      error?.let { FS.log_e(TAG, it) }
                      callback.onError(application.resources.getString(R.string.algo_salio_mal))
                    }
                  } catch (e: java.lang.Exception) {
                    FS.log_e(TAG, e.toString())
                    callback.onError(application.resources.getString(R.string.algo_salio_mal))
                  }
                }

                override fun onFailure(call: Call<BaseResponse?>, t: Throwable) {
                  callback.onError(application.resources.getString(R.string.algo_salio_mal))
                }
              })
    }

  fun getSpecialOrderFAQs(callback: ApiResponse<Any, Any>){

    retrofit?.getSpecialOrderFAQs()?.enqueue(object : Callback<BaseArrayResponse?> {
      override fun onResponse(call: Call<BaseArrayResponse?>, response: Response<BaseArrayResponse?>){
        try {
          if (response.isSuccessful) {
            // The data is serialized back to JSON and parsed with a TypeToken, which keeps the
            // List<Faq> element type that a plain class literal would lose to erasure.
            callback?.onSuccess(Gson().run {
                toJson(response?.body()?.data).let {
                    fromJson<List<Faq>>(it, object : TypeToken<List<Faq>>() {}.type)
    
                }
            })
            
          } else {
            val error = response.errorBody()?.string()
            error?.let { FS.log_e(TAG, it) }
            callback.onError(application.resources.getString(R.string.algo_salio_mal))
          }
        } catch (e: java.lang.Exception) {
          // Exceptions caught here include failures while reading the error body or converting the
          // FAQ data.
          FS.log_e(TAG, e.toString())
          callback.onError(application.resources.getString(R.string.algo_salio_mal))
        }
      }

      override fun onFailure(call: Call<BaseArrayResponse?>, t: Throwable) {
        // The throwable is neither logged nor passed on.
        callback.onError(application.resources.getString(R.string.algo_salio_mal))
      }
    })
  }

}
