/*
 * Loads and updates the signed-in user's account data through the ApiInterface that
 * BaseRepository's getRetrofit() supplies: addresses, the active order, the profile, saved cards,
 * electronic invoice details, the ecologic-ticket flag and collected seals. Two call styles sit
 * side by side. Callback methods enqueue a call wrapped in CustomRetrofit2Callback and forward the
 * outcome to an ApiResponse listener, while suspend methods return a ResponseResult, a
 * CustomResponse or a nullable model. Most success paths turn the loose data field of BaseResponse
 * or BaseArrayResponse back into JSON with Gson and parse it into a typed model. Profile loading
 * also overwrites fields from the access token's claims, and seal loading writes the seal total
 * into SessionManager.
 */
package com.app.automercado.repositories

import android.app.Application
import android.util.Base64
import com.app.automercado.core.common.ResponseResult
import com.app.automercado.core.data.models.ShippingMethod
import com.app.automercado.dto.BaseArrayResponse
import com.app.automercado.dto.BaseResponse
import com.app.automercado.models.ActiveUserOrder
import com.app.automercado.models.Address
import com.app.automercado.models.Card
import com.app.automercado.models.CollectibleFloatingBar
import com.app.automercado.models.ErrorResponse
import com.app.automercado.models.Invoice
import com.app.automercado.models.User
import com.app.automercado.network.CustomResponse
import com.app.automercado.network.CustomRetrofit2Callback
import com.app.automercado.network.SessionManager
import com.app.automercado.network.intefaces.ApiInterface
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.utils.BaseRepository
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Each method calls getRetrofit() anew. When it returns null, the callback methods skip the
 * request entirely, so their listener is never invoked.
 */
class UserRepository(application: Application) : BaseRepository(application) {

    override var TAG: String = "UserRepository"

    /**
     * On failure, ErrorResponse.fromResponse turns the thrown error into a plain message string.
     * Because getRetrofit() is forced with !!, a null instance throws NullPointerException here
     * instead of being skipped as in the callback methods.
     */
    suspend fun getShippingMethods() : ResponseResult<List<ShippingMethod>, String> {
        val retrofit: ApiInterface = getRetrofit()!! // Ensure we have a non-null retrofit instance

        // fold runs exactly one branch; on success a JSON list of three objects becomes a
        // three-element List<ShippingMethod>.
        return retrofit.getShippingMethods2().fold(
            onSuccess = { response ->
                // Convert the response to the desired structure
                val json = Gson().toJson(response.data)
                val shippingMethods = Gson().fromJson(json, Array<ShippingMethod>::class.java)
                ResponseResult.Success(shippingMethods.toList())
            },
            onFailure = { error ->
                // Convert the error to a simple string message
                val errorResponse = ErrorResponse.fromResponse(error)
                ResponseResult.Error(errorResponse.message.toString())
            }
        )
    }

    fun getContacts(callback: ApiResponse<List<Address>, ErrorResponse>) {
        val retrofit = getRetrofit()
        retrofit?.getAddresses()?.enqueue(CustomRetrofit2Callback(object :
            ApiResponse<BaseArrayResponse, ErrorResponse> {
            override fun onSuccess(data: BaseArrayResponse?) {
                // The untyped data list is re-encoded so Gson can bind each element to Address;
                // two maps in data give a two-element list.
                val json = Gson().toJson(data?.data)
                val addresses = Gson().fromJson(json, Array<Address>::class.java)
                callback.onSuccess(addresses.toList())
            }

            override fun onError(error: ErrorResponse) {
                callback.onError(error)
            }
        }))
    }

    /**
     * Reads the active order from the cart-total endpoint and maps the whole data object onto
     * ActiveUserOrder.
     */
    fun getActiveOrder(callback: ApiResponse<ActiveUserOrder, ErrorResponse>) {
        val retrofit = getRetrofit()
        retrofit?.getCartTotalItem()?.enqueue(CustomRetrofit2Callback(object :
            ApiResponse<BaseResponse, ErrorResponse> {
            override fun onSuccess(data: BaseResponse?) {
                val mapData = data?.data
                val activeOrder =
                    Gson().fromJson(Gson().toJson(mapData), ActiveUserOrder::class.java)
                callback.onSuccess(activeOrder)
            }

            override fun onError(error: ErrorResponse) {
                callback.onError(error)
            }
        }))
    }

