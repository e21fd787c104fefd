/*
 * Declares the app's HTTP endpoints as a Retrofit service for login, registration, cart, checkout,
 * orders, subscription plans, addresses, cards, invoices, shopping lists, collectibles, recipes,
 * home content and profile. Retrofit builds each request from the method: the annotation fixes the
 * verb and relative path, @Body maps pass through the configured converter, and @Path or @Query
 * values fill the URL. Many endpoints are declared twice, once returning a Call that the caller
 * must execute or enqueue, and once as a suspend function returning Result. Both forms of a pair
 * usually share one path string, so a route change must be made in every declaration that uses it.
 */
package com.app.automercado.network.intefaces

import com.app.automercado.dto.BaseArrayResponse
import com.app.automercado.dto.BaseResponse
import com.app.automercado.dto.BaseResponse2
import com.app.automercado.models.CmsRecord
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Without this annotation Kotlin may emit wildcard types in the JVM signatures of parameters such
 * as Map<String, Any?>, and Retrofit rejects wildcard parameter types when it parses a method. No
 * path here has a leading slash, so Retrofit resolves each one against the full base URL, which
 * must end in a slash. A leading slash would drop the base URL's own path segments.
 */
@JvmSuppressWildcards
interface ApiInterface {

    /**
     * The login body is a HashMap<String, String>, so every value must already be a string before
     * it is serialized as a flat object. A returned Call runs only once, so a retry needs clone()
     * or a new call to this method.
     */
    @POST("auth/login")
    fun doLogin(
        @Body data: HashMap<String, String>
    ): Call<BaseResponse>

    /**
     * Sends the same request as doLogin. Retrofit has no built-in support for a Result return
     * type, so this method and every other suspend method here depend on a call adapter registered
     * on the Retrofit instance. That adapter decides how HTTP errors and exceptions are placed in
     * the Result.
     */
    @POST("auth/login")
    suspend fun signInWithEmailAndPassword(
        @Body data: HashMap<String, String>
    ): Result<BaseResponse>

    /**
     * Guest login takes no arguments, so each call sends an identical POST with no client-supplied
     * payload.
     */
    @POST("auth/loginGuest")
    fun doGuestLogin(): Call<BaseResponse>

    /**
     * Coroutine form of doGuestLogin, hitting the same loginGuest path.
     */
    @POST("auth/loginGuest")
    suspend fun signInAnonymously(): Result<BaseResponse>

    /**
     * getDocumentTypes below issues this identical GET.
     */
    @GET("user/register/view/1")
    fun registerView1(): Call<BaseResponse>

    @GET("user/register/view/1")
    suspend fun getDocumentTypes(): Result<BaseResponse>

    /**
     * The step-one body is an untyped Map<String, Any?>. Its keys become field names exactly as
     * given and nothing checks them at compile time, so a misspelled key still reaches the server.
     * The same holds for every Map body in this interface.
     */
    @POST("user/register/step/1")
    fun registerStep1(
        @Body data: Map<String, Any?>
    ): Call<BaseResponse>

    @POST("user/register/step/1")
    suspend fun validateIdentity(
        @Body data: Map<String, Any?>
    ): Result<BaseResponse>

    /**
     * getRegisterTermsConditions is the suspend twin of this GET.
     */
    @GET("user/register/view/2")
    fun registerView2(): Call<BaseResponse>

    @GET("user/register/view/2")
    suspend fun getRegisterTermsConditions(): Result<BaseResponse>

    /**
     * The electronic-invoice document types have only a suspend form.
     */
    @GET("user/documentType/electronicinvoice")
    suspend fun getInvoiceDocumentTypes(): Result<BaseResponse>

    /**
     * Posts to setChallengeMethod; its suspend twin adds the suffix 2 instead of taking a new
     * name.
     */
    @POST("user/register/setChallengeMethod")
    fun sendValidationCode(
        @Body data: Map<String, Any?>
    ): Call<BaseResponse>

    @POST("user/register/setChallengeMethod")
    suspend fun sendValidationCode2(
        @Body data: Map<String, Any?>
    ): Result<BaseResponse>

    /**
     * Posts to verifyChallengeCode; verifyValidationCode2 is the suspend twin.
     */
    @POST("user/register/verifyChallengeCode")
    fun verifyValidationCode(
        @Body data: Map<String, Any?>
    ): Call<BaseResponse>

    @POST("user/register/verifyChallengeCode")
    suspend fun verifyValidationCode2(
        @Body data: Map<String, Any?>
    ): Result<BaseResponse>

    /**
     * Both forms post to setFirebaseToken but with different body types. This one takes
     * Map<String, Any?>, while updateDeviceInfo accepts only string values in a HashMap.
     */
    @POST("user/setFirebaseToken")
    fun sendDeviceToken(
        @Body data: Map<String, Any?>
    ): Call<BaseResponse>

    @POST("user/setFirebaseToken")
    suspend fun updateDeviceInfo(
        @Body data: HashMap<String, String>
    ): Result<BaseResponse>

    @POST("user/register/step/2")
    fun registerStep2(
        @Body data: Map<String, Any?>
    ): Call<BaseResponse>

