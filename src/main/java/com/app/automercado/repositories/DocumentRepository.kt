/*
 * Loads document types by calling registerView1 and extracting the documentType entry from the
 * constants map in the response data; errors pass straight through to the caller.
 */
package com.app.automercado.repositories

import android.app.Application
import com.app.automercado.dto.BaseResponse
import com.app.automercado.models.DocumentType
import com.app.automercado.models.ErrorResponse
import com.app.automercado.network.CustomRetrofit2Callback
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.utils.BaseRepository
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.reflect.TypeToken

class DocumentRepository(application: Application) : BaseRepository(application) {
    override var TAG: String = "DocumentRepository"

    /**
     *  GET DOCUMENT TYPE LIST
     */
    fun getDocumentTypes(callback: ApiResponse<List<DocumentType>, ErrorResponse>) {
        // If getRetrofit returns null, nothing is enqueued and the callback is never called.
        getRetrofit()?.registerView1()?.enqueue(CustomRetrofit2Callback(object : ApiResponse<BaseResponse, ErrorResponse> {
            override fun onSuccess(data: BaseResponse?) {
                // Gson parses untyped JSON objects as LinkedTreeMap; null data or an absent
                // constants entry makes this cast throw.
                val constants = data?.data?.get("constants") as LinkedTreeMap<String, Any>
                val documentTypes = constants.get("documentType")
                val gson = Gson()
                // An anonymous TypeToken keeps the element type that erasure would drop, so the
                // round-trip yields DocumentType objects.
                val type = object : TypeToken<List<DocumentType>>() {}.type
                val documentsResponse: List<DocumentType> = gson.fromJson(gson.toJson(documentTypes), type)
                callback.onSuccess(documentsResponse)
            }

            override fun onError(exception: ErrorResponse) {
                callback.onError(exception)
            }

        }))
    }
}