    /**
     * Returns null when no API instance exists and when the result is a failure; otherwise it
     * returns the mapped order.
     */
    suspend fun getActiveOrder2() : ActiveUserOrder? {
        val retrofit = getRetrofit()
        if (retrofit != null) {
            val result = retrofit.getCartTotalItem2()

            if (result.isSuccess) {
                val mapData = result.getOrNull()?.data
                return Gson().fromJson(Gson().toJson(mapData), ActiveUserOrder::class.java)
            }
        }

        return null
    }

    /**
     * Loads the profile, then patches it with claims from the stored access token before handing
     * it on. The listener is optional, so a call without one only fires the request.
     */
    fun getCurrentUser(callback: ApiResponse<User, ErrorResponse>? = null) {
        val retrofit = getRetrofit()
        retrofit?.getUserProfile()?.enqueue(CustomRetrofit2Callback(object :
            ApiResponse<BaseResponse, ErrorResponse> {
            override fun onSuccess(data: BaseResponse?) {
                val mapData = data?.data
                val currentUser = Gson().fromJson(Gson().toJson(mapData), User::class.java)
                // A failure while reading or decoding the token falls through to the success
                // callback with the profile as the server returned it.
                try {
                    val accessToken = SessionManager.getAccessToken(application)
                    // Split the JWT into its parts
                    val parts = accessToken?.split(".")
                    // The payload is the second dot-separated segment: a token "x.y.z" splits into
                    // three parts and parts[1] is "y". A token without a dot yields one part and
                    // leaves the profile untouched.
                    if (parts != null && parts.isNotEmpty() && parts.size > 1) {
                        // JWT segments are Base64url-encoded, so the URL_SAFE flag is needed to
                        // accept '-' and '_'.
                        val body = String(Base64.decode(parts[1], Base64.URL_SAFE), Charsets.UTF_8)
                        // Parsing into a raw Map makes Gson return JSON numbers as Double, so a
                        // numeric "sub" of 42 would become the id "42.0".
                        val bodyMap = Gson().fromJson(body, Map::class.java)!!
                        // A missing "sub" claim still assigns, because toString() on null yields the
                        // text "null". The token's "sub" replaces any id from the profile body.
                        bodyMap.get("sub").also { currentUser.id = it.toString() }
                        // ?.also assigns loyaltyProgramType only when the claim exists, keeping
                        // the profile's own value otherwise.
                        bodyMap.get("loyaltyProgramType")
                            ?.also { currentUser.loyaltyProgramType = it.toString() }
                    }
                } catch (e: Exception) {

                }

                // Reached whether or not the token step succeeded.
                callback?.onSuccess(currentUser)
            }

            override fun onError(error: ErrorResponse) {
                callback?.onError(error)
            }
        }))
    }

    /**
     * getCurrentUser delivers the profile even when token decoding fails. This variant returns
     * null in that case, and also when no API instance exists, the request fails, or no token is
     * stored.
     */
    suspend fun getCurrentUser2() : User? {
        var user:User? = null

        val retrofit = getRetrofit()
        if (retrofit != null) {
            val result = retrofit.getUserProfile2()

            if (result.isSuccess) {
                val mapData = result.getOrNull()?.data
                val currentUser = Gson().fromJson(Gson().toJson(mapData), User::class.java)
                try {
                    val accessToken = SessionManager.getAccessToken(application)
                    // Split the JWT into its parts
                    val parts = accessToken?.split(".")
                    if (parts != null && parts.isNotEmpty() && parts.size > 1) {
                        val body = String(Base64.decode(parts[1], Base64.URL_SAFE), Charsets.UTF_8)
                        val bodyMap = Gson().fromJson(body, Map::class.java)!!
                        bodyMap.get("sub").also { currentUser.id = it.toString() }
                        bodyMap.get("loyaltyProgramType")
                            ?.also { currentUser.loyaltyProgramType = it.toString() }
                        // The user is only returned once the token claims were applied
                        user = currentUser
                    }
                } catch (e: Exception) {

                }
            }
        }

        return user
    }

    /**
     * Unlike most methods here, the listener is required.
     */
    fun getCards(callback: ApiResponse<List<Card>, ErrorResponse>) {
        val retrofit = getRetrofit()
        retrofit?.getCards()?.enqueue(CustomRetrofit2Callback(object :
            ApiResponse<BaseArrayResponse, ErrorResponse> {
            override fun onSuccess(data: BaseArrayResponse?) {
                val json = Gson().toJson(data?.data)
                val cards = Gson().fromJson(json, Array<Card>::class.java)
                callback.onSuccess(cards.toList())
            }

            override fun onError(error: ErrorResponse) {
                callback.onError(error)
            }
        }))

    }

