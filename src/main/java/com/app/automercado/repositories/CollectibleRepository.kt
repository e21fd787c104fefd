/*
 * Fetches collectibles-home and campaign data through the Retrofit service from BaseRepository and
 * turns the loosely typed `data` payloads into model objects. Each callback method enqueues a
 * request wrapped in CustomRetrofit2Callback, converts the payload by serializing it back to JSON
 * with Gson and deserializing it into the target class, and forwards either the model or the
 * ErrorResponse to the caller's ApiResponse. getHomeData is the most involved: it fills a
 * CollectibleResponse field by field and builds an ordered list of components, each a single-entry
 * map keyed by its component type number. getCampaignRegistrationStatus2 is a suspend variant that
 * returns the campaign status directly instead of using a callback.
 */
package com.app.automercado.repositories

import android.app.Application
import com.app.automercado.dto.BaseResponse
import com.app.automercado.dto.BaseResponse2
import com.app.automercado.models.CampaignModal
import com.app.automercado.models.Category2
import com.app.automercado.models.CollectibleFloatingBar
import com.app.automercado.models.CollectibleResponse
import com.app.automercado.models.ErrorResponse
import com.app.automercado.models.PreCampaign
import com.app.automercado.models.ProductSection
import com.app.automercado.models.RecipeSection2
import com.app.automercado.models.RecipeSectionResponse
import com.app.automercado.models.TransferredSealNotification
import com.app.automercado.network.CustomRetrofit2Callback
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.utils.BaseRepository
import com.google.gson.Gson

class CollectibleRepository(application: Application) : BaseRepository(application) {
    override var TAG: String = "CollectibleRepository"

    fun getHomeData(callback: ApiResponse<CollectibleResponse, ErrorResponse>){
        // When getRetrofit() returns null, no request is enqueued and the callback is never
        // invoked.
        getRetrofit()?.getCollectiblesHomeData()?.enqueue(CustomRetrofit2Callback<BaseResponse>(object : ApiResponse<BaseResponse, ErrorResponse> {
            override fun onSuccess(data: BaseResponse?) {
                // A null body, or a body whose data is null, leaves parsed unset, so neither
                // onSuccess nor onError fires.
                data?.let { datos ->
                    var parsed: CollectibleResponse? = null
                    try {
                        datos.data?.let { data ->
                            val response = CollectibleResponse()
                            // Gson decodes untyped JSON numbers as Double, so the value is cast
                            // and truncated, for example 2.0 becomes 2; a non-numeric value throws
                            // ClassCastException, which the catch below turns into onError.
                            data["floatingBarOption"]?.let { response.floatingBarOption = (it as Double).toInt() }
                            data["dataCollectibles"]?.let { response.dataCollectible = getCollectibleDataCollectibles(it) }
                            data["help"]?.let { response.help = getCollectibleHelp(it) }
                            data["floatingBar"]?.let { response.floatingBar = getUserSealData(it) }
                            data["components"]?.let {
                                val gson = Gson()
                                val jsonList = gson.toJson(it).toString()
                                // Round-tripping through JSON yields a plain list whose object
                                // elements come back as maps, so each component can be inspected
                                // by key.
                                val componentList = gson.fromJson(jsonList, ArrayList::class.java)
                                // Each entry is a one-key map from type number to parsed model,
                                // which keeps the server's order and lets consumers read the type
                                // from the key.
                                val list = arrayListOf<HashMap<Int, Any>>()
                                componentList.forEach { component ->
                                    if(component is Map<*, *>){
                                        val map = hashMapOf<Int, Any>()
                                        // A missing or non-numeric "type" makes this cast throw,
                                        // which aborts the whole parse and reports onError.
                                        val typeNumber = (component["type"] as Double).toInt()
                                        // The component's data is re-serialized to a string so
                                        // each helper can deserialize it into its own model type.
                                        val strData = gson.toJson(component["data"])
                                        // Type numbers matching none of the branches are dropped,
                                        // and a banner, collectible, recipe or sponsor whose array
                                        // is empty adds nothing because its helper returns null.
                                        if(typeNumber == CollectibleResponse.CollectibleComponentType.BANNER.value){
                                            getBanners(strData)?.let { banner ->
                                                map[typeNumber] = banner
                                                list.add(map)
                                            }
                                        }else if(typeNumber == CollectibleResponse.CollectibleComponentType.HEADER.value){
                                            // A header entry is always added, even if its fields
                                            // are absent.
                                            map[typeNumber] = getHeader(strData)
                                            list.add(map)
                                        }else if(typeNumber == CollectibleResponse.CollectibleComponentType.COLLECTIBLE.value){
                                            getProductSection(strData)?.let { section ->
                                                map[typeNumber] = section
                                                list.add(map)
                                            }
                                        }else if(typeNumber == CollectibleResponse.CollectibleComponentType.RECIPE.value){
                                            getRecipeSection(strData)?.let { section ->
                                                map[typeNumber] = section
                                                list.add(map)
                                            }
                                        }else if(typeNumber == CollectibleResponse.CollectibleComponentType.SPONSOR.value){
                                            // Sponsor components reuse the product section parser
                                            // but are stored under the sponsor type key.
                                            getProductSection(strData)?.let { section ->
                                                map[typeNumber] = section
                                                list.add(map)
                                            }
                                        }
                                    }
                                }
                                response.components = list
                                parsed = response
                            }
                        }
                    } catch (e: Exception) {
                        // Parsing failures are reported through onError, and onSuccess is not
                        // called.
                        callback.onError(ErrorResponse.fromResponse(e))
                    }
                    // This runs outside the try, so an exception thrown by the caller's onSuccess
                    // is not converted into onError.
                    parsed?.let { callback.onSuccess(it) }
                }
            }
            override fun onError(exception: ErrorResponse) {
                callback.onError(exception)
            }
        }))
    }

