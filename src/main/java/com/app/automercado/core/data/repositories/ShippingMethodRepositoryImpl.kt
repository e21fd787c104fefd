/*
 * Fetches shipping methods, stores and valid addresses from the API, and saves the user's shipping
 * choice, wrapping each outcome in a ResponseResult. Every call follows the same path: it builds a
 * request map, calls ApiInterface, and turns a failed response into an Error whose message comes
 * from ErrorResponse. On success it serializes the loosely typed data payload back to JSON with
 * Gson and parses that into typed model arrays. Only getAll publishes its list to
 * shippingMethodsStream. getStores and getAvailableAddresses also send App.activeUserOrder when
 * one is set.
 */
package com.app.automercado.core.data.repositories

import com.app.automercado.App
import com.app.automercado.core.common.ResponseResult
import com.app.automercado.core.data.models.Address
import com.app.automercado.core.data.models.ShippingMethod
import com.app.automercado.core.data.models.ShippingMethodType
import com.app.automercado.core.data.models.Store
import com.app.automercado.core.domain.repositories.ShippingMethodRepository
import com.app.automercado.dto.BaseArrayResponse
import com.app.automercado.dto.BaseResponse
import com.app.automercado.features.shippingmethod.data.SaveShippingMethodErrorResponse
import com.app.automercado.models.ErrorResponse
import com.app.automercado.network.intefaces.ApiInterface
import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ShippingMethodRepositoryImpl @Inject constructor(
    private val api: ApiInterface
): ShippingMethodRepository {

    /**
     * Starts empty and is replaced only after getAll parses a list, so a failed fetch leaves the
     * previous list visible to collectors.
     */
    private val _shippingMethodsStream = MutableStateFlow<List<ShippingMethod>>(listOf())

    override val shippingMethodsStream: StateFlow<List<ShippingMethod>> =
        _shippingMethodsStream.asStateFlow()

    /**
     * Defaults to PICK_UP until a value is assigned.
     */
    private val _shippingMethodType = MutableStateFlow(ShippingMethodType.PICK_UP)

    override val shippingMethodType: StateFlow<ShippingMethodType> =
        _shippingMethodType.asStateFlow()

    override suspend fun getAll(): ResponseResult<List<ShippingMethod>, String> {
        return try {
            val apiResponse = api.getShippingMethods2()

            // The return inside let exits getAll straight away with the server's message; toString
            // turns a null message into the text "null".
            apiResponse.exceptionOrNull()?.let {
                val message = ErrorResponse.fromResponse(it).message

                return ResponseResult.Error(
                    message.toString()
                )
            }

            val body = apiResponse.getOrThrow()

            val shippingMethodsResponse: BaseArrayResponse? = body

            // Writing data to JSON and reading it back converts the untyped payload into
            // ShippingMethod objects. A missing body or data throws here and is caught below as an
            // Error carrying the exception text.
            val dataShippingMethod = Gson().fromJson(Gson().toJson(shippingMethodsResponse!!.data), Array<ShippingMethod>::class.java).toList()

            // Set only after parsing succeeds, so the stream never holds a half-built list.
            _shippingMethodsStream.value = dataShippingMethod

            ResponseResult.Success(dataShippingMethod)
        } catch (e: Exception) {
            ResponseResult.Error(e.message.toString())
        }
    }

    /**
     * Follows the same flow as getAll against the public endpoint, but only returns the list and
     * never touches shippingMethodsStream.
     */
    override suspend fun getAllPublic(): ResponseResult<List<ShippingMethod>, String> {
        return try {
            val apiResponse = api.getPublicShippingMethods()

            apiResponse.exceptionOrNull()?.let {
                val message = ErrorResponse.fromResponse(it).message

                return ResponseResult.Error(
                    message.toString()
                )
            }

            val body = apiResponse.getOrThrow()

            val shippingMethodsResponse: BaseArrayResponse? = body

            val dataShippingMethod = Gson().fromJson(Gson().toJson(shippingMethodsResponse!!.data), Array<ShippingMethod>::class.java).toList()

            ResponseResult.Success(dataShippingMethod)
        } catch (e: Exception) {
            ResponseResult.Error(e.message.toString())
        }
    }

    /**
     * The numeric type is sent under "shippingMethod". For example, type 1 with no active order
     * sends just {shippingMethod=1}; with an order, orderDetails is added.
     */
    override suspend fun getStores(shippingMethodType: Int): ResponseResult<List<Store>, String> {
        val map: HashMap<String, Any> = HashMap()
        map["shippingMethod"] = shippingMethodType

        App.activeUserOrder?.let {
            map["orderDetails"] = it.toMap()
        }

        return try {
            val apiResponse = api.getAvailableShippingMethodStores(map)

            apiResponse.exceptionOrNull()?.let {
                val message = ErrorResponse.fromResponse(it).message

                return ResponseResult.Error(
                    message.toString()
                )
            }

            val body = apiResponse.getOrThrow()

            val storesResponse: BaseResponse? = body

            // The stores sit under the "stores" key inside data rather than at the top of the
            // payload.
            val stores = Gson().fromJson(Gson().toJson(storesResponse!!.data["stores"]), Array<Store>::class.java).toList()

            ResponseResult.Success(stores)
        } catch (e: Exception) {
            ResponseResult.Error(e.message.toString())
        }
    }

    override suspend fun getAvailableAddresses(shippingMethodType: Int, address: Address?): ResponseResult<List<Address>, String> {
        val map: HashMap<String, Any> = HashMap()
        map["shippingMethod"] = shippingMethodType
        // A null address is sent as an empty map, so the "address" key is present in every
        // request.
        map["address"] = address?.toHashMap() ?: hashMapOf<String, Any>()

        App.activeUserOrder?.let {
            map["orderDetails"] = it.toMap()
        }

        return try {
            val apiResponse = api.getAvailableAddresses(map)

            apiResponse.exceptionOrNull()?.let {
                val message = ErrorResponse.fromResponse(it).message

                return ResponseResult.Error(
                    message.toString()
                )
            }

            val body = apiResponse.getOrThrow()

            val dataResponse: BaseResponse? = body

            // The validated addresses are read from the "orderAddressValidatedData" key of data.
            val availableAddresses = Gson().fromJson(Gson().toJson(dataResponse!!.data["orderAddressValidatedData"]), Array<Address>::class.java).toList()

            ResponseResult.Success(availableAddresses)
        } catch (e: Exception) {
            ResponseResult.Error(e.message.toString())
        }
    }

    override suspend fun saveShippingMethod(
        shippingMethod: ShippingMethod?,
        address: Address?,
        store: Store?,
        confirmChangeMethod: Boolean?,
    ): ResponseResult<Boolean, SaveShippingMethodErrorResponse> {
        // Only non-null arguments become keys. For example, a call with only a store sends
        // {store={...}}, and confirmChangeMethod is sent only when the caller sets it.
        val map: HashMap<String, Any> = HashMap()

        shippingMethod?.id?.let {
            map["shippingMethod"] = it.toInt()
        }

        address?.let {
            map["address"] = it.toHashMap()
        }

        store?.let {
            map["store"] = it.toHashMap()
        }

        confirmChangeMethod?.let {
            map["confirmChangeMethod"] = it
        }

        return try {
            val apiResponse = api.saveShippingMethod(map)

            // A failed API response becomes a Modal that carries the failure itself. An exception
            // thrown during the call becomes a Message holding only its text, so callers can tell
            // the two apart.
            apiResponse.exceptionOrNull()?.let {
                val modal = SaveShippingMethodErrorResponse.Modal(it)
                return ResponseResult.Error(modal)
            }

            val body = apiResponse.getOrThrow()

            // Success always carries true, whatever the response body contains.
            ResponseResult.Success(true)
        } catch (e: Exception) {
            val message = SaveShippingMethodErrorResponse.Message(e.message.toString())

            ResponseResult.Error(message)
        }
    }

}