    /**
     * Suspend twin of registerStep2, posting to the same step/2 path under the plain name
     * register.
     */
    @POST("user/register/step/2")
    suspend fun register(
        @Body data: Map<String, Any?>
    ): Result<BaseResponse>

    /**
     * Removing the token has only a Call form.
     */
    @POST("user/deleteFirebaseToken")
    fun deleteFirebaseToken(
        @Body data: Map<String, Any?>
    ): Call<BaseResponse>

    /**
     * A POST with no arguments to getActiveOrderCount; getCartTotalItem2 is its suspend twin.
     */
    @POST("orders/getActiveOrderCount")
    fun getCartTotalItem(): Call<BaseResponse>

    @POST("orders/getActiveOrderCount")
    suspend fun getCartTotalItem2(): Result<BaseResponse>

    /**
     * Each cart item change (add, alter quantity, comment, empty, remove) comes as a Call method
     * plus a suspend twin posting to the same path.
     */
    @POST("orders/addToCart")
    fun addCartItem(
        @Body data: Map<String, Any?>
    ): Call<BaseResponse>

    @POST("orders/addToCart")
    suspend fun addCartItem2(
        @Body data: Map<String, Any?>
    ): Result<BaseResponse>

    @POST("orders/alterQuantity")
    fun alterQuantityCartItem(
        @Body data: Map<String, Any?>
    ): Call<BaseResponse>

    @POST("orders/alterQuantity")
    suspend fun alterQuantityCartItem2(
        @Body data: Map<String, Any?>
    ): Result<BaseResponse>

    @POST("orders/commentInProduct")
    fun commentCartItem(
        @Body data: Map<String, Any?>
    ): Call<BaseResponse>

    /**
     * Suspend twin of commentCartItem; its name does not end in 2.
     */
    @POST("orders/commentInProduct")
    suspend fun addProductComment(
        @Body data: Map<String, Any?>
    ): Result<BaseResponse>

    /**
     * A PATCH with the id in the URL. The Kotlin parameter is named salesOrderId but binds to the
     * {salesOrderDetailId} placeholder, because Retrofit matches on the annotation value. Retrofit
     * percent-encodes the value into that single path segment. Unlike the plain product comment,
     * this one targets programed-delivery rather than orders/commentInProduct.
     */
    @PATCH("programed-delivery/{salesOrderDetailId}")
    suspend fun addSpecialProductComment(
        @Path("salesOrderDetailId") salesOrderId: String,
        @Body data: Map<String, Any?>
    ): Result<BaseResponse>

    /**
     * Product detail has only a Call form.
     */
    @POST("product/detail")
    fun detail(
        @Body data: Map<String, Any?>
    ): Call<BaseResponse>

    /**
     * Both this method and the next fetch collectibles/getView; here the suspend form has the
     * shorter name.
     */
    @GET("collectibles/getView")
    suspend fun getCollectableHome(): Result<BaseResponse>

    @GET("collectibles/getView")
    fun getCollectiblesHomeData(): Call<BaseResponse>

    /**
     * qualifyOrder has only a Call form and posts its map unchanged.
     */
    @POST("orders/qualifyOrder")
    fun qualifyOrder(
        @Body data: Map<String, Any?>
    ): Call<BaseResponse>

    @GET("home/getDonationsCms")
    suspend fun getDonationsCMS(): Result<BaseResponse>

    /**
     * Empties the cart with a POST that takes no body; deleteCart2 is its suspend twin.
     */
    @POST("orders/emptyCart")
    fun deleteCart(): Call<BaseResponse>

    @POST("orders/emptyCart")
    suspend fun deleteCart2(): Result<BaseResponse>

    @POST("orders/removeFromCart")
    fun deleteCartItem(
        @Body data: Map<String, Any?>
    ): Call<BaseResponse>

    @POST("orders/removeFromCart")
    suspend fun deleteCartItem2(
        @Body data: Map<String, Any?>
    ): Result<BaseResponse>

    /**
     * Active orders come back as BaseArrayResponse rather than BaseResponse, and only through this
     * suspend method.
     */
    @POST("orders/getActiveOrders")
    suspend fun getActiveOrders(): Result<BaseArrayResponse>

    /**
     * getActiveOrderDetails takes a body map, unlike the active-order calls above.
     */
    @POST("orders/getActiveOrderDetails")
    fun getCartDetail(
        @Body data: Map<String, Any?>
    ): Call<BaseResponse>

    @POST("orders/getActiveOrderDetails")
    suspend fun getCartDetail2(
        @Body data: Map<String, Any?>
    ): Result<BaseResponse>

    /**
     * The covid-help endpoints from here to getCovidHelpQuantityInActiveOrder use two sets of
     * names. The Call forms say SolidaryPack and the suspend forms say Donation, while the paths
     * are identical. Search by path rather than by name when changing one.
     */
    @POST("orders/addCovidHelpToCart")
    fun addSolidaryPack(
        @Body data: Map<String, Any?>
    ): Call<BaseResponse>

    @POST("orders/addCovidHelpToCart")
    suspend fun addDonation(
        @Body data: Map<String, Any?>
    ): Result<BaseResponse>

    @POST("orders/alterCovidHelpQuantity")
    fun alterQuantitySolidaryPack(
        @Body data: Map<String, Any?>
    ): Call<BaseResponse>

