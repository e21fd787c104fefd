/*
 * Wraps the authentication and profile-loading network calls and turns each response's generic
 * data field into a typed model by a Gson round trip: serialize it to JSON, then parse it into the
 * target class. Login, guest login and registration store the parsed user through SessionManager
 * before reporting success. getFullCurrentUser chains callbacks: the current user, then the side
 * menu, then, for non-guests only, the active order, cart, insta awards and campaign status. Each
 * step writes a field of the same user object before the final callback. getFullCurrentUser2 runs
 * that sequence with suspend calls and returns the user.
 */
package com.app.automercado.repositories

import android.app.Application
import com.app.automercado.dto.BaseResponse
import com.app.automercado.models.ActiveUserOrder
import com.app.automercado.models.Cart2
import com.app.automercado.models.ErrorResponse
import com.app.automercado.models.InstaProductDataResponse
import com.app.automercado.models.PreCampaign
import com.app.automercado.models.SideMenuItem
import com.app.automercado.models.User
import com.app.automercado.models.ValidatedUserRegister
import com.app.automercado.network.CustomResponse
import com.app.automercado.network.CustomRetrofit2Callback
import com.app.automercado.network.SessionManager
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.utils.BaseRepository
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import java.util.HashMap

/**
 * Results reach callers only through the optional ApiResponse callbacks or suspend return values.
 * When getRetrofit() returns null, the ?. chains make no request and never invoke the callback.
 */
class AuthRepository(application: Application) : BaseRepository(application) {
    override var TAG: String = "AuthRepository"
    /**
     * Each AuthRepository builds its own helper repositories from the same Application, and
     * getFullCurrentUser and getFullCurrentUser2 use them to fill in the user.
     */
    private val cartRepository: CartRepository = CartRepository(application)
    private val userRepository: UserRepository = UserRepository(application)
    private val utilRepository: UtilRepository = UtilRepository(application)
    private val collectibleRepository: CollectibleRepository = CollectibleRepository(application)

    fun validateUserId(
        data: HashMap<String, Any>,
        callback: ApiResponse<ValidatedUserRegister, ErrorResponse>? = null
    ) {
        getRetrofit()?.registerStep1(data)?.enqueue(CustomRetrofit2Callback(object :
                ApiResponse<BaseResponse, ErrorResponse>{
            override fun onSuccess(data: BaseResponse?) {
                // When the response has no data, the callback is not called at all, neither
                // onSuccess nor onError.
                data?.data?.let {
                    val gson = Gson()
                    // The response data is generic JSON-parsed content. Serializing it and parsing
                    // it again maps its keys onto ValidatedUserRegister fields by name.
                    val jsonData = gson.toJson(it)
                    val validatedUserRegister = gson.fromJson(jsonData, ValidatedUserRegister::class.java)
                    callback?.onSuccess(validatedUserRegister)
                }
            }

            override fun onError(exception: ErrorResponse?) {
                callback?.onError(exception)
            }
        }))
    }


    fun register(
        data: HashMap<String, Any>,
        callback: ApiResponse<User, ErrorResponse>? = null
    ){
        getRetrofit()?.registerStep2(data)?.enqueue(CustomRetrofit2Callback(object :
            ApiResponse<BaseResponse, ErrorResponse>{
                override fun onSuccess(data: BaseResponse?) {
                    // There is no null guard here. Gson serializes a null data field as "null" and
                    // parses that back to null, so a null user would reach SessionManager and the
                    // callback.
                    val gson = Gson()
                    val jsonData = gson.toJson(data?.data)
                    val user = gson.fromJson(jsonData, User::class.java)
                    SessionManager.setAuthenticatedUser(application, user)
                    callback?.onSuccess(user)
                }

                override fun onError(exception: ErrorResponse?) {
                    callback?.onError(exception)
                }

        }))
    }