    private fun getBanners(data: String): CollectibleResponse.CollectibleBanner? {
        val gson = Gson()
        // Only the first banner of the array is used; an empty array gives null.
        return gson.fromJson(data, Array<CollectibleResponse.CollectibleBanner>::class.java).toList().firstOrNull()
    }

    private fun getHeader(data: String): CollectibleResponse.CollectibleHeader {
        val gson = Gson()
        return gson.fromJson(data, CollectibleResponse.CollectibleHeader::class.java)
    }

    /**
     * Only the first category is turned into a section; any further categories in the array are
     * ignored.
     */
    private fun getProductSection(data: String): ProductSection? {
        val gson = Gson()
        val listCategories = gson.fromJson(data, Array<Category2>::class.java).toList()
        if(listCategories.isNotEmpty()){
            val category = listCategories[0]
            return ProductSection.fromCategory(category)
        }
        return null
    }

    /**
     * As with product sections, only the first recipe category is converted, and an empty array
     * gives null.
     */
    private fun getRecipeSection(data: String): RecipeSection2? {
        val gson = Gson()
        val listCategories = gson.fromJson(data, Array<RecipeSectionResponse>::class.java).toList()
        if(listCategories.isNotEmpty()){
            val category = listCategories[0]
            return RecipeSection2.fromCategory(category)
        }
        return null
    }

    private fun getCollectibleDataCollectibles(data: Any): CollectibleResponse.CollectibleDataCollectibles? {
        val gson = Gson()
        // The payload is an array, but only its first element is kept.
        return gson.fromJson(gson.toJson(data), Array<CollectibleResponse.CollectibleDataCollectibles>::class.java).toList().firstOrNull()
    }

    private fun getCollectibleHelp(data: Any): CollectibleResponse.CollectibleHelp {
        val gson = Gson()
        return gson.fromJson(gson.toJson(data), CollectibleResponse.CollectibleHelp::class.java)
    }

    private fun getUserSealData(data: Any): CollectibleFloatingBar {
        val gson = Gson()
        return gson.fromJson(gson.toJson(data), CollectibleFloatingBar::class.java)
    }

    /**
     * The callback is optional; with null the request is still sent and its result is discarded.
     */
    fun getCampaignRegistrationStatus(callback: ApiResponse<PreCampaign, ErrorResponse>? = null){
        getRetrofit()?.getRegisterModalStatus()?.enqueue(CustomRetrofit2Callback<BaseResponse>(object : ApiResponse<BaseResponse, ErrorResponse> {
            override fun onSuccess(data: BaseResponse?) {
                data?.let { datos ->
                    datos.data?.let { data ->
                        val gson = Gson()
                        // If the response data is null, neither onSuccess nor onError is called.
                        callback?.onSuccess( gson.fromJson(gson.toJson(data), PreCampaign::class.java) )
                    }
                }
            }
            override fun onError(exception: ErrorResponse) {
                callback?.onError(exception)
            }
        }))
    }

    /**
     * Returns null when the Retrofit instance is missing, the result is a failure, or the data is
     * null; error details are not passed back to the caller.
     */
    suspend fun getCampaignRegistrationStatus2(): PreCampaign?{
        var response: PreCampaign? = null
        getRetrofit()?.getRegisterModalStatus2().apply {
            // The safe call and comparison with true treat a null result the same as a failure.
            if(this?.isSuccess == true){
                this.getOrNull()?.data?.let {
                    val gson = Gson()
                    response = gson.fromJson(gson.toJson(it), PreCampaign::class.java)
                }
            }
        }
        return response
    }

    fun registerUserInTheCampaign(type: String, callback: ApiResponse<CampaignModal, ErrorResponse>? = null){
        // The request body carries a single "type" field with the given value.
        val body = hashMapOf<String, Any>()
        body["type"] = type
        getRetrofit()?.saveUserInCurrentCampaign(body)?.enqueue(CustomRetrofit2Callback<BaseResponse>(object : ApiResponse<BaseResponse, ErrorResponse> {
            override fun onSuccess(data: BaseResponse?) {
                data?.let { datos ->
                    datos.data?.let { data ->
                        val gson = Gson()
                        callback?.onSuccess( gson.fromJson(gson.toJson(data), CampaignModal::class.java) )
                    }
                }
            }
            override fun onError(exception: ErrorResponse) {
                callback?.onError(exception)
            }
        }))
    }

    fun getNotificationStickers(callback: ApiResponse<TransferredSealNotification, ErrorResponse>?) {
        // This endpoint wraps its data as a list, so BaseResponse2 is parameterized with
        // List<Any>.
        getRetrofit()?.getNotificationStickers()?.enqueue(CustomRetrofit2Callback<BaseResponse2<List<Any>>>(object : ApiResponse<BaseResponse2<List<Any>>, ErrorResponse> {
            override fun onSuccess(data: BaseResponse2<List<Any>>?) {
                data?.let { datos ->
                    datos.data?.let { data ->
                        val json = Gson().toJson(data)
                        val gson = Gson()
                        // Only the first notification is delivered; an empty list leads to
                        // onSuccess(null).
                        val dataResponse = gson.fromJson(json, Array<TransferredSealNotification>::class.java).toList().firstOrNull()
                        callback?.onSuccess(dataResponse)
                    }
                }
            }
            override fun onError(exception: ErrorResponse) {
                callback?.onError(exception)
            }
        }))
    }
}