    @POST("orders/alterCovidHelpQuantity")
    suspend fun alterDonationQuantity(
        @Body data: Map<String, Any?>
    ): Result<BaseResponse>

    @POST("orders/removeCovidHelpFromCart")
    fun deleteSolidaryPack(
        @Body data: Map<String, Any?>
    ): Call<BaseResponse>

    @POST("orders/removeCovidHelpFromCart")
    suspend fun deleteDonation(
        @Body data: Map<String, Any?>
    ): Result<BaseResponse>

    @POST("orders/getCovidHelpQuantityInActiveOrder")
    fun getSolidaryPackQuantity(
        @Body data: Map<String, Any?>
    ): Call<BaseResponse>

    @POST("orders/getCovidHelpQuantityInActiveOrder")
    suspend fun getActiveDonation(
        @Body data: Map<String, Any?>
    ): Result<BaseResponse>

    @GET("collectibles/preCampaign")
    fun getPreCampaign(): Call<BaseResponse>

    /**
     * Three methods post to configShippingMethod: this Call form and the two suspend forms below.
     * The two suspend forms differ only in name and send the same request.
     */
    @POST("orders/configShippingMethod")
    fun getAvailableAddress(
        @Body data: Map<String, Any?>
    ): Call<BaseResponse>

    @POST("orders/configShippingMethod")
    suspend fun getAvailableAddresses(
        @Body data: Map<String, Any?>
    ): Result<BaseResponse>

    @POST("orders/configShippingMethod")
    suspend fun getAvailableShippingMethodStores(
        @Body data: Map<String, Any?>
    ): Result<BaseResponse>

    /**
     * Checkout views 1 and 2 are fetched with POSTs that take no arguments; the matching saves are
     * saveCheckOutDelivery and saveCheckOutDetail.
     */
    @POST("orders/getCheckoutInfoView1")
    fun getCheckOutDelivery(): Call<BaseResponse>

    @POST("orders/getCheckoutInfoView1")
    suspend fun getCheckOutDelivery2(): Result<BaseResponse>

    @POST("orders/getCheckoutInfoView2")
    fun getCheckOutDetail(): Call<BaseResponse>

    @POST("orders/getCheckoutInfoView2")
    suspend fun getCheckOutDetail2(): Result<BaseResponse>

    @POST("orders/getDeliveryHourByDay")
    fun getDeliveryHourByDay(
        @Body data: Map<String, Any?>
    ): Call<BaseResponse>

    @POST("orders/getDeliveryHourByDay")
    suspend fun getDeliveryHourByDay2(
        @Body data: Map<String, Any?>
    ): Result<BaseResponse>

    /**
     * getSessionData exists only as a Call.
     */
    @POST("orders/getSessionData")
    fun getSessionData(
        @Body data: Map<String, Any?>
    ): Call<BaseResponse>

    /**
     * Uses the same path as the suspend getShoppingListSharedLink further down, despite the
     * different name.
     */
    @POST("lists/generateShareList")
    fun getShareLinkShoppingList(
        @Body data: Map<String, Any?>
    ): Call<BaseResponse>

    /**
     * Shipping methods come in three forms: a POST Call, a POST suspend method, and a GET to the
     * separate getShippingMethodsPublic path. All three return BaseArrayResponse.
     */
    @POST("orders/getShippingMethods")
    fun getShippingMethods(): Call<BaseArrayResponse>

    @POST("orders/getShippingMethods")
    suspend fun getShippingMethods2(): Result<BaseArrayResponse>

    @GET("orders/getShippingMethodsPublic")
    suspend fun getPublicShippingMethods(): Result<BaseArrayResponse>

    /**
     * Call twin of saveShippingMethod, despite the name savePurchaseMethod.
     */
    @POST("orders/saveShippingMethod")
    fun savePurchaseMethod(
        @Body data: Map<String, Any?>
    ): Call<BaseResponse>

    @POST("orders/saveShippingMethod")
    suspend fun saveShippingMethod(
        @Body data: Map<String, Any?>
    ): Result<BaseResponse>

    /**
     * Saves checkout view 1; saveCheckOutDelivery2 is the suspend twin.
     */
    @POST("orders/saveCheckoutInfoView1")
    fun saveCheckOutDelivery(
        @Body data: Map<String, Any?>
    ): Call<BaseResponse>

    @POST("orders/saveCheckoutInfoView1")
    suspend fun saveCheckOutDelivery2(
        @Body data: Map<String, Any?>
    ): Result<BaseResponse>

    /**
     * This method and the next are overloads told apart by their parameter lists. This one PATCHes
     * with the order id in the path and expects BaseResponse2<Boolean>. The one-argument overload
     * POSTs to the path without an id and expects BaseResponse. The id is typed nullable here, but
     * Retrofit throws when a path value is null, so callers must pass one.
     */
    @PATCH("orders/saveCheckoutInfoView2/{salesOrderId}")
    fun saveCheckOutDetail(
        @Path("salesOrderId") salesOrderId: String?,
        @Body data: Map<String, Any?>
    ): Call<BaseResponse2<Boolean>>

    @POST("orders/saveCheckoutInfoView2")
    fun saveCheckOutDetail(
        @Body data: Map<String, Any?>
    ): Call<BaseResponse>

