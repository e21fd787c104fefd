/*
 * Loads store, product, document-type, side-menu and campaign configuration from ApiInterface and
 * keeps the latest successful result of each in a StateFlow. Every fetch method follows the same
 * path. It calls the API and uses fold to split success from failure. On success it re-encodes
 * response.data with Gson and parses it into typed models, publishes them to the matching flow,
 * and returns Success. On failure, or on any thrown exception, it returns Error and leaves the
 * flow holding its previous value.
 */
package com.app.automercado.core.data.repositories

import com.app.automercado.core.common.ResponseResult
import com.app.automercado.core.data.models.DocumentType
import com.app.automercado.core.data.models.InstaProductResponse
import com.app.automercado.core.data.models.PreCampaign
import com.app.automercado.core.data.models.Store
import com.app.automercado.core.data.models.sidemenu.SideMenuItem
import com.app.automercado.core.domain.repositories.ConfigRepository
import com.app.automercado.models.ErrorResponse
import com.app.automercado.network.intefaces.ApiInterface
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ConfigRepositoryImpl @Inject constructor(
    private val api: ApiInterface,
) : ConfigRepository {
    /**
     * Public and mutable. The stores flow is updated only inside getStores, so assigning this
     * property elsewhere changes it without notifying collectors of storesStream.
     */
    override var stores: List<Store> = emptyList()

    /**
     * Seeded with the empty stores list present at construction. Until getStores succeeds,
     * collectors see an empty list.
     */
    private val _storesStream = MutableStateFlow(stores)
    override val storesStream: StateFlow<List<Store>> = _storesStream.asStateFlow()

    private val _instaProductResponse: MutableStateFlow<InstaProductResponse> =
        MutableStateFlow(InstaProductResponse())
    override val instaProductResponseStream: StateFlow<InstaProductResponse> =
        _instaProductResponse.asStateFlow()

    private val _preCampaignStream: MutableStateFlow<PreCampaign> =
        MutableStateFlow(PreCampaign())
    override val preCampaignStream: StateFlow<PreCampaign> = _preCampaignStream.asStateFlow()

    /**
     * Gson serializes response.data to JSON and reads it back as Array<Store>, which turns the
     * untyped payload into Store objects. The result is written to both the stores property and
     * the flow before it is returned, so the two match after a success.
     */
    override suspend fun getStores(): ResponseResult<List<Store>, String> {
        return try {
            api.getStores().fold(
                onSuccess = { response ->
                    val json = Gson().toJson(response.data)
                    val _stores = Gson().fromJson(json, Array<Store>::class.java).toList()

                    stores = _stores
                    _storesStream.value = stores

                    ResponseResult.Success(_stores)
                },
                onFailure = { error ->
                    ResponseResult.Error(ErrorResponse.fromResponse(error).message.toString())
                }
            )
        } catch (e: Exception) {
            // A null exception message becomes the text "null" through toString, so callers always
            // get a non-null String.
            ResponseResult.Error(e.message.toString())
        }
    }

    override suspend fun getInstaAwardsProducts(): ResponseResult<InstaProductResponse, String> {
        return try {
            // Uses the same round trip, but decodes the whole data object into a single
            // InstaProductResponse rather than a list.
            api.getInstaAwardsProducts2().fold(
                onSuccess = { response ->
                    val gson = Gson()
                    val products = gson.fromJson(
                        gson.toJson(response.data),
                        InstaProductResponse::class.java
                    )
                    _instaProductResponse.value = products
                    ResponseResult.Success(products)
                },
                onFailure = { error ->
                    ResponseResult.Error(ErrorResponse.fromResponse(error).message.toString())
                }
            )
        } catch (e: Exception) {
            ResponseResult.Error(e.message.toString())
        }
    }

    /**
     * Shared by getDocumentTypes and getInvoiceDocumentTypes, so the flow holds whichever of the
     * two succeeded last.
     */
    private val _documentTypesStream = MutableStateFlow<List<DocumentType>>(emptyList())
    override val documentTypesStream: StateFlow<List<DocumentType>> =
        _documentTypesStream.asStateFlow()

    override suspend fun getDocumentTypes(): ResponseResult<List<DocumentType>, String> {
        return try {
            // Expects data to hold a "constants" map with a "documentType" array. If "constants"
            // is missing or is not a LinkedTreeMap, the cast throws and the catch below returns
            // Error. A TypeToken carries the generic List<DocumentType> type into Gson.
            api.getDocumentTypes().fold(
                onSuccess = { response ->
                    val constants = response.data["constants"] as LinkedTreeMap<String, Any>
                    val list = constants["documentType"]
                    val gson = Gson()
                    val type = object : TypeToken<List<DocumentType>>() {}.type
                    val documentTypes = gson.fromJson<List<DocumentType>>(gson.toJson(list), type)
                    _documentTypesStream.value = documentTypes
                    ResponseResult.Success(documentTypes)
                },
                onFailure = { error ->
                    ResponseResult.Error(ErrorResponse.fromResponse(error).message.toString())
                }
            )
        } catch (e: Exception) {
            ResponseResult.Error(e.message.toString())
        }
    }

    /**
     * Parses the same "constants"/"documentType" shape from a different endpoint and overwrites
     * documentTypesStream. For example, calling getDocumentTypes and then this method leaves only
     * the invoice list in the flow.
     */
    override suspend fun getInvoiceDocumentTypes(): ResponseResult<List<DocumentType>, String> {
        return try {
            api.getInvoiceDocumentTypes().fold(
                onSuccess = { response ->
                    val constants = response.data["constants"] as LinkedTreeMap<String, Any>
                    val list = constants["documentType"]
                    val gson = Gson()
                    val type = object : TypeToken<List<DocumentType>>() {}.type
                    val documentTypes = gson.fromJson<List<DocumentType>>(gson.toJson(list), type)
                    _documentTypesStream.value = documentTypes
                    ResponseResult.Success(documentTypes)
                },
                onFailure = { error ->
                    ResponseResult.Error(ErrorResponse.fromResponse(error).message.toString())
                }
            )
        } catch (e: Exception) {
            ResponseResult.Error(e.message.toString())
        }
    }

    private val _sideMenuItemsStream = MutableStateFlow<List<SideMenuItem>>(emptyList())
    override val sideMenuItemsStream: StateFlow<List<SideMenuItem>> =
        _sideMenuItemsStream.asStateFlow()

    override suspend fun getSideMenuItems(): ResponseResult<List<SideMenuItem>, String> {
        return try {
            // The filter uses isApp == true, so an item whose isApp is null is dropped. An item
            // with isApp true and a two-entry submenu is also dropped. An item with isApp true and
            // a null or empty submenu is kept, and only kept items reach the flow and the result.
            api.getSideMenu2().fold(
                onSuccess = { response ->
                    val json = Gson().toJson(response.data)
                    val items = Gson().fromJson(json, Array<SideMenuItem>::class.java).toList()
                    // Only app entries without a submenu are shown
                    val filteredItems = items.filter { item ->
                        item.isApp == true && item.submenu.isNullOrEmpty()
                    }
                    _sideMenuItemsStream.value = filteredItems
                    ResponseResult.Success(filteredItems)
                },
                onFailure = { error ->
                    ResponseResult.Error(ErrorResponse.fromResponse(error).message.toString())
                }
            )
        } catch (e: Exception) {
            ResponseResult.Error(e.message.toString())
        }
    }

    /**
     * Unlike the other methods, this one reports errors as an Exception, not a String. On API
     * failure it wraps the parsed error message in a new Exception, and a thrown exception is
     * returned as is.
     */
    override suspend fun getCampaignRegistrationStatus(): ResponseResult<PreCampaign, Exception> {
        return try {
            api.getRegisterModalStatus2().fold(
                onSuccess = { response ->
                    val gson = Gson()
                    val preCampaign = gson.fromJson(gson.toJson(response.data), PreCampaign::class.java)
                    _preCampaignStream.value = preCampaign
                    ResponseResult.Success(preCampaign)
                },
                onFailure = { error ->
                    ResponseResult.Error(Exception(ErrorResponse.fromResponse(error).message))
                }
            )
        } catch (e: Exception) {
            ResponseResult.Error(e)
        }
    }
}