    fun getRegisterTerms(callback: ApiResponse<String, ErrorResponse>? = null) {
        getRetrofit()?.registerView2()?.enqueue(CustomRetrofit2Callback(object :
                ApiResponse<BaseResponse, ErrorResponse>{
            override fun onSuccess(data: BaseResponse?) {
                // The terms text sits two levels deep, under
                // data["constants"]["termsAndConditions"]. If "constants" is absent or not a map,
                // or the inner value is not a String, the cast throws inside onSuccess.
                val termsAndConditions = (data?.data?.get("constants") as LinkedTreeMap<*, *>)["termsAndConditions"] as String
                callback?.onSuccess(termsAndConditions)
            }

            override fun onError(exception: ErrorResponse?) {
              callback?.onError(exception)
            }

        }))
    }

    fun login(
        data: HashMap<String, String>,
        callback: ApiResponse<User, ErrorResponse>? = null
    ) {

        // Unlike register, this takes only String values. The parsed user is stored as the
        // authenticated session before the caller is notified.
        getRetrofit()?.doLogin(data)?.enqueue(CustomRetrofit2Callback(object : ApiResponse<BaseResponse, ErrorResponse>{
            override fun onSuccess(response: BaseResponse?) {
                val gson = Gson()
                val jsonData = gson.toJson(response?.data)
                val user = gson.fromJson(jsonData, User::class.java)
                SessionManager.setAuthenticatedUser(application,user)
                callback?.onSuccess(user)
            }

            override fun onError(exception: ErrorResponse?) {
                callback?.onError(exception)
            }
        }
        ))
    }

    fun guestLogin(
        callback: ApiResponse<User, ErrorResponse>? = null
    ) {
        // The request carries no body. The returned user is stored in the session exactly like a
        // normal login.
        getRetrofit()?.doGuestLogin()?.enqueue(CustomRetrofit2Callback(object : ApiResponse<BaseResponse, ErrorResponse>{
            override fun onSuccess(data: BaseResponse?) {
                val gson = Gson()
                val jsonData = gson.toJson(data?.data)
                val user = gson.fromJson(jsonData, User::class.java)
                SessionManager.setAuthenticatedUser(application,user)
                callback?.onSuccess(user)
            }

            override fun onError(exception: ErrorResponse?) {
                callback?.onError(exception)
            }
        }
        ))
    }

    fun recoverPassword(email: String, callback: ApiResponse<Boolean, ErrorResponse>? = null){
        val data = hashMapOf<String, Any>("email" to email)

        getRetrofit()?.recoverPassword(data)?.enqueue(CustomRetrofit2Callback(object : ApiResponse<BaseResponse, ErrorResponse>{
            override fun onSuccess(data: BaseResponse?) {
                // Success carries no value, and the response body is ignored.
                callback?.onSuccess()
            }


            override fun onError(exception: ErrorResponse?) {
                callback?.onError(exception)
            }

        }))
    }

    private fun storeToken(user: User){
        // The !! throws NullPointerException when the user has no access token.
        SessionManager(application).saveAuthToken(user.accessToken!!)
    }