    /**
     * Suspend form of the PATCH overload. Its id is non-null, so a missing id is caught at compile
     * time.
     */
    @PATCH("orders/saveCheckoutInfoView2/{salesOrderId}")
    suspend fun saveCheckOutDetail2(
        @Path("salesOrderId") salesOrderId: String,
        @Body data: Map<String, Any?>
    ): Result<BaseResponse2<Boolean>>

    /**
     * Saved cards come back as BaseArrayResponse in both forms.
     */
    @POST("orders/getCards")
    fun getCards(): Call<BaseArrayResponse>

    @POST("orders/getCards")
    suspend fun getCards2(): Result<BaseArrayResponse>

    /**
     * Checkout view 3 takes a body map, unlike views 1 and 2.
     */
    @POST("orders/getCheckoutInfoView3")
    fun getCheckOutPayment(
        @Body data: Map<String, Any?>
    ): Call<BaseResponse>

    @POST("orders/getCheckoutInfoView3")
    suspend fun getCheckOutPayment2(
        @Body data: Map<String, Any?>
    ): Result<BaseResponse>

    /**
     * confirmCheckout2 is the suspend twin; both post the same map to confirmCheckout.
     */
    @POST("orders/confirmCheckout")
    fun confirmCheckout(
        @Body data: Map<String, Any?>
    ): Call<BaseResponse>

    @POST("orders/confirmCheckout")
    suspend fun confirmCheckout2(
        @Body data: Map<String, Any?>
    ): Result<BaseResponse>

    /**
     * reOrder2 is the suspend twin of this reorder POST.
     */
    @POST("orders/reorder")
    fun reOrder(
        @Body data: Map<String, Any?>
    ): Call<BaseResponse>

    @POST("orders/reorder")
    suspend fun reOrder2(
        @Body data: Map<String, Any?>
    ): Result<BaseResponse>

    @POST("orders/sendAlertPicker")
    fun sendAlertPicker(
        @Body data: Map<String, Any?>
    ): Call<BaseResponse>

    @POST("orders/sendAlertPicker")
    suspend fun sendAlertPicker2(
        @Body data: Map<String, Any?>
    ): Result<BaseResponse>

    /**
     * callcenter has only a Call form.
     */
    @POST("orders/callcenter")
    fun callCenter(
        @Body data: Map<String, Any?>
    ): Call<BaseResponse>

    @POST("orders/cancel")
    fun cancelOrder(
        @Body data: Map<String, Any?>
    ): Call<BaseResponse>

    @POST("orders/cancel")
    suspend fun cancelOrder2(
        @Body data: Map<String, Any?>
    ): Result<BaseResponse>

    /**
     * The four order-history lists (presential auto, presential Vindi, digital in-process, digital
     * released) exist only as Call methods, and each posts a body map.
     */
    @POST("orders/getPresentialAutoOrders")
    fun getPresentialAutoOrders(
        @Body data: Map<String, Any?>
    ): Call<BaseResponse>

    @POST("orders/getPresentialVindiOrders")
    fun getPresentialVindiOrders(
        @Body data: Map<String, Any?>
    ): Call<BaseResponse>

    @POST("orders/getDigitalInProcessOrders")
    fun getDigitalInProcessOrders(
        @Body data: Map<String, Any?>
    ): Call<BaseResponse>

    @POST("orders/getDigitalReleasedOrders")
    fun getDigitalReleasedOrders(
        @Body data: Map<String, Any?>
    ): Call<BaseResponse>

    @POST("orders/getOrderDetailsById")
    fun getOrderDetailsById(
        @Body data: Map<String, Any?>
    ): Call<BaseResponse>

    @POST("orders/getOrderDetailsById")
    suspend fun getOrderDetailsById2(
        @Body data: Map<String, Any?>
    ): Result<BaseResponse>

    /**
     * Shares its path with the Call method getPresentialOrderDetailsById further down; here the
     * suspend form is named Physical.
     */
    @POST("orders/getPresentialOrderDetailsById")
    suspend fun getPhysicalOrderDetailsById(
        @Body data: Map<String, Any?>
    ): Result<BaseResponse>

    /**
     * Subscription benefits, landing and plan details are GETs, and their suspend twins carry
     * PlanA in the name.
     */
    @GET("orders/getSubscriptionBenefits")
    fun getSubscriptionBenefits(): Call<BaseResponse>

    @GET("orders/getSubscriptionBenefits")
    suspend fun getPlanASubscriptionBenefits(): Result<BaseResponse>

    /**
     * A POST with no arguments that exists only in suspend form.
     */
    @POST("user/validateIfHasCancelIncident")
    suspend fun validateIfHasCancelIncident(): Result<BaseResponse>

    @GET("orders/getSubscriptionLanding")
    fun getSubscriptionLanding(): Call<BaseResponse>

    @GET("orders/getSubscriptionLanding")
    suspend fun getPlanASubscriptionLanding(): Result<BaseResponse>

    @GET("orders/getSubscriptionPlanDetails")
    fun getSubscriptionPlanDetail(): Call<BaseResponse>

    @GET("orders/getSubscriptionPlanDetails")
    suspend fun getPlanASubscriptionDetail(): Result<BaseResponse>