    /**
     * Posts the given fields and hands back the card the server returns, mapped from data. The
     * inner parameter named data shadows the request map.
     */
    fun saveCard(data: HashMap<String, Any>, callback: ApiResponse<Card, ErrorResponse>? = null) {
        val retrofit = getRetrofit()
        retrofit?.saveCard(data)?.enqueue(CustomRetrofit2Callback(object :
            ApiResponse<BaseResponse, ErrorResponse> {
            override fun onSuccess(data: BaseResponse?) {
                val json = Gson().toJson(data?.data)
                callback?.onSuccess(Gson().fromJson(json, Card::class.java))
            }

            override fun onError(error: ErrorResponse) {
                callback?.onError(error)
            }
        }))
    }

    /**
     * The card is sent as its toMap() fields. The reply body is ignored, and the listener receives
     * null on success.
     */
    fun deleteCard(card: Card, callback: ApiResponse<Any, ErrorResponse>? = null) {
        val data = card.toMap()
        val retrofit = getRetrofit()
        retrofit?.getDeleteCard(data)?.enqueue(CustomRetrofit2Callback(object :
            ApiResponse<BaseResponse, ErrorResponse> {
            override fun onSuccess(data: BaseResponse?) {
                callback?.onSuccess(null)
            }

            override fun onError(error: ErrorResponse) {
                callback?.onError(error)
            }
        }))
    }

    /**
     * Maps the response data onto Invoice for the listener.
     */
    fun getUserElectronicInvoice(callback: ApiResponse<Invoice, ErrorResponse>? = null) {
        val retrofit = getRetrofit()
        retrofit?.getUserElectronicInvoice()?.enqueue(CustomRetrofit2Callback(object :
            ApiResponse<BaseResponse, ErrorResponse> {
            override fun onSuccess(data: BaseResponse?) {
                val mapData = data?.data
                val invoice = Gson().fromJson(Gson().toJson(mapData), Invoice ::class.java)
                callback?.onSuccess(invoice)
            }

            override fun onError(error: ErrorResponse) {
                callback?.onError(error)
            }
        }))
    }

    /**
     * The response stays empty, with neither data nor error, when no API instance exists.
     * Otherwise data is set on success and error on failure.
     */
    suspend fun getUserElectronicInvoice2() : CustomResponse<Invoice,  Exception> {
        val response = CustomResponse<Invoice,  Exception>()

        val retrofit = getRetrofit() ?: run {
            return response
        }

            val result = retrofit.getUserElectronicInvoice2()

            if (result.isSuccess) {
                // The isSuccess check guards the !! on getOrNull().
                response.data = Gson().fromJson(Gson().toJson(result.getOrNull()!!.data), Invoice::class.java)
            }

            // Only the message is copied into a new Exception, so the original exception type and
            // stack trace do not reach callers.
            result.exceptionOrNull()?.let { e ->
                response.error = Exception(e.message)
            }

        return response
    }

    /**
     * Reports the Boolean stored under "isEcologicTicket" in the response data, using the same
     * empty-response and error rules as getUserElectronicInvoice2.
     */
    suspend fun getEcologicInvoiceEnabled() : CustomResponse<Boolean,  Exception> {
        val response = CustomResponse<Boolean,  Exception>()

        val retrofit = getRetrofit() ?: run {
            return response
        }

            val result = retrofit.getEcologicInvoiceEnabled()

            if (result.isSuccess) {
                response.data = (result.getOrNull()!!.data)["isEcologicTicket"] as Boolean
            }

            result.exceptionOrNull()?.let { e ->
                response.error = Exception(e.message)
            }

        return response
    }

    /**
     * Sends the same getEcologicInvoice request as checkIsUserEcologicInvoiceEnabled and passes
     * the "isEcologicTicket" value to the listener.
     */
    fun checkIsUserInvoiceEnabled(callback: ApiResponse<Boolean, ErrorResponse>? ) {
        val retrofit = getRetrofit()
            retrofit?.getEcologicInvoice()?.enqueue(CustomRetrofit2Callback(object : ApiResponse<BaseResponse, ErrorResponse>{
                override fun onSuccess(data: BaseResponse?) {
                    val isInvoiceEnabled = data?.data?.get("isEcologicTicket") as Boolean
                    callback?.onSuccess(isInvoiceEnabled)
                }

                override fun onError(error: ErrorResponse) {
                    callback?.onError(error)
                }
            }))
        }