    /**
     * Each step runs inside the previous step's onSuccess, so the requests are strictly
     * sequential. The same callback may receive both onSuccess and onError, depending on which
     * step fails.
     */
    fun getFullCurrentUser(callback: ApiResponse<User, ErrorResponse>) {
        // This is shared by all the nested callbacks. Each step adds its part to this one object,
        // not to a copy.
        var currentUser: User? = null

        // Get basic user
        userRepository.getCurrentUser(object : ApiResponse<User, ErrorResponse> {
            override fun onSuccess(data: User?) {
                currentUser = data

                // Get sideMenuList
                utilRepository.getSideMenuItems(object : ApiResponse<List<SideMenuItem>, ErrorResponse> {
                    override fun onSuccess(data: List<SideMenuItem>?) {
                        currentUser?.sideMenu = data

                        // The != false test stops here for a null user, a null isGuest or a guest.
                        // For example, if the user fetch returned null, then null?.isGuest is
                        // null, null != false is true, and the callback gets null with only the
                        // side-menu step attempted.
                        if (currentUser?.isGuest != false) {
                            callback.onSuccess(currentUser)
                            return;
                        }

                        // Get active order
                        userRepository.getActiveOrder(object : ApiResponse<ActiveUserOrder, ErrorResponse> {
                            override fun onSuccess(data: ActiveUserOrder?) {
                                currentUser?.activeOrder = data

                                cartRepository.getCartDetail(object : ApiResponse<Cart2, ErrorResponse>{
                                    override fun onSuccess(data: Cart2?) {
                                        currentUser?.cart = data
                                        currentUser?.cartItems = data?.details

                                        utilRepository.getInstaAwardsProducts(object : ApiResponse<InstaProductDataResponse, ErrorResponse> {
                                            override fun onSuccess(instaAwardData: InstaProductDataResponse?) {
                                                currentUser?.instaAwardData = instaAwardData

                                                collectibleRepository.getCampaignRegistrationStatus(object : ApiResponse<PreCampaign, ErrorResponse>{
                                                    override fun onSuccess(data: PreCampaign?) {
                                                        currentUser?.preCampaign = data
                                                        callback.onSuccess(currentUser)
                                                    }

                                                    // A failed campaign-status call still reports
                                                    // success with the user as built so far, with
                                                    // preCampaign left unset.
                                                    override fun onError(exception: ErrorResponse?) {
                                                        callback.onSuccess(currentUser)
                                                    }

                                                })
                                            }

                                            // An insta-awards failure also falls back to success
                                            // and skips the campaign-status step.
                                            override fun onError(exception: ErrorResponse?) {
                                                callback.onSuccess(currentUser)
                                            }

                                        })
                                    }

                                    // Both callbacks fire here: first the partial user without
                                    // cart data, then the error. Callers must handle onError
                                    // arriving after onSuccess.
                                    override fun onError(exception: ErrorResponse?) {
                                        callback.onSuccess(currentUser)
                                        callback.onError(exception)
                                    }
                                })
                            }

                            // An active-order failure likewise delivers the partial user first and
                            // then the error, and skips every later step.
                            override fun onError(exception: ErrorResponse?) {
                                callback.onSuccess(currentUser)
                                callback.onError(exception)
                            }
                        })
                    }

                    // A side-menu failure reports only the error, and the user already fetched is
                    // dropped.
                    override fun onError(exception: ErrorResponse?) {
                        callback.onError(exception)
                    }

                })
            }

            override fun onError(exception: ErrorResponse?) {
                callback.onError(exception)
            }
        })
    }

    /**
     * This runs the same sequence as getFullCurrentUser, with each step awaited in turn. There are
     * no per-step error branches: each field takes whatever the helper returns, possibly null.
     */
    suspend fun getFullCurrentUser2(): User?{
        val user: User? = userRepository.getCurrentUser2()
        // The side menu is assigned before the guest check, so guests also get it, as in the
        // callback version.
        user?.sideMenu = utilRepository.getSideMenuItems2()

        // A null user or a guest is returned without the order, cart, awards or campaign calls.
        if (user == null || user.isGuest) return user

        user.activeOrder = userRepository.getActiveOrder2()
        val cart = cartRepository.getCartDetail2()
        user.cart = cart
        // The cart and its detail list are kept as separate fields on the user, and cartItems
        // becomes null when the cart is null.
        user.cartItems = cart?.details
        user.instaAwardData = utilRepository.getInstaAwardsProducts2()
        user.preCampaign = collectibleRepository.getCampaignRegistrationStatus2()
        return user
    }

    /**
     * result is a Kotlin Result. data becomes true only on success, and error is set only on
     * failure. When getRetrofit() returns null, both stay unset.
     */
    suspend fun restorePassword(newPassword: String): CustomResponse<Boolean, java.lang.Exception>{
        val customResponse = CustomResponse<Boolean, java.lang.Exception>()
        val data = hashMapOf<String, Any>("newPassword" to newPassword)
        val result = getRetrofit()?.restorePassword(data)
        if ( result?.isSuccess == true ) {
            val baseResponse = result.getOrNull()
            baseResponse?.data
            customResponse.data = true
        }

        // Only the failure's message is copied into a new Exception, so the original exception
        // type and stack trace are lost.
        result?.exceptionOrNull()?.let{ error ->
            customResponse.error = java.lang.Exception(error.message)
        }
        return customResponse
    }
}