    /**
     * Subscription plan writes expect BaseResponse2<String> instead of BaseResponse. Path strings
     * such as cancelSuscriptionPlan are sent literally, so they must keep their spelling to match
     * the server routes.
     */
    @POST("orders/cancelSuscriptionPlan")
    fun cancelSuscriptionPlan(): Call<BaseResponse2<String>>

    @POST("orders/cancelSuscriptionPlan")
    suspend fun cancelPlanASubscription(): Result<BaseResponse2<String>>

    @POST("orders/createUserSuscriptionPlan")
    fun createSuscriptionPlan(
        @Body data: Map<String, Any?>
    ): Call<BaseResponse2<String>>

    @POST("orders/createUserSuscriptionPlan")
    suspend fun createPlanASubscription(
        @Body data: Map<String, Any?>
    ): Result<BaseResponse2<String>>

    /**
     * Sets the plan's card; setPlanASubscriptionCard is the suspend twin with the same body and
     * response type.
     */
    @POST("orders/setSuscriptionPlanCard")
    fun setSuscriptionPlanCard(
        @Body data: Map<String, Any?>
    ): Call<BaseResponse2<String>>

    @POST("orders/setSuscriptionPlanCard")
    suspend fun setPlanASubscriptionCard(
        @Body data: Map<String, Any?>
    ): Result<BaseResponse2<String>>

    @POST("orders/setSuscriptionElectronicInvoice")
    fun setSuscriptionElectronicInvoice(
        @Body data: Map<String, Any?>
    ): Call<BaseResponse2<String>>

    @POST("orders/setSuscriptionElectronicInvoice")
    suspend fun setPlanASubscriptionElectronicInvoice(
        @Body data: Map<String, Any?>
    ): Result<BaseResponse2<String>>

    /**
     * Account cancellation exists only in suspend form; getCancelAccountReasons further down
     * fetches its option list.
     */
    @POST("user/cancelAccount")
    suspend fun cancelAccount(
        @Body data: Map<String, Any?>
    ): Result<BaseResponse>

    /**
     * Address create, update and delete use POST, PATCH and DELETE respectively, each with a body
     * map and only a Call form.
     */
    @POST("address/save")
    fun saveAddress(
        @Body data: Map<String, Any?>
    ): Call<BaseResponse>

    @PATCH("address/update")
    fun updateAddress(
        @Body data: Map<String, Any?>
    ): Call<BaseResponse>

    @HTTP(method = "DELETE", path = "address/delete", hasBody = true)
    fun deleteAddress(
        @Body data: Map<String, Any?>
    ): Call<BaseResponse>

    /**
     * The address list is a POST with no arguments that returns BaseArrayResponse.
     */
    @POST("address/getAll")
    fun getAddresses(): Call<BaseArrayResponse>

    /**
     * getPolygons is a GET that returns the single-object BaseResponse.
     */
    @GET("address/getPolygons")
    fun getCoverageArea(): Call<BaseResponse>

    @POST("address/getAvailableAddressTypes")
    fun getAvailableAddressTypes(): Call<BaseArrayResponse>

    /**
     * getContacts2 is the suspend twin; both return BaseArrayResponse.
     */
    @POST("address/getContacts")
    fun getContacts(): Call<BaseArrayResponse>

    @POST("address/getContacts")
    suspend fun getContacts2(): Result<BaseArrayResponse>

    /**
     * Despite the get prefix, this sends a DELETE with a body to orders/deleteCard.
     */
    @HTTP(method = "DELETE", path = "orders/deleteCard", hasBody = true)
    fun getDeleteCard(
        @Body data: Map<String, Any?>
    ): Call<BaseResponse>

    @HTTP(method = "DELETE", path = "orders/deleteCard", hasBody = true)
    suspend fun getDeleteCard2(
        @Body data: Map<String, Any?>
    ): Result<BaseResponse>

    /**
     * Setting a card alias and setting the default card are PATCH requests available only as
     * suspend methods.
     */
    @PATCH("orders/setCardNameAlias")
    suspend fun setCardNameAlias(
        @Body data: Map<String, Any?>
    ): Result<BaseResponse>

    @PATCH("orders/setDefaultCard")
    suspend fun setDefaultCard(
        @Body data: Map<String, Any?>
    ): Result<BaseResponse>

    /**
     * saveCard2 is the suspend twin of this POST.
     */
    @POST("orders/saveCard")
    fun saveCard(
        @Body data: Map<String, Any?>
    ): Call<BaseResponse>

    @POST("orders/saveCard")
    suspend fun saveCard2(
        @Body data: Map<String, Any?>
    ): Result<BaseResponse>

    /**
     * Store lists come from two different paths: home/getStores through this suspend method and
     * lists/getStores through the Call method below.
     */
    @GET("home/getStores")
    suspend fun getStores(): Result<BaseArrayResponse>

    @GET("lists/getStores")
    fun getShoppingListStores(): Call<BaseArrayResponse>

    /**
     * getUserElectronicInvoice2 is the suspend twin of this GET.
     */
    @GET("user/getElectronicInvoiceData")
    fun getUserElectronicInvoice(): Call<BaseResponse>

    @GET("user/getElectronicInvoiceData")
    suspend fun getUserElectronicInvoice2(): Result<BaseResponse>

