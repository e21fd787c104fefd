/*
 * Wraps the signed-in user's server requests as asynchronous Retrofit calls: cart totals, push
 * device-token registration and removal, sticker details, seal totals and transfers, and contacts.
 * Each method enqueues a call on the nullable retrofit client, turns the response's untyped data
 * back into JSON, and parses it into a model with Gson. Most methods report through an optional
 * ApiResponse callback, but sticker details are published only to the SingleLiveEvent fields. Some
 * results are also persisted through SessionManager: cart count, seal total, device token and
 * player id. Token registration runs reSendToken, then storeAndSaveNewToken, then sendDeviceToken,
 * and deleteDeviceToken clears the stored tokens once the server accepts the deletion.
 */
package com.app.automercado.services

import android.app.Application
import com.app.automercado.R
import com.app.automercado.dto.BaseArrayResponse
import com.app.automercado.dto.BaseResponse
import com.app.automercado.models.CartTotal
import com.app.automercado.models.CollectibleFloatingBar
import com.app.automercado.models.Contact
import com.app.automercado.models.ErrorResponse
import com.app.automercado.models.StickersDetail
import com.app.automercado.network.SessionManager
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.repositories.ProfileRepository
import com.app.automercado.utils.PLAYER_ID
import com.app.automercado.utils.SingleLiveEvent
import com.fullstory.FS
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UserService(application: Application) : ProfileRepository(application) {

    /**
     * Tag passed to every FS log call in this class.
     */
    val TAG = "UserService"

    /**
     * getUserStickersDetail is the only writer of these sticker fields, and it never calls its
     * callback on success, so observers of these fields are the only way to receive those results.
     */
    val stickersAvailable: SingleLiveEvent<Int> = SingleLiveEvent()
    val stickersRedeemed: SingleLiveEvent<List<StickersDetail>> = SingleLiveEvent()
    val stickersRetained: SingleLiveEvent<List<StickersDetail>> = SingleLiveEvent()
    val stickersReturned: SingleLiveEvent<List<StickersDetail>> = SingleLiveEvent()
    val stickersAccumulated: SingleLiveEvent<List<StickersDetail>> = SingleLiveEvent()
    val stickersTransfered: SingleLiveEvent<List<StickersDetail>> = SingleLiveEvent()
    val permissionText: SingleLiveEvent<String> = SingleLiveEvent()
    val accumulatedDescription: SingleLiveEvent<String> = SingleLiveEvent()
    val redeemedDescription: SingleLiveEvent<String> = SingleLiveEvent()


    /**
     * If retrofit is null, no request is made and the callback is never invoked, neither success
     * nor error; every request method below behaves the same way.
     */
    fun getUserPurchaseMethod(callback: ApiResponse<Any, Any>? = null) {
        retrofit?.getCartTotalItem()?.enqueue (object : Callback<BaseResponse> {
            override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                callback?.onError(t)
            }

            override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                try {
                    if (response.isSuccessful) {
                        val res = response.body()?.data
                        // Gson writes the untyped data to JSON and reads it back to turn the
                        // generic structure into a CartTotal.
                        val cartTotal = Gson().fromJson(Gson().toJson(res), CartTotal::class.java)
                        // The cart's item count is cached in the session from cartTotal.length
                        // before the callback receives only the shippingInfo part.
                        SessionManager.setTotalCartProducts(application, cartTotal.length)
                        callback?.onSuccess(cartTotal.shippingInfo)
                    } else {
                        // Throwing here routes an HTTP error into the same catch as a parse
                        // failure, so both are logged and reach onError as an Exception carrying
                        // the localized message.
                        throw Exception(application.resources.getString(R.string.algo_salio_mal))
                    }
                } catch (e: Exception) {
                    FS.log_e(TAG, e.toString())
                    callback?.onError(e)
                }
            }

        })
    }

    fun reSendToken() {
        // The current token is fetched asynchronously; only a success listener is attached, so a
        // failed fetch ends silently without storing or sending anything.
        FirebaseMessaging.getInstance().token.addOnSuccessListener {
            storeAndSaveNewToken(it)
        }
    }

    fun storeAndSaveNewToken(token: String) {
        val sessionManager = SessionManager(application)
        sessionManager.saveDeviceToken(token)
        // The token is always kept locally but only sent once a sign-in has stored its token (the
        // legacy one under USER_TOKEN, the new one under ACCESS_TOKEN). Before that, it waits for a later call.
        if (sessionManager.fetchAuthToken() != null || SessionManager.getAccessToken(application) != null) {
            FS.log_d("_log", "user with valid auth sending token >>>>>>>>>>>>>>>>>>>>")
            sendDeviceToken(token)
        }
    }

    fun saveDeviceNotificationData(playerId: String, token: String) {
        // Registration is sent only when the player id differs from the stored one. The new id is
        // saved before the request's result is known, so a later call with the same id sends
        // nothing, even if this request failed.
        if (playerId != SessionManager.get(application, PLAYER_ID)) {
            val data = HashMap<String, Any>()
            data["token"] = token
            data["playerId"] = playerId

            SessionManager.set(application, PLAYER_ID, playerId)
            // No callback is passed, so the outcome is only logged. The map overload adds os and
            // identifier to this token and playerId payload.
            sendDeviceToken(data)
        }
    }

    fun sendDeviceToken(token: String, callback: ApiResponse<Any, Any>? = null) {
        val data = HashMap<String, Any>()
        data["token"] = token
        data["os"] = "Android"
        // The identifier is the current time in milliseconds, so two calls send different
        // identifiers even for the same token.
        data["identifier"] = System.currentTimeMillis().toString()

        retrofit?.sendDeviceToken(data)?.enqueue(object : Callback<BaseResponse> {
            override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                callback?.onError(t)
            }

            override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                try {
                    if (response.isSuccessful) {
                        val res = response.body()?.data
                        FS.log_d("_log", "token was sent to server ******************")
                        // The callback receives true instead of any data from the response body.
                        callback?.onSuccess(true)
                    }
                    else {
                        FS.log_d("_log", "token was NOT sent to server ******************")
                        throw Exception(application.resources.getString(R.string.algo_salio_mal))
                    }
                } catch (e: Exception) {
                    FS.log_e(TAG, e.toString())
                    callback?.onError(e)
                }
            }

        })
    }

    /**
     * Unlike the String overload, this one adds os and identifier to the caller's map in place,
     * overwriting any existing values under those keys.
     */
    fun sendDeviceToken(data: HashMap<String, Any>, callback: ApiResponse<Any, Any>? = null) {
        data["os"] = "Android"
        data["identifier"] = System.currentTimeMillis().toString()
        retrofit?.sendDeviceToken(data)?.enqueue(object : Callback<BaseResponse> {
            override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                callback?.onError(t)
            }

            override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                try {
                    if (response.isSuccessful) {
                        val res = response.body()?.data
                        FS.log_d("_log", "token was sent to server ******************")
                        callback?.onSuccess(true)
                    } else {
                        FS.log_d("_log", "token was NOT sent to server ******************")
                        throw Exception(application.resources.getString(R.string.algo_salio_mal))
                    }
                } catch (e: Exception) {
                    FS.log_e(TAG, e.toString())
                    callback?.onError(e)
                }
            }

        })
    }

    /**
     * Errors here reach the callback as Strings, not Throwables, and both success paths pass null.
     */
    fun deleteDeviceToken(callback: ApiResponse<Any, Any>? = null) {

        val sessionManager = SessionManager(application)
        val data = HashMap<String, Any>()
        val deviceToken = sessionManager.getDeviceToken()

        // Nothing to delete when no device token is stored
        if (deviceToken == null) {
            callback?.onSuccess(null)
            return
        }

        data["token"] = deviceToken
        retrofit?.deleteFirebaseToken(data)?.enqueue(object : Callback<BaseResponse> {
            override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                // If the throwable has no message, the callback receives the text "null".
                callback?.onError(t.message.toString())
            }

            override fun onResponse(
                call: Call<BaseResponse>,
                response: Response<BaseResponse>
            ) {
                try {
                    if (response.isSuccessful) {
                        val res = response.body()?.data
                        // The locally stored tokens are cleared only after the server confirms the
                        // deletion; on failure they stay, so the deletion can be retried.
                        sessionManager.clearTokens()
                        callback?.onSuccess(null)
                        FS.log_e(TAG, "token was deleted in server ******************")
                    } else {
                        val errorBody = response.errorBody()?.string()
                        FS.log_d(TAG, "Error deleting token in server  "+errorBody)
                        callback?.onError(errorBody)
                    }
                } catch (e: Exception) {
                    callback?.onError(e.toString())
                    FS.log_e(TAG, e.toString())
                }
            }
        })
    }

    fun getUserStickersDetail(callback: ApiResponse<Any, Any>? = null) {
        retrofit?.getUserStickersDetail()?.enqueue(object : Callback<BaseResponse> {
            override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                callback?.onError(t.message.toString())
            }

            override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                try {
                    if (response.isSuccessful) {
                        val res = response.body()?.data

                        // Each list is written back to JSON so it can be parsed with the
                        // List<StickersDetail> type below. A missing key becomes the JSON "null"
                        // and is parsed as a null list.
                        val redeemed = Gson().toJson(res?.get("redeemed"))
                        val retained = Gson().toJson(res?.get("retained"))
                        val returned = Gson().toJson(res?.get("returned"))
                        val accumulated = Gson().toJson(res?.get("accumulated"))
                        val transfered = Gson().toJson(res?.get("transfered"))
                        // Casting a missing or non-string value to String throws, so the whole
                        // response goes to the catch. This also throws when data itself is null.
                        // After this cast, res is known to be non-null for the following lookups.
                        val permissionText = res?.get("permissionText") as String
                        val redeemedDescription = res["redeemedDescription"] as String
                        val accumulatedDescription = res["accumulatedDescription"] as String

                        val type = object : TypeToken<List<StickersDetail>>() {}.type
                        val redeemedStickers = Gson().fromJson<List<StickersDetail>>(redeemed, type)
                        val retainedStickers = Gson().fromJson<List<StickersDetail>>(retained, type)
                        val returnedStickers = Gson().fromJson<List<StickersDetail>>(returned, type)
                        val accumulatedStickers = Gson().fromJson<List<StickersDetail>>(accumulated, type)
                        val transferedStickers = Gson().fromJson<List<StickersDetail>>(transfered, type)

                        // The cast expects the number as a Double, and toInt truncates it, so 5.0
                        // becomes 5 and 3.9 becomes 3. Every parse and cast above runs before the
                        // first field is set, so a failure leaves all fields unchanged.
                        val available = (res["available"] as Double).toInt()
                        stickersAvailable.value = available
                        stickersRedeemed.value = redeemedStickers
                        stickersRetained.value = retainedStickers
                        stickersReturned.value = returnedStickers
                        stickersAccumulated.value = accumulatedStickers
                        this@UserService.permissionText.value = permissionText
                        this@UserService.redeemedDescription.value = redeemedDescription
                        this@UserService.accumulatedDescription.value = accumulatedDescription
                        stickersTransfered.value = transferedStickers
                    } else {
                        // An HTTP error reaches the callback as null, with no message or body
                        // attached.
                        callback?.onError(null)
                    }
                } catch (e: Exception) {
                    FS.log_e(TAG, e.toString())
                    callback?.onError(e)
                }
            }

        })
    }

    fun getTotalUserSeals(callback: ApiResponse<Any, Any>? = null) {
        retrofit?.mySeals()?.enqueue(object : Callback<BaseResponse> {
            override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                callback?.onError(t)
            }

            override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                try {
                    if (response.isSuccessful) {
                        val res = response.body()?.data
                        // Only the floatingBar object inside data is parsed; other keys in the
                        // response are ignored.
                        val data = Gson().fromJson<CollectibleFloatingBar>(
                            Gson().toJson(res?.get("floatingBar")),
                            object : TypeToken<CollectibleFloatingBar>() {}.type
                        )
                        // The parsed bar is published to collectibleFloatingBar, its seal count is
                        // cached in the session, and then the callback receives the same object.
                        collectibleFloatingBar.value = data
                        SessionManager.setTotalUserSeals(application, data.sealsAmmount)
                        callback?.onSuccess(data)
                    } else {
                        // The raw error body text, which may be null, is passed on unparsed.
                        callback?.onError(response.errorBody()?.string())
                    }
                } catch (e: Exception) {
                    FS.log_e(TAG, e.toString())
                    callback?.onError(e)
                }
            }

        })
    }

    fun transferSeals(data: HashMap<String, Any>, callback: ApiResponse<Any, Any>? = null) {
        // The response is handled exactly as in getUserPurchaseMethod: it is parsed as a
        // CartTotal, the cached cart count is updated, and the callback receives shippingInfo.
        retrofit?.transferSeals(data)?.enqueue(object : Callback<BaseResponse> {
            override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                callback?.onError(t)
            }

            override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                try {
                    if (response.isSuccessful) {
                        val res = response.body()?.data
                        val cartTotal = Gson().fromJson(Gson().toJson(res), CartTotal::class.java)
                        SessionManager.setTotalCartProducts(application, cartTotal.length)
                        callback?.onSuccess(cartTotal.shippingInfo)
                    } else {
                        throw Exception(application.resources.getString(R.string.algo_salio_mal))
                    }
                } catch (e: Exception) {
                    FS.log_e(TAG, e.toString())
                    callback?.onError(e)
                }
            }

        })
    }

    fun getFavoriteUserContacts(callback: ApiResponse<Any, Any>? = null) {
        // This request returns a BaseArrayResponse, so data is a list and is parsed into
        // List<Contact>.
        retrofit?.getFavoriteUserContacts()?.enqueue(object: Callback<BaseArrayResponse> {
            override fun onFailure(call: Call<BaseArrayResponse>, t: Throwable) {
                callback?.onError(t)
            }

            override fun onResponse(
                call: Call<BaseArrayResponse>,
                response: Response<BaseArrayResponse>
            ) {
                try {
                    if (response.isSuccessful) {
                        val res = response.body()?.data
                        val contacts = Gson().fromJson<List<Contact>>(Gson().toJson(res), object : TypeToken<List<Contact>>() {}.type)
                        callback?.onSuccess(contacts);
                    } else {
                        callback?.onError(response.errorBody()?.string())
                    }
                } catch (err: Exception) {
                    FS.log_e(TAG, err.toString())
                    callback?.onError(err)
                }
            }
        })
    }

    fun getUserStatusByDocument(data: HashMap<String, Any>, callback: ApiResponse<Any, Any>? = null) {
        retrofit?.getUserStatusByDocument(data)?.enqueue(object: Callback<BaseResponse> {
            override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                callback?.onError(t)
            }

            override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                try {
                    if (response.isSuccessful) {
                        val res = response.body()?.data
                        val contact = Gson().fromJson(Gson().toJson(res), Contact::class.java)
                        callback?.onSuccess(contact)
                    } else {
                        // The error body is parsed into an ErrorResponse. If there is no error
                        // body, the !! throws, and that exception goes to onError through the
                        // catch.
                        callback?.onError(ErrorResponse.fromResponse(response.errorBody()!!.charStream()))
                    }
                } catch (err: Exception) {
                    FS.log_e(TAG, err.toString())
                    callback?.onError(err)
                }
            }

        })
    }
}
