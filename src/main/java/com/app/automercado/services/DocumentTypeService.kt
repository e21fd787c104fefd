/*
 * Fetches the server's constants and pulls the document type list out of them. getDocumentTypes
 * enqueues the request. On success it publishes the list through documentTypes and also passes it
 * to the optional callback. HTTP error bodies, parsing exceptions and network failures go to the
 * callback's onError instead, so observers and the callback always receive the same list.
 */
package com.app.automercado.services

import android.app.Application
import com.app.automercado.dto.BaseResponse
import com.app.automercado.models.DocumentType
import com.app.automercado.network.ApiClient
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.utils.SingleLiveEvent
import com.fullstory.FS
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.reflect.TypeToken
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DocumentTypeService(application: Application) {
    private val TAG = "DocumentTypeService"
    val retrofit = ApiClient.getServApi(application)
    val documentTypes = SingleLiveEvent<List<DocumentType>>()

    fun getDocumentTypes(callback: ApiResponse<Any, Any>? = null) {
        retrofit?.registerView1()?.also {
            it.enqueue(object : Callback<BaseResponse> {
                override fun onResponse(
                    call: Call<BaseResponse>,
                    response: Response<BaseResponse>
                ) {
                    try {
                        if (response.isSuccessful) {
                            val data: MutableMap<String, Any>? = response.body()?.data
                            // Casts the constants entry to Gson's untyped map. If the constants
                            // key is missing, the cast throws, which lands in the catch below and
                            // is reported through onError.
                            val types =
                                ((data?.get("constants") as LinkedTreeMap<*, *>)["documentType"])
                            // Round-trips the untyped list through JSON so that Gson can rebuild
                            // it as typed DocumentType objects.
                            val list: List<DocumentType> =
                                Gson().fromJson(
                                    Gson().toJson(types),
                                    object : TypeToken<List<DocumentType?>?>() {}.type
                                )
                            documentTypes.setValue(list)
                            callback?.onSuccess(list)
                        } else {
                            // Errors are reported only when an error body exists; a null error
                            // body reaches neither the callback nor the log.
                            response.errorBody()?.string()?.let {
                                callback?.onError(it)
                                FS.log_e(TAG, it)
                            }
                        }
                    } catch (e: Exception) {
                        FS.log_e(TAG, e.toString())
                        callback?.onError(e)
                    }
                }

                override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                    callback?.onError(t)
                }
            })
        }

    }

}
