/*
 * Sends product search, suggestion, detail and redemption-method requests through the service API,
 * and turns JSON payloads into model objects with Gson. Most request methods queue the caller's
 * callback directly and leave response handling to the caller, who can pass the raw JSON to the
 * parse helpers. Redemption methods go through an internal callback instead. It parses the
 * response and publishes the list on redemptionMethods, then notifies the optional ApiResponse
 * listener.
 */
package com.app.automercado.services

import android.app.Application
import com.app.automercado.dto.BaseArrayResponse
import com.app.automercado.dto.BaseResponse
import com.app.automercado.dto.ProductsSearchResponse
import com.app.automercado.models.AProduct
import com.app.automercado.models.CollectibleRedemptionMethod
import com.app.automercado.models.Suggestion
import com.app.automercado.network.ApiClient
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.utils.SingleLiveEvent
import com.fullstory.FS
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**Products Service
 */
class ProductsService(application: Application) {
    val TAG = "ProductsService"
    val retrofit = ApiClient.getServApi(application)
    /**
     * Holds the latest redemption methods parsed by setRedemptionMethodsForProduct. It is written
     * only after a successful response.
     */
    val redemptionMethods = SingleLiveEvent<List<CollectibleRedemptionMethod>>()

    /**
     * get products by suggestion => {associations: [], text: String}
     * @param data
     * @param callback
     */
    fun searchByAttributes(data: HashMap<String, Any>, callback: Callback<BaseResponse>) {
        // A null API or call means the request is skipped and the callback is never called. The
        // other request methods here follow the same rule.
        if (retrofit != null) {
            retrofit.searchByAttributes(data)?.enqueue(callback)
        }
    }

    /**
     * get suggestions View ->
     * param attribute - search Attribute type
     * param query - search Query
     * @param data
     * @param callback
     */
    fun getSuggestions(data: HashMap<String, Any>, callback: Callback<BaseResponse>) {
        if (retrofit != null) {
            retrofit.getSuggestions(data)?.enqueue(callback)
        }
    }

    /**
     * parse the json to ProductsSearchResponse class
     * @param json
     * @return
     */
    fun parseProducts(json: String): ProductsSearchResponse {
        return Gson().fromJson(json, ProductsSearchResponse::class.java)
    }

    /**
     * parse the json to Product class
     * @param json
     * @return
     */
    fun parseProduct(json: String): AProduct {
        return Gson().fromJson(json, AProduct::class.java)
    }

    /**
     * retrieve the product by id
     * @param data
     * @param callback
     */
    fun detail (data: HashMap<String, Any>, callback: Callback<BaseResponse>) {
        if (retrofit != null) {
            retrofit.detail(data)?.enqueue(callback)
        }
    }

    /**
     * parse the suggestion object
     * @param data
     * @return
     */
    fun parseSuggestion(data: HashMap<String, Any>): ArrayList<Suggestion>? {
        val gson = Gson()
        // The results value is an untyped map entry, so it is turned back into JSON and reparsed
        // as a Suggestion array. For example, {results: [a, b]} gives a two-element list, while a
        // missing or null results key gives null.
        return if (data.containsKey("results") && data["results"] != null) {
            ArrayList(gson.fromJson(gson.toJson(data["results"]), Array<Suggestion>::class.java).toList())
        } else {
            null
        }
    }

    /**
     * set the redemption method for product
     * @param data
     * @param callback
     */
    fun setRedemptionMethodsForProduct(data: HashMap<String, Any>, callback: ApiResponse<Any, Any>? = null) {
        if (retrofit != null) {
            retrofit.setRedemptionMethodsForProduct(data)?.enqueue(object : Callback<BaseArrayResponse> {
                override fun onResponse(call: Call<BaseArrayResponse>, response: Response<BaseArrayResponse>) {
                    try {
                        if (response.isSuccessful) {
                            val resArr = response.body()?.data
                            val gson = Gson()
                            // TypeToken keeps the generic List element type, which a plain class
                            // literal would lose to erasure.
                            val methods: List<CollectibleRedemptionMethod> = gson.fromJson(
                                gson.toJson(resArr),
                                object : TypeToken<List<CollectibleRedemptionMethod>>() {}.type
                            )
                            // The list is assigned before onSuccess runs, so it is already
                            // published when the listener hears of success.
                            redemptionMethods.value = methods
                            callback?.onSuccess()
                        } else {
                            // A non-success HTTP status passes the error body text to onError, and
                            // that text may be null.
                            callback?.onError(response.errorBody()?.string())
                        }
                    } catch (e: Exception) {
                        // Any parsing failure is logged to FullStory under the tag and passed to
                        // onError as the exception itself.
                        FS.log_e(TAG, e.toString())
                        callback?.onError(e)
                    }
                }

                override fun onFailure(call: Call<BaseArrayResponse>, t: Throwable) {
                    if (callback != null) {
                        callback.onError(t)
                    }
                }
            })
        }
    }
}