        /**
         * Saves the flag as the one-key body {"isEcologicTicket": status}. On success the listener
         * gets onSuccess() without the stored value.
         */
        fun setUserInvoiceEnabled(status: Boolean, callback: ApiResponse<Boolean, ErrorResponse>?) {
            val data = HashMap<String, Any>()
            data["isEcologicTicket"] = status
            val retrofit = getRetrofit()
            retrofit?.saveEcologicInvoice(data)?.enqueue(CustomRetrofit2Callback(object :
                ApiResponse<BaseResponse, ErrorResponse> {
                override fun onSuccess(data: BaseResponse?) {
                    callback?.onSuccess()
                }

                override fun onError(error: ErrorResponse) {
                    callback?.onError(error)
                }
            }))
        }

    /**
     * Sends the invoice's toMap() fields; success passes no value back.
     */
    fun saveUserElectronicInvoice(invoice: Invoice, callback: ApiResponse<Boolean, ErrorResponse>? ) {
        val data = invoice.toMap()
        val retrofit = getRetrofit()
        retrofit?.saveUserElectronicInvoice(data)?.enqueue(CustomRetrofit2Callback(object : ApiResponse<BaseResponse, ErrorResponse> {
            override fun onSuccess(data: BaseResponse?) {
                callback?.onSuccess()
            }

            override fun onError(error: ErrorResponse) {
                callback?.onError(error)
            }
        }))
    }

    fun checkIsUserEcologicInvoiceEnabled(callback: ApiResponse<Boolean, ErrorResponse>?) {
        val retrofit = getRetrofit()
        retrofit?.getEcologicInvoice()?.enqueue(CustomRetrofit2Callback(object :
            ApiResponse<BaseResponse, ErrorResponse> {
            override fun onSuccess(data: BaseResponse?) {
                val isInvoiceEnabled = data?.data?.get("isEcologicTicket") as Boolean
                callback?.onSuccess(isInvoiceEnabled)
            }

            override fun onError(error: ErrorResponse) {
                callback?.onError(error)
            }
        }))
    }

    /**
     * Builds the same one-key body and calls the same saveEcologicInvoice endpoint as
     * setUserInvoiceEnabled.
     */
    fun setUserEcologicInvoiceEnabled(
        status: Boolean,
        callback: ApiResponse<Boolean, ErrorResponse>?
    ) {
        val data = HashMap<String, Any>()
        data["isEcologicTicket"] = status
        val retrofit = getRetrofit()
        retrofit?.saveEcologicInvoice(data)?.enqueue(CustomRetrofit2Callback(object :
            ApiResponse<BaseResponse, ErrorResponse> {
            override fun onSuccess(data: BaseResponse?) {
                callback?.onSuccess()
            }

            override fun onError(error: ErrorResponse) {
                callback?.onError(error)
            }
        }))
    }

    suspend fun setUserEcologicInvoiceEnabled2(status: Boolean):CustomResponse<Boolean, Exception> {
        val data = HashMap<String, Any>()
        data["isEcologicTicket"] = status

        val response = CustomResponse<Boolean,  Exception>()

        // With no API instance, the empty response is returned before any request is made.
        val retrofit = getRetrofit() ?: run {
            return response
        }

        val result = retrofit.saveEcologicInvoice2(data)

        if (result.isSuccess) {
            result.getOrNull()?.data
            // data marks that the save succeeded, not the saved flag: with status false, a
            // successful call still sets data to true.
            response.data = true
        }

        result.exceptionOrNull()?.let { e ->
            response.error = Exception(e.message)
        }

        return response
    }

    /**
     * Stores the seal count in SessionManager before notifying the listener, so a listener that
     * reads the session sees the new total. When the response carries no data map, neither the
     * session nor the listener is touched.
     */
    fun getTotalUserSeals(callback: ApiResponse<CollectibleFloatingBar, ErrorResponse>? = null) {
        val retrofit = getRetrofit()
        retrofit?.mySeals()?.enqueue(CustomRetrofit2Callback(object : ApiResponse<BaseResponse, ErrorResponse>{
            override fun onSuccess(data: BaseResponse?) {
                data?.data?.let {
                    // Only the "floatingBar" entry is re-encoded and parsed; the TypeToken
                    // supplies Gson with the target type.
                    val collectible = Gson().fromJson<CollectibleFloatingBar>(
                        Gson().toJson(it["floatingBar"]),
                        object : TypeToken<CollectibleFloatingBar>() {}.type
                    )
                    SessionManager.setTotalUserSeals(application, collectible.sealsAmmount)

                    callback?.onSuccess(collectible)
                }
            }

            override fun onError(error: ErrorResponse) {
                callback?.onError(error)
            }
        }))
    }
}