    @POST("user/saveElectronicInvoice")
    fun saveUserElectronicInvoice(
        @Body data: Map<String, Any?>
    ): Call<BaseResponse>

    @POST("user/saveElectronicInvoice")
    suspend fun saveElectronicInvoice(
        @Body data: Map<String, Any?>
    ): Result<BaseResponse>

    /**
     * The ecologic ticket is read by GET and saved by POST, and each has a Call form and a suspend
     * form.
     */
    @GET("user/getEcologicTicket")
    fun getEcologicInvoice(): Call<BaseResponse>

    @GET("user/getEcologicTicket")
    suspend fun getEcologicInvoiceEnabled(): Result<BaseResponse>

    @POST("user/saveEcologicTicket")
    fun saveEcologicInvoice(
        @Body data: Map<String, Any?>
    ): Call<BaseResponse>

    @POST("user/saveEcologicTicket")
    suspend fun saveEcologicInvoice2(
        @Body data: Map<String, Any?>
    ): Result<BaseResponse>

    /**
     * The product browsing calls (department, suggestions, specialities, attribute search,
     * specialty) exist only as Call methods.
     */
    @POST("product/getByDepartment")
    fun getByDepartment(
        @Body data: Map<String, Any?>
    ): Call<BaseResponse>

    @POST("product/getSuggestions")
    fun getSuggestions(
        @Body data: Map<String, Any?>
    ): Call<BaseResponse>

    /**
     * getDynamicSpecialities is a POST that takes no arguments.
     */
    @POST("product/getDynamicSpecialities")
    fun getDynamicSpecialities(): Call<BaseResponse>

    @POST("product/searchByAttributes")
    fun searchByAttributes(
        @Body data: Map<String, Any?>
    ): Call<BaseResponse>

    @POST("product/getBySpecialty")
    fun getProductBySpecialties(
        @Body data: Map<String, Any?>
    ): Call<BaseResponse>

    /**
     * Shopping-list reads return BaseArrayResponse in both forms.
     */
    @POST("lists/getAll")
    fun getShoppingLists(): Call<BaseArrayResponse>

    @POST("lists/getAll")
    suspend fun getShoppingLists2(): Result<BaseArrayResponse>

    /**
     * Posts to lists/addProductsToCart, which is separate from recipes/addProductsToCart further
     * down.
     */
    @POST("lists/addProductsToCart")
    fun addShoppingListToCart(
        @Body data: Map<String, Any?>
    ): Call<BaseResponse>

    @POST("lists/addProductsToCart")
    suspend fun addShoppingListToCart2(
        @Body data: Map<String, Any?>
    ): Result<BaseResponse>

    /**
     * The cart can be saved into existing lists or into a new list; both paths have only a Call
     * form.
     */
    @POST("lists/saveCartToExistentLists")
    fun saveCartExistingShoppingList(
        @Body data: Map<String, Any?>
    ): Call<BaseResponse>

    @POST("lists/saveCartToNewList")
    fun saveCartToShoppingList(
        @Body data: Map<String, Any?>
    ): Call<BaseResponse>

    /**
     * Saving and updating a list have only Call forms, while deleting a list has both forms.
     */
    @POST("lists/save")
    fun saveShoppingList(
        @Body data: Map<String, Any?>
    ): Call<BaseResponse>

    @PATCH("lists/update")
    fun updateShoppingList(
        @Body data: Map<String, Any?>
    ): Call<BaseResponse>

    @HTTP(method = "DELETE", path = "lists/delete", hasBody = true)
    fun deleteShoppingList(
        @Body data: Map<String, Any?>
    ): Call<BaseResponse>

    @HTTP(method = "DELETE", path = "lists/delete", hasBody = true)
    suspend fun deleteShoppingList2(
        @Body data: Map<String, Any?>
    ): Result<BaseResponse>

    /**
     * getShoppingListDetail2 is the suspend twin of this lists/getById POST.
     */
    @POST("lists/getById")
    fun getShoppingListDetail(
        @Body data: Map<String, Any?>
    ): Call<BaseResponse>

    @POST("lists/getById")
    suspend fun getShoppingListDetail2(
        @Body data: Map<String, Any?>
    ): Result<BaseResponse>

    @POST("lists/generateShareList")
    suspend fun getShoppingListSharedLink(
        @Body data: Map<String, Any?>
    ): Result<BaseResponse>

    /**
     * Posts to lists/shareList; saveSharedShoppingList2 is the suspend twin.
     */
    @POST("lists/shareList")
    fun saveSharedShoppingList(
        @Body data: Map<String, Any?>
    ): Call<BaseResponse>

    @POST("lists/shareList")
    suspend fun saveSharedShoppingList2(
        @Body data: Map<String, Any?>
    ): Result<BaseResponse>

    /**
     * The suspend twin of this quantity update is named alterShoppingListProductQuantity.
     */
    @POST("lists/updateProductQuantity")
    fun alterProductQuantityShoppingList(
        @Body data: Map<String, Any?>
    ): Call<BaseResponse>

    @POST("lists/updateProductQuantity")
    suspend fun alterShoppingListProductQuantity(
        @Body data: Map<String, Any?>
    ): Result<BaseResponse>

