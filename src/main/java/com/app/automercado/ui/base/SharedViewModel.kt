/*
 * Holds state that many screens share and exposes it as LiveData or StateFlow for the UI to
 * observe: app bar, bottom navigation, drawer and loading flags, the signed-in user, cart, stores,
 * side menu, shipping methods, active order and shopping-list membership. Data comes in from the
 * repositories, through callback calls for cart edits and single lookups and through coroutines in
 * getFullCurrentUser and getActiveOrders, or from session data that setupFullCurrentUser converts
 * through Gson. Outside logout, every cart change goes through updateCartData, which keeps cart,
 * cartItems and the length on App.activeUserOrder in step. Several values are also copied into App
 * fields and SessionManager. Callback paths assign LiveData with value=, so those callbacks must
 * arrive on the main thread, while the IO coroutines use postValue or switch to Main first.
 */
package com.app.automercado.ui.base

import android.app.Application
import android.content.Intent
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.automercado.App
import com.app.automercado.R
import com.app.automercado.core.common.ResponseResult
import com.app.automercado.core.data.models.Cart
import com.app.automercado.core.data.models.ShippingMethod
import com.app.automercado.core.data.models.Store
import com.app.automercado.core.data.models.order.Order
import com.app.automercado.core.domain.usecases.GetSessionDataUseCase
import com.app.automercado.models.ActiveUserOrder
import com.app.automercado.models.AlgoliaProductSearchSuggestion
import com.app.automercado.models.Banner
import com.app.automercado.models.Card
import com.app.automercado.models.Cart2
import com.app.automercado.models.CollectibleFloatingBar
import com.app.automercado.models.CollectibleRedemptionMethod
import com.app.automercado.models.DeliveryMethod
import com.app.automercado.models.Department2
import com.app.automercado.models.ErrorResponse
import com.app.automercado.models.FreeShippingBenefit
import com.app.automercado.models.InstaProductDataResponse
import com.app.automercado.models.Invoice
import com.app.automercado.models.PlanAView
import com.app.automercado.models.PreCampaign
import com.app.automercado.models.Product2
import com.app.automercado.models.ProductSearchDetail
import com.app.automercado.models.ProductSearchFilter
import com.app.automercado.models.ShoppingList2
import com.app.automercado.models.ShoppingListProduct
import com.app.automercado.models.SideMenuItem
import com.app.automercado.models.SortFilter
import com.app.automercado.models.User
import com.app.automercado.network.SessionManager
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.repositories.AlgoliaRepository
import com.app.automercado.repositories.AuthRepository
import com.app.automercado.repositories.CartRepository
import com.app.automercado.repositories.PlanARepository
import com.app.automercado.repositories.ShoppingListV2Repository
import com.app.automercado.repositories.UserRepository
import com.app.automercado.repositories.UtilRepository
import com.app.automercado.utils.AlgoliaAnalytics
import com.app.automercado.utils.INSTA_TERMS_CONDITIONS_ACCEPTED
import com.app.automercado.utils.STORE_ID
import com.app.automercado.utils.DeepLinkingManager
import com.app.automercado.utils.TrackerAnalytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class SharedViewModel(application: Application) : AndroidViewModel(application) {

    /* ------------------------- APP VARS AND INIT ------------------------ */

    val context = application.applicationContext

    /* ------------------------- REPOSITORIES ------------------------ */

    private val authRepository = AuthRepository(application)
    /**
     * Each repository is built once from the Application and lives as long as this view model;
     * AlgoliaRepository is the only one built without arguments.
     */
    private val userRepository = UserRepository(application)
    private val cartRepository = CartRepository(application)
    private val planARepository = PlanARepository(application)
    private val algoliaRepository = AlgoliaRepository()
    private val utilRepository = UtilRepository(application)
    private val shoppingListRepository = ShoppingListV2Repository(application)

    /* ------------------------- VARS ------------------------ */

    var currentEnvironment = MutableLiveData(SessionManager.getCurrentEnvironment(application))

    /* ------------------------- DEEP LINKING VARS ------------------------ */

    var isDeepLinking = false
    /**
     * navigateHome reads this pair: a non-null intent or isDeepLinking set to true sends
     * navigation to DeepLinkingManager instead of home, and both are then reset so a link is used
     * only once.
     */
    var deepLinkingIntent: Intent? = null

    /* ------------------------- APP BAR STATES ------------------------ */

    var showAppBar = MutableLiveData(false)
    var showAppBarMenuIcon = MutableLiveData(false)
    var showAppBarCartIcon = MutableLiveData(false)
    var showAppBarSearchIcon = MutableLiveData(false)
    var showAppBarAutoLogo = MutableLiveData(false)

    /**
     * Starts null; the title setters below write it, but appBarMenuLogoWithCartIcon does not, so a
     * title set by an earlier screen stays in place there.
     */
    var appBarTitle = MutableLiveData<String>(null)

    /**
     * Shows the bar with a title and hides the menu and cart icons; the search icon and logo flags
     * keep whatever an earlier screen set.
     */
    fun defaultAppBar(title: String) {
        showAppBar.value = true
        showAppBarMenuIcon.value = false
        showAppBarCartIcon.value = false
        appBarTitle.value = title
    }

    /**
     * Same as defaultAppBar except that the cart icon is shown; the logo and search flags are also
     * left untouched.
     */
    fun defaultAppBarWithCartIcon(title: String) {
        showAppBar.value = true
        appBarTitle.value = title
        showAppBarMenuIcon.value = false
        showAppBarCartIcon.value = true
    }

    fun appBarMenuWithCartIcon(title: String) {
        showAppBar.value = true
        appBarTitle.value = title
        showAppBarMenuIcon.value = true
        showAppBarCartIcon.value = true
    }

    /**
     * Turns on the logo together with the menu and cart icons but leaves appBarTitle and the
     * search flag as they were.
     */
    fun appBarMenuLogoWithCartIcon() {
        showAppBar.value = true
        showAppBarAutoLogo.value = true
        showAppBarMenuIcon.value = true
        showAppBarCartIcon.value = true
    }

    fun setAppBarTitle(title: String?) {
        // A null title clears the title.
        appBarTitle.value = title
    }

    fun showAppBar() {
        showAppBar.value = true
    }

    fun hideAppBar() {
        showAppBar.value = false
    }

    /* ------------------------- BOTTOM NAV STATES ------------------------ */

    var showBottomNavigationBar = MutableLiveData(true)
    var bottomNavigationBarTapNumber = MutableLiveData(1)

    fun showBottomNavigationBar() {
        showBottomNavigationBar.value = true
    }

    fun hideBottomNavigationBar() {
        showBottomNavigationBar.value = false
    }

    /* ------------------------- DRAWER STATES ------------------------ */

    var showDrawer = MutableLiveData(false)

    /* ------------------------- GLOBAL PROPS VARS AND FUNCTIONS ------------------------ */

    // User and app data
    var navController: CustomNavigationController? = null
    /**
     * Written by getCurrentUser, getFullCurrentUser and setupFullCurrentUser and cleared by
     * logout; getProductSuggestions and getActiveOrders read it to tell guests apart from
     * signed-in users.
     */
    var user = MutableLiveData<User>(null)
    var card = MutableLiveData<Card>(null)
    var userInvoice = MutableLiveData<Invoice>(null)
    /**
     * Outside logout, this is only written through updateCartData, so cart, cartItems and the
     * active order length change together.
     */
    private val _cart = MutableLiveData<Cart2>(null)
    private val _freeShippingBenefit = MutableLiveData<FreeShippingBenefit> (null)
    val cart: LiveData<Cart2> get() = _cart
    val freeShippingBenefit: LiveData<FreeShippingBenefit> get() = _freeShippingBenefit
    /**
     * Has no initial value, so observers receive nothing until the first cart load; logout sets it
     * to null.
     */
    private val _cartItems = MutableLiveData<List<Product2>>()
    val cartItems: LiveData<List<Product2>> get() = _cartItems
    /**
     * Flat product and list id pairs taken from every shopping list; it starts as an empty list
     * rather than null, and logout resets it to empty.
     */
    private val _productsInShoppingLists = MutableLiveData<List<ShoppingListProduct>>(emptyList())
    val productsInShoppingLists: LiveData<List<ShoppingListProduct>> get() = _productsInShoppingLists
    var activeUserOrder = MutableLiveData<ActiveUserOrder>()
    val productSuggestions = MutableLiveData<List<AlgoliaProductSearchSuggestion>>()
    var instaAwardData = MutableLiveData<InstaProductDataResponse?>()
    var userSealData = MutableLiveData<CollectibleFloatingBar?>()
    var isUserInvoiceEnabled = MutableLiveData(false)
    var isPlanASubscriptionTrial: Boolean? = false
    var hasPlanASubscriptionElectronicInvoiceEnabled = MutableLiveData(false)
    var hasPlanASubscription = false
    var planAData: PlanAView? = null
    val brandSearchFilters = MutableLiveData<List<ProductSearchFilter>>()
    var isACardSelection = false
    /**
     * Built from a string resource when the view model is created, so it takes the locale that is
     * active at that moment.
     */
    var discountFilter = ProductSearchFilter(context.getString(R.string.descuentos_auto_en_linea))

    var specialty: Banner? = null

    // Departments
    var departments: List<Department2>? = null

    /// Loading
    var appLoading = MutableLiveData(false)

    /// Filters
    var sortFilter: SortFilter? = null

    // Product detail
    var product: Product2? = null
    var productSearchDetail: ProductSearchDetail? = null
    var searchQuery = MutableLiveData<String?>()
    /**
     * Starts as an empty map and is replaced as a whole by setupFullCurrentUser for non-guest
     * sessions.
     */
    var collectableProductsMap: Map<String, Product2> = HashMap<String, Product2>()

    fun showAppLoading() {
        appLoading.value = true
    }

    fun hideAppLoading() {
        appLoading.value = false
    }

    /**
     * Only the fields below are reset. freeShippingBenefit, stores and side menu keep their
     * values. cartItems becomes null rather than an empty list.
     */
    fun logout() {
        // The stored session is destroyed before the in-memory state is reset; _orderState is a
        // StateFlow, so its collectors also receive the empty list.
        SessionManager.destroy(getApplication())
        user.value = null
        card.value = null
        userInvoice.value = null
        _cartItems.value = null
        _cart.value = null
        _productsInShoppingLists.value = emptyList()
        _shippingMethods.value = emptyList()
        userSealData.value = null
        activeUserOrder.value = null
        instaAwardData.value = null
        productSuggestions.value = emptyList()
        _orderState.value = emptyList()
    }

    /**
     * On success the user is stored before the caller is told; on error the stored user is kept
     * and only the callback sees the error.
     */
    fun getCurrentUser(callback: ApiResponse<User, ErrorResponse>? = null) {
        userRepository.getCurrentUser(object : ApiResponse<User, ErrorResponse> {
            override fun onSuccess(data: User?) {
                user.value = data
                callback?.onSuccess(data)
            }

            override fun onError(exception: ErrorResponse?) {
                callback?.onError(exception)
            }
        })
    }

    /**
     * Calls run one after another on the IO dispatcher: full user, shopping lists, stores, then
     * shipping methods. A failed store or shipping call is ignored and the earlier value stays. If
     * the user comes back null, the caller gets onError(null) and none of the user-based state is
     * touched.
     */
    fun getFullCurrentUser(callback: ApiResponse<User, ErrorResponse>? = null) {
        viewModelScope.launch(Dispatchers.IO) {
            val fullUserData = authRepository.getFullCurrentUser2()
            val allProductsShoppingListsResponse = shoppingListRepository.getAllProductsShoppingLists()
            // All stores
            val storesResult = utilRepository.getStores()
            // postValue is used because this runs on the IO thread; the stores are also copied
            // into App.stores for code outside this view model.
            when (storesResult) {
                is ResponseResult.Success -> {
                    storesResult.data.let {
                        App.stores = it
                        _stores.postValue(it)
                    }
                }
                is ResponseResult.Error -> {}
            }
            // Shipping methods
            if (fullUserData != null && !fullUserData.isGuest) {
                // Skipped for guests and when the user could not be loaded, so in those cases
                // shippingMethods keeps its earlier value.
                val shippingMethodsResult = userRepository.getShippingMethods()
                when (shippingMethodsResult) {
                    is ResponseResult.Success -> {
                        shippingMethodsResult.data.let {
                            _shippingMethods.postValue(it)
                        }
                    }
                    is ResponseResult.Error -> {}
                }
            }
            // Applied only when the response carries data; a failed call leaves
            // productsInShoppingLists as it was.
            allProductsShoppingListsResponse.data?.let { lists ->
                updateAllProductsShoppingLists(lists)
            }
            // Switches to Main because the steps below assign LiveData directly. The cart is
            // refreshed before setupActiveOrder stores the new order, and the callback runs last.
            withContext(Dispatchers.Main) {
                fullUserData?.let {
                    user.value = it
                    _sideMenu.value = it.sideMenu
                    App.cart = it.cart
                    updateCartData(it.cart)
                    instaAwardData.value = it.instaAwardData
                    setupActiveOrder(it.activeOrder)
                    callback?.onSuccess(it)
                } ?: run {
                    callback?.onError(null)
                }
            }
        }
    }

    /**
     * Refreshes only the shopping-list membership, with the same mapping getFullCurrentUser
     * applies.
     */
    fun getAllProductsShoppingLists() {
        viewModelScope.launch(Dispatchers.IO) {
            val response = shoppingListRepository.getAllProductsShoppingLists()
            response.data?.let { lists ->
                updateAllProductsShoppingLists(lists)
            }
        }
    }

    /**
     * Example: lists A with two products and B with one product give three entries, each tagged
     * with its list id; a list whose products are null adds none.
     */
    private fun updateAllProductsShoppingLists(lists: List<ShoppingList2>) {
        val allProducts = lists.flatMap { list ->
            list.products?.map { product ->
                ShoppingListProduct(
                    listDetailId = product.listDetailId,
                    productId = product.productId,
                    shoppingListId = list.id
                )
            } ?: emptyList()
        }
        // postValue makes this callable from both the IO coroutines and setupFullCurrentUser on
        // Main.
        _productsInShoppingLists.postValue(allProducts)
    }

    /**
     * The stored invoice is replaced only on success, and saveUserElectronicInvoice later edits
     * that same object.
     */
    fun getUserElectronicInvoice(callback: ApiResponse<Invoice, ErrorResponse>? = null) {
        userRepository.getUserElectronicInvoice(object : ApiResponse<Invoice, ErrorResponse> {
            override fun onSuccess(data: Invoice?) {
                userInvoice.value = data
                callback?.onSuccess(data)
            }

            override fun onError(exception: ErrorResponse?) {
                callback?.onError(exception)
            }
        })
    }

    /**
     * Two chained requests: once the order arrives, the cart is fetched, and only after the cart
     * succeeds is the order stored. If the cart fetch fails, the new order is dropped and the
     * caller receives the cart error. On success the caller gets the order, not the cart.
     */
    fun getActiveOrder(callback: ApiResponse<ActiveUserOrder, ErrorResponse>? = null) {
        userRepository.getActiveOrder(object : ApiResponse<ActiveUserOrder, ErrorResponse> {
            override fun onSuccess(data: ActiveUserOrder?) {
                getCartDetail(object : ApiResponse<Cart2, ErrorResponse> {
                    override fun onSuccess(cart: Cart2?) {
                        setupActiveOrder(data)
                        callback?.onSuccess(data)
                    }

                    override fun onError(exception: ErrorResponse?) {
                        callback?.onError(exception)
                    }
                })
            }

            override fun onError(exception: ErrorResponse?) {
                callback?.onError(exception)
            }
        })
    }

    /**
     * Copies the store id into the session and into storeId and storeName; a null order or store
     * writes null to all three. The order is also copied into App.activeUserOrder.
     */
    private fun setupActiveOrder(data: ActiveUserOrder?) {
        SessionManager.set(getApplication(), STORE_ID, data?.storeInfo?.storeid)
        storeId = data?.storeInfo?.storeid
        storeName = data?.storeInfo?.store
        activeUserOrder.value = data
        App.activeUserOrder = data
    }

    /**
     * The fetched cart goes into App.cart and then through updateCartData, so LiveData observers
     * and App readers see the same object.
     */
    fun getCartDetail(callback: ApiResponse<Cart2, ErrorResponse>? = null) {
        cartRepository.getCartDetail(object : ApiResponse<Cart2, ErrorResponse> {
            override fun onSuccess(data: Cart2?) {
                App.cart = data
                updateCartData(data)
                callback?.onSuccess(data)
            }

            override fun onError(exception: ErrorResponse?) {
                callback?.onError(exception)
            }
        })
    }

    /* ------------------------- CART ------------------------ */

    fun addProduct(product: Product2, callback: ApiResponse<Product2, ErrorResponse>? = null) {
        // The stored terms flag is a string; toBoolean yields true only for "true" in any letter
        // case, and a missing value leaves acceptTerms unchanged.
        val acceptedTerms = SessionManager.get(context!!, INSTA_TERMS_CONDITIONS_ACCEPTED)
        acceptedTerms?.let {
            product.acceptTerms = it.toBoolean()
        }
        // processing stays true while the request is in flight and is cleared on both success and
        // error, so the UI can block repeated taps.
        product.processing = true
        cartRepository.addProduct(product, object : ApiResponse<Product2, ErrorResponse> {
            override fun onSuccess(data: Product2?) {
                val userId = user.value?.id
                refreshUserSeals(product)
                product.processing = false
                // The server's order detail and terms are copied onto the caller's own product
                // object, and that same object is what goes into the cart list and the callback.
                product.orderDetail = data?.orderDetail
                product.acceptTerms = data?.acceptTerms
                product.terms = data?.terms
                // Tracking
                AlgoliaAnalytics.getInstance().onAddToCart(userId, product)
                TrackerAnalytics.getInstance().tracker.onAddToCart(product)
                // Appended to the local cart only when the response left acceptTerms null.
                addCartItem(product)
                callback?.onSuccess(product)
            }

            override fun onError(exception: ErrorResponse?) {
                product.processing = false
                callback?.onError(exception)
            }
        })
    }

    fun alterProductQuantity(product: Product2, callback: ApiResponse<Product2, ErrorResponse>? = null) {
        /* [ About delete products using alter quantity ]
        If the product has the field "variableWeight" false, the
        validation is made using the field "quantity" of the
        orderDetail object: when it is 0 the product is deleted.
        Otherwise the quantity is compared with the product's
        "weightIncrement".
        */
        if (product.variableWeight == false) {
            // Example: a fixed-weight product whose orderDetail quantity is set to 2 is updated,
            // while a quantity of 0 makes deleteProduct remove it. The caller sets the new
            // quantity on orderDetail before calling.
            if (product.orderDetail?.quantity!! > 0) alterProductQuantityInternal(product, callback)
            else deleteProduct(product, callback)
        } else {
            /* [ For variable weight quantity ]
            If the actual quantity of this product is greater than
            or equal to the product weight increment, its quantity
            is altered. If it is less, or there is no weight
            increment, the product is deleted with deleteProduct(). */
            product.weightIncrement?.let { weightIncrement ->
                if (product.orderDetail?.quantity!! >= weightIncrement) {
                    // Example: with weightIncrement 0.5, a quantity of 0.5 or more is sent as an
                    // update, while 0.25 removes the product.
                    alterProductQuantityInternal(product, callback)
                } else deleteProduct(product, callback)
            } ?: run {
                // A variable-weight product with no weight increment is removed whatever its
                // quantity.
                deleteProduct(product, callback)
            }
        }
    }

    /**
     * Passes the server's product to updateCartItemQuantity, which updates the cart entry with the
     * same uuid; the callback receives the server object, not the caller's product.
     */
    private fun alterProductQuantityInternal(product: Product2, callback: ApiResponse<Product2, ErrorResponse>? = null) {
        cartRepository.alterProductQuantity(product, object : ApiResponse<Product2, ErrorResponse> {
            override fun onSuccess(data: Product2?) {
                updateCartItemQuantity(data)
                callback?.onSuccess(data)
            }

            override fun onError(exception: ErrorResponse?) {
                callback?.onError(exception)
            }
        })
    }

    fun deleteProduct(product: Product2, callback: ApiResponse<Product2, ErrorResponse>? = null, sync: Boolean = false) {
        // Same processing flag pattern as addProduct, cleared on both outcomes.
        product.processing = true
        cartRepository.deleteProduct(product, object : ApiResponse<Boolean, ErrorResponse> {
            // The callback receives the product on success, and the removal also shows in cartItems.
            // The sync parameter is not read anywhere in this method.
            override fun onSuccess(data: Boolean?) {
                refreshUserSeals(product)
                product.processing = false
                // Clearing orderDetail marks the caller's product as no longer in the cart before
                // deleteCartItem drops it from the list.
                product.orderDetail = null
                deleteCartItem(product)
                callback?.onSuccess(product)
            }

            override fun onError(exception: ErrorResponse?) {
                product.processing = false
                callback?.onError(exception)
            }
        })
    }

    /**
     * Only orderDetail is copied back onto the product; the cart LiveData is not emitted again, so
     * cart observers see the change only on the next cart update.
     */
    fun commentProduct(product: Product2, comment: String?, callback: ApiResponse<Product2, ErrorResponse>? = null) {
        cartRepository.commentProduct(product, comment, object : ApiResponse<Product2, ErrorResponse> {
            override fun onSuccess(data: Product2?) {
                product.orderDetail = data?.orderDetail
                callback?.onSuccess(product)
            }

            override fun onError(exception: ErrorResponse?) {
                callback?.onError(exception)
            }
        })
    }

    /**
     * The request body always has a "seals" key, even when seals is null, but "uuid" is added only
     * when the product has one. As with commentProduct, the cart LiveData is not emitted again
     * here.
     */
    fun editProductSeals(product: Product2, callback: ApiResponse<Product2, ErrorResponse>? = null) {
        product.processing = true
        val body = HashMap<String, Any?>()
        product.uuid?.let { body["uuid"] = it }
        body["seals"] = product.seals
        cartRepository.editProductSeals(body, object : ApiResponse<Product2, ErrorResponse> {
            override fun onSuccess(data: Product2?) {
                refreshUserSeals(product)
                product.orderDetail = data?.orderDetail
                product.processing = false
                callback?.onSuccess(product)
            }

            override fun onError(exception: ErrorResponse?) {
                product.processing = false
                callback?.onError(exception)
            }
        })
    }

    /**
     * The fetched total replaces userSealData; refreshUserSeals calls this without a callback
     * after each change to a collectible product.
     */
    fun getTotalUserSeals(callback: ApiResponse<CollectibleFloatingBar, ErrorResponse>? = null) {
        userRepository.getTotalUserSeals(object : ApiResponse<CollectibleFloatingBar, ErrorResponse> {
            override fun onSuccess(data: CollectibleFloatingBar?) {
                userSealData.value = data
                callback?.onSuccess(data)
            }

            override fun onError(exception: ErrorResponse?) {
                callback?.onError(exception)
            }
        })
    }

    /**
     * The product id is sent under the "uuid" key, and the caller's callback is handed straight to
     * the repository without storing any state here.
     */
    fun getRedemptionMethodsForProduct(productId: String, callback: ApiResponse<List<CollectibleRedemptionMethod>, ErrorResponse>? = null) {
        val body = HashMap<String, Any?>()
        body["uuid"] = productId

        cartRepository.getRedemptionMethodsForProduct(body, callback)
    }

    /**
     * Only collectible products trigger a new seal total, so changes to ordinary products cost no
     * extra request.
     */
    private fun refreshUserSeals(product: Product2) {
        if (product.isCollectible) {
            getTotalUserSeals()
        }
    }

    /**
     * The flag is set on the stored invoice before the request, so the local value changes even if
     * saving fails. With no invoice loaded, nothing is sent and the callback is never called.
     */
    fun saveUserElectronicInvoice(status: Boolean, callback: ApiResponse<Boolean, ErrorResponse>?) {
        userInvoice.value?.isElectronicInvoice = status
        userInvoice.value?.let { invoice ->
            userRepository.saveUserElectronicInvoice(invoice, object : ApiResponse<Boolean, ErrorResponse> {
                override fun onSuccess(data: Boolean?) {
                    callback?.onSuccess(data)
                }

                override fun onError(exception: ErrorResponse?) {
                    callback?.onError(exception)
                }
            })
        }
    }

    /* ------------------------- SUSCRIPTION PLAN ------------------------ */

    fun getSubscriptionBenefits(callback: ApiResponse<FreeShippingBenefit, ErrorResponse>? = null) {
        // The benefit is stored in freeShippingBenefit before the caller is told; logout does not
        // clear it.
        planARepository.getSubscriptionBenefits(object : ApiResponse<FreeShippingBenefit, ErrorResponse> {
            override fun onSuccess(data: FreeShippingBenefit?) {
                _freeShippingBenefit.value = data
                callback?.onSuccess(data)
            }

            override fun onError(exception: ErrorResponse?) {
                callback?.onError(exception)
            }
        })
    }

    /**
     * Pass-through call: no state here changes, whatever the result.
     */
    fun cancelPlanASubscription(callback: ApiResponse<String, ErrorResponse>? = null) {
        planARepository.cancelSuscriptionPlan(callback)
    }

    /**
     * Pass-through call like cancelPlanASubscription; the card is not stored here.
     */
    fun setSuscriptionPlanCard(card: Card, callback: ApiResponse<String, ErrorResponse>? = null) {
        planARepository.setSuscriptionPlanCard(card, callback)
    }

    fun setSuscriptionElectronicInvoice(status: Boolean, callback: ApiResponse<String, ErrorResponse>? = null) {
        planARepository.setSuscriptionElectronicInvoice(status, object : ApiResponse<String, ErrorResponse> {
            override fun onSuccess(data: String?) {
                // On success the flag is updated and the caller's onSuccess is called.
                hasPlanASubscriptionElectronicInvoiceEnabled.value = status
                callback?.onSuccess(data)
            }

            override fun onError(exception: ErrorResponse?) {
                callback?.onError(exception)
            }
        })
    }

    /* ------------------------- CART HELPERS ------------------------ */

    private fun updateCartData(data: Cart2?) {
        // cartItems takes the cart's own details list, so a null cart or null details leaves
        // cartItems null.
        _cart.value = data
        _cartItems.value = data?.details
        // Reads cartItems after the line above set it, so the length matches the new list.
        // Example: three details give length 3, and a null cart gives 0.
        App.activeUserOrder?.length = cartItems.value?.size ?: 0
    }

    /**
     * Copies the current list, appends the product and writes the copy back as the cart's details.
     * With no cart loaded, updateCartData receives null and cartItems ends up null.
     */
    private fun addCartItem(product: Product2) {
        if (product.acceptTerms == null) {
            val cart = _cart.value
            val cartItems = cartItems.value?.toMutableList()
            cartItems?.add(product)
            cart?.details = cartItems
            updateCartData(cart)
        }
    }

    private fun deleteCartItem(product: Product2) {
        val cart = _cart.value
        // Every entry with the same uuid is removed. Example: items with uuids a, b, c and a
        // product with uuid b leave a and c.
        val cartItems = cartItems.value?.filter { it.uuid != product.uuid }
        cart?.details = cartItems as MutableList<Product2>?
        updateCartData(cart)
    }

    /**
     * Changes the matching entry in place, then reassigns details and runs updateCartData so
     * observers receive the change. If no entry matches, the unchanged list is emitted again.
     */
    private fun updateCartItemQuantity(product: Product2?) {
        val cart = _cart.value
        val details = cart?.details
        val cartItem = details?.firstOrNull { product?.uuid == it.uuid }
        cartItem?.orderDetail = product?.orderDetail
        cart?.details = details
        updateCartData(cart)
    }

    /* ------------------------- ALGOLIA ------------------------ */

    fun getProductSuggestions(query: String) {
        // viewModelScope runs on the main dispatcher by default, so the result can be assigned
        // with value= directly.
        viewModelScope.launch {
            val currentUser = user.value
            // A signed-in user's id is used; with no user or a guest, the session's default guest
            // id is sent instead.
            val userId = if (currentUser != null && !currentUser.isGuest) currentUser.id
            else SessionManager.getDefaultGuestUserId(context)
            algoliaRepository.getProductSuggestions(query, userId).also { productSuggestions.value = it }
        }
    }

    // Navigation
    fun navigateHome(user: User?) {
        // Order of priority: an unregistered pre-campaign user goes to the registration form, then
        // a pending deep link is followed, and otherwise home is opened. With no navController,
        // none of these navigations happen, but deep link state is still cleared.
        var isNavigated = false
        // Validate the pre-campaign onboarding
        user?.preCampaign?.let {
            if (it.isNotRegistered()) {
                isNavigated = true
                navController?.navigateTo(R.id.campaignRegisterFormFragment)
            }
        }
        if (!isNavigated) {
            // Deep Linking navigation
            if (isDeepLinking || deepLinkingIntent != null) {
                // Passes this view model along with the intent; the reset afterwards keeps a later
                // navigateHome call from opening the same link again.
                DeepLinkingManager.navigate(this, deepLinkingIntent)
                isDeepLinking = false
                deepLinkingIntent = null
            } else {
                // Navigate to home
                navController?.navigateTo(R.id.homeFragment)
            }
        }
    }

    /**
     * Returns false when there is no active order or no shipping info, and true only when the
     * method matches the EXPRESS value.
     */
    fun hasExpressShippingMethod(): Boolean {
        return activeUserOrder.value?.shippingInfo.let {
            it?.method == DeliveryMethod.EXPRESS.value
        } ?: false
    }

    /* ------------------------- STORES ------------------------ */

    private val _stores = MutableLiveData<List<Store>>()
    val stores: LiveData<List<Store>> get() = _stores
    /**
     * Both are written by setupActiveOrder from the active order's store info.
     */
    var storeName: String? = null
    var storeId: String? = null

    /**
     * Marks only the store whose storeid equals the argument's. Example: stores A and B with B
     * passed give A unselected and B selected. With a null argument, only stores whose own storeid
     * is null match. If no stores are loaded, an empty list is emitted.
     */
    fun updateStores(store: Store? = null) {
        val updatedStores = _stores.value?.map { item ->
            if (item.storeid == store?.storeid) {
                item.copy(selected = true)
            } else {
                item.copy(selected = false)
            }
        }
        _stores.value = updatedStores ?: emptyList()
    }

    /* ------------------------- ORDERS ------------------------ */

    private val _orderState = MutableStateFlow<List<Order>>(emptyList())
    /**
     * Read-only view for collectors; logout resets it to an empty list.
     */
    val orderState = _orderState.asStateFlow()

    /**
     * Does nothing when no user is loaded or the user is a guest; a failed request keeps the
     * earlier list.
     */
    fun getActiveOrders() {
        val currentUser = user.value ?: return
        if (currentUser.isGuest) return

        viewModelScope.launch(Dispatchers.IO) {
            // Select active orders
            when (val result = utilRepository.getActiveOrders()) {
                is ResponseResult.Success -> {
                    // Each fetch gives every order a new random uuid, so the same order gets a
                    // different uuid on each refresh.
                    result.data.map { it.copy(uuid = UUID.randomUUID().toString()) }.also {
                        _orderState.value = it
                    }
                }
                is ResponseResult.Error -> {}
            }
        }
    }

    /* ------------------------- SIDE MENU ------------------------ */

    private val _sideMenu = MutableLiveData<List<SideMenuItem>?>(null)
    /**
     * Filled from the full user or the session's side menu items; logout does not clear it.
     */
    val sideMenu: LiveData<List<SideMenuItem>?> get() = _sideMenu

    /* ------------------------- SHIPPING METHODS ------------------------ */

    private val _shippingMethods = MutableLiveData<List<ShippingMethod>>()
    /**
     * Set for non-guest users by getFullCurrentUser and setupFullCurrentUser; logout resets it to
     * an empty list.
     */
    val shippingMethods: LiveData<List<ShippingMethod>> get() = _shippingMethods

    /* ------------------------- SESSION DATA ------------------------ */

    fun setupFullCurrentUser(getSessionData: GetSessionDataUseCase) {
        // Fills the same state as getFullCurrentUser, but from session data already held by the
        // use case instead of making network calls. It runs on Main, so the LiveData writes can
        // use value= directly.
        viewModelScope.launch(Dispatchers.Main) {
            val gson = Gson()
            val currentUser = getSessionData.currentUser
            val sideMenuItems = getSessionData.sideMenuItems
            val stores = getSessionData.stores
            // Each session object is turned into JSON and read back as the matching app model
            // class, which copies over the fields whose JSON names match.
            val userJson = gson.toJson(currentUser)
            val sideMenuItemsJson = gson.toJson(sideMenuItems)
            val user = Gson().fromJson(userJson, User::class.java)
            val sideMenu = Gson().fromJson(sideMenuItemsJson, Array<SideMenuItem>::class.java).toList()
            App.stores = stores
            _stores.postValue(stores)
            _sideMenu.value = sideMenu
            // Guests get only stores, side menu and user; cart, active order, pre-campaign, award
            // data, shopping lists, shipping methods and collectible products are loaded only for
            // signed-in users.
            if (!currentUser.isGuest) {
                val cart = getSessionData.cart
                val activeOrder = getSessionData.activeOrder
                val preCampaign = getSessionData.preCampaign
                val instaProductResponse = getSessionData.instaProductResponse
                val shoppingListProducts = getSessionData.productsInShoppingLists
                val shippingMethods = getSessionData.shippingMethods
                val preCampaingJson = gson.toJson(preCampaign)
                val instaProductDataResponseJson = gson.toJson(instaProductResponse)
                val cartJson = gson.toJson(cart)
                val activeUserOrderJson = gson.toJson(activeOrder)
                val shoppingListProductsJson = gson.toJson(shoppingListProducts)
                val cartObj = gson.fromJson(cartJson, Cart2::class.java)
                val activeUserOrderObj = gson.fromJson(activeUserOrderJson, ActiveUserOrder::class.java)
                val preCampaignObj = gson.fromJson(preCampaingJson, PreCampaign::class.java)
                val instaProductDataResponseObj = gson.fromJson(instaProductDataResponseJson, InstaProductDataResponse::class.java)
                val shoppingListProductsObj = gson.fromJson(shoppingListProductsJson, Array<ShoppingList2>::class.java).toList()
                val productsMapJson = gson.toJson(getSessionData.collectableProductsMap)
                val productsMapType = object : TypeToken<Map<String, Product2>>() {}.type
                collectableProductsMap = gson.fromJson(productsMapJson, productsMapType)
                updateAllProductsShoppingLists(shoppingListProductsObj)
                App.cart = cartObj
                updateCartData(cartObj)
                instaAwardData.value = instaProductDataResponseObj
                setupActiveOrder(activeUserOrderObj)
                // This sets the local parsed user, not the LiveData of the same name.
                user.preCampaign = preCampaignObj
                _shippingMethods.postValue(shippingMethods)
            }
            // The user is published last, after the pre-campaign has been attached, so observers
            // never see the user without it.
            this@SharedViewModel.user.value = user
        }
    }

    fun setUserInvoiceFromJson(json: String) {
        // Replaces the stored invoice with the parsed one, which saveUserElectronicInvoice then
        // edits.
        userInvoice.value = Invoice.fromJson(json)
    }

    fun setCurrentOrderData(cart: Cart) {
        // Converts the Cart into a Cart2 through its JSON form and sends it through
        // updateCartData; unlike getCartDetail, this does not touch App.cart.
        val orderJsonString = cart.toJson()
        updateCartData(Gson().fromJson(orderJsonString, Cart2::class.java))
    }

}