    @HTTP(method = "DELETE", path = "lists/deleteProduct", hasBody = true)
    fun deleteShoppingListProduct(
        @Body data: Map<String, Any?>
    ): Call<BaseResponse>

    @HTTP(method = "DELETE", path = "lists/deleteProduct", hasBody = true)
    suspend fun deleteShoppingListProduct2(
        @Body data: Map<String, Any?>
    ): Result<BaseResponse>

    /**
     * A product can be saved into a new list or into existing lists, and each route has a Call
     * form and a suspend form.
     */
    @POST("lists/saveProductToNewList")
    fun saveProductShoppingList(
        @Body data: Map<String, Any?>
    ): Call<BaseResponse>

    @POST("lists/saveProductToNewList")
    suspend fun saveProductInNewShoppingList(
        @Body data: Map<String, Any?>
    ): Result<BaseResponse>

    @POST("lists/saveProductToExistentLists")
    fun saveProductExistingShoppingList(
        @Body data: Map<String, Any?>
    ): Call<BaseResponse>

    @POST("lists/saveProductToExistentLists")
    suspend fun saveProductInShoppingLists(
        @Body data: Map<String, Any?>
    ): Result<BaseResponse>

    /**
     * Posts to lists/getByIdWithAssistant; the suspend form follows.
     */
    @POST("lists/getByIdWithAssistant")
    fun getProductLocations(
        @Body data: Map<String, Any?>
    ): Call<BaseResponse>

    @POST("lists/getByIdWithAssistant")
    suspend fun getProductLocations2(
        @Body data: Map<String, Any?>
    ): Result<BaseArrayResponse>

    @POST("lists/getPdf")
    fun getShoppingListPdf(
        @Body data: Map<String, Any?>
    ): Call<ResponseBody>

    /**
     * getProductFromAllShoppingLists2 is the suspend twin; both return BaseArrayResponse.
     */
    @POST("lists/getAllWithProducts")
    fun getProductFromAllShoppingLists(): Call<BaseArrayResponse>

    @POST("lists/getAllWithProducts")
    suspend fun getProductFromAllShoppingLists2(): Result<BaseArrayResponse>

    /**
     * Posts a body map and expects BaseArrayResponse.
     */
    @POST("product/getCravingProducts")
    fun getProductsYouWouldLike(
        @Body data: Map<String, Any?>
    ): Call<BaseArrayResponse>

    /**
     * The collectibles calls from here to getUserStatusByDocument exist only as Call methods.
     */
    @POST("collectibles/myseals")
    fun mySeals(): Call<BaseResponse>

    @POST("collectibles/transferStickers")
    fun transferSeals(
        @Body data: Map<String, Any?>
    ): Call<BaseResponse>

    @POST("collectibles/editSeals")
    fun editProductSeals(
        @Body data: Map<String, Any?>
    ): Call<BaseResponse>

    @POST("collectibles/getUserStatusByDocument")
    fun getUserStatusByDocument(
        @Body data: Map<String, Any?>
    ): Call<BaseResponse>

    /**
     * Packaging types are a GET with only a suspend form.
     */
    @GET("orders/getPackagingTypes")
    suspend fun getPackagingTypes(): Result<BaseArrayResponse>

    @POST("collectibles/getUserFavorites")
    fun getFavoriteUserContacts(): Call<BaseArrayResponse>

    @POST("collectibles/getUserStickersDetail")
    fun getUserStickersDetail(): Call<BaseResponse>

    /**
     * Declared as BaseResponse2<List<Any>>, so the list elements come out in whatever untyped form
     * the converter uses for Any, and callers must inspect or cast them.
     */
    @GET("collectibles/getNotificationStickers")
    fun getNotificationStickers(): Call<BaseResponse2<List<Any>>>

    @POST("collectibles/saveUserInCurrentCampaign")
    fun saveUserInCurrentCampaign(
        @Body data: Map<String, Any?>
    ): Call<BaseResponse>

    /**
     * Despite the set prefix, this posts a body and receives BaseArrayResponse.
     */
    @POST("collectibles/redemptionMethodsForProduct")
    fun setRedemptionMethodsForProduct(
        @Body data: Map<String, Any?>
    ): Call<BaseArrayResponse>

    /**
     * getRegisterModalStatus2 is the suspend twin of this POST.
     */
    @POST("collectibles/getRegisterModalStatus")
    fun getRegisterModalStatus(): Call<BaseResponse>

    @POST("collectibles/getRegisterModalStatus")
    suspend fun getRegisterModalStatus2(): Result<BaseResponse>

    /**
     * Call form of orders/getPresentialOrderDetailsById; the suspend form is
     * getPhysicalOrderDetailsById.
     */
    @POST("orders/getPresentialOrderDetailsById")
    fun getPresentialOrderDetailsById(
        @Body data: Map<String, Any?>
    ): Call<BaseResponse>

    /**
     * Unlike most endpoints here, the response is not wrapped in a Base response type; the body is
     * read as a bare list of Any.
     */
    @GET("nuestras-marcas")
    fun getOurBrands(): Call<List<Any>>

    /**
     * Also unwrapped: the body is parsed directly into an ArrayList<CmsRecord>.
     */
    @GET("v-2-landing-recets")
    fun getRecipeImage(): Call<ArrayList<CmsRecord>>

    @GET("recipes/getAll")
    fun getAllRecipes(
        @Query("collectible") collectible: String?
    ): Call<BaseResponse>

    @GET("recipes/getAll")
    suspend fun getAllRecipes2(
        @Query("collectible") collectible: String?
    ): Result<BaseResponse>

    @POST("recipes/getById")
    fun getRecipeById(
        @Body data: Map<String, Any?>
    ): Call<BaseResponse>

    /**
     * Suspend twin of getRecipeById under the name getRecipeDetail.
     */
    @POST("recipes/getById")
    suspend fun getRecipeDetail(
        @Body data: Map<String, Any?>
    ): Result<BaseResponse>

    /**
     * addRecipe is the suspend twin of this recipes/addProductsToCart POST.
     */
    @POST("recipes/addProductsToCart")
    fun addProductsToCart(
        @Body data: Map<String, Any?>
    ): Call<BaseResponse>

    @POST("recipes/addProductsToCart")
    suspend fun addRecipe(
        @Body data: Map<String, Any?>
    ): Result<BaseResponse>

    /**
     * Sessions are listed by a POST that takes no arguments and closed by a POST with a body map;
     * both have only Call forms.
     */
    @POST("user/getSessions")
    fun getUserSessions(): Call<BaseArrayResponse>

    @POST("user/closeSession")
    fun closeUserSession(
        @Body data: Map<String, Any?>
    ): Call<BaseResponse>

    /**
     * The side menu is a GET returning BaseArrayResponse in both forms.
     */
    @GET("home/subMenu")
    fun getSideMenu(): Call<BaseArrayResponse>

    @GET("home/subMenu")
    suspend fun getSideMenu2(): Result<BaseArrayResponse>

    /**
     * Special products and their FAQs are GETs with different response wrappers: BaseResponse for
     * the view and BaseArrayResponse for the FAQs.
     */
    @GET("product/getSpecialsProductsView")
    fun getSpecialProducts(): Call<BaseResponse>

    @GET("product/getSpecialsProductsFq")
    fun getSpecialOrderFAQs(): Call<BaseArrayResponse>

    /**
     * A POST that takes no arguments; updateOrderToBeforeOrder2 is its suspend twin.
     */
    @POST("orders/updateOrderToBeforeOrder")
    fun updateOrderToBeforeOrder(): Call<BaseResponse>

    @POST("orders/updateOrderToBeforeOrder")
    suspend fun updateOrderToBeforeOrder2(): Result<BaseResponse>

    /**
     * Posts a body map to home/updateUserStory and has only a Call form.
     */
    @POST("home/updateUserStory")
    fun updateStoryState(
        @Body data: Map<String, Any?>
    ): Call<BaseResponse>

    @GET("home/promotionalreglament")
    fun getPromotionalRegulations(): Call<BaseArrayResponse>

    /**
     * The profile is read by GET in both forms, but updated only through the PATCH Call below.
     */
    @GET("user/getProfileData")
    fun getUserProfile(): Call<BaseResponse>

    @GET("user/getProfileData")
    suspend fun getUserProfile2(): Result<BaseResponse>

    @PATCH("user/update")
    fun updateUserProfile(
        @Body data: Map<String, Any?>
    ): Call<BaseResponse>

    /**
     * home/viewNew is fetched by GET; getHomeData2 is the suspend twin.
     */
    @GET("home/viewNew")
    fun getHomeData(): Call<BaseResponse>

    @GET("home/viewNew")
    suspend fun getHomeData2(): Result<BaseResponse>

    /**
     * Posts to user/changePassword, which is separate from the changePasswordWeb path used by
     * restorePassword.
     */
    @POST("user/changePassword")
    fun changePassword(
        @Body data: Map<String, Any?>
    ): Call<BaseResponse>

    @GET("user/getOptionsCancelAccount")
    suspend fun getCancelAccountReasons(): Result<BaseArrayResponse>

    @POST("orders/getGPData")
    fun getGPData(): Call<BaseResponse>

    /**
     * Both this method and the suspend forgotPassword reach user/recoverPassword.
     */
    @POST("user/recoverPassword")
    fun recoverPassword(
        @Body data: Map<String, Any?>
    ): Call<BaseResponse>

    @POST("user/changePasswordWeb")
    suspend fun restorePassword(
        @Body data: Map<String, Any?>
    ): Result<BaseResponse>

    @POST("user/recoverPassword")
    suspend fun forgotPassword(
        @Body data: Map<String, Any?>
    ): Result<BaseResponse>

    /**
     * Posts to setCheckoutPointsView3; useUserPoints2 is the suspend twin.
     */
    @POST("orders/setCheckoutPointsView3")
    fun useUserPoints(
        @Body data: Map<String, Any?>
    ): Call<BaseResponse>

    @POST("orders/setCheckoutPointsView3")
    suspend fun useUserPoints2(
        @Body data: Map<String, Any?>
    ): Result<BaseResponse>

    /**
     * A POST that takes no arguments; getInstaAwardsProducts2 is its suspend twin.
     */
    @POST("orders/getInstaAwardsProducts")
    fun getInstaAwardsProducts(): Call<BaseResponse>

    @POST("orders/getInstaAwardsProducts")
    suspend fun getInstaAwardsProducts2(): Result<BaseResponse>

}
