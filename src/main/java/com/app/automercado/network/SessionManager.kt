/*
 * Keeps login state, tokens, the build environment and per-user shopping data in one private
 * SharedPreferences file named after the app_name string resource. The instance methods and the
 * companion functions open that same file, so a token saved through one can be read or cleared
 * through the other. Per-user entries go through set and get, which add a suffix built from the
 * stored user's e-mail, so setAuth or setAuthenticatedUser must have run first. Objects are stored
 * as JSON text, through their own toJson/fromJson or through Gson, and every write uses apply.
 */
package com.app.automercado.network

import android.content.Context
import android.content.SharedPreferences
import com.app.automercado.App
import com.app.automercado.R
import com.app.automercado.constants.GeneralConstants
import com.app.automercado.models.AppBuildEnvironment
import com.app.automercado.models.ShoppingList
import com.app.automercado.models.ShoppingListProduct
import com.app.automercado.models.Store
import com.app.automercado.models.UsePurchaseMethod
import com.app.automercado.models.User
import com.app.automercado.utils.ACCESS_TOKEN
import com.app.automercado.utils.AUTHENTICATED_USER
import com.app.automercado.utils.CURRENT_ENVIRONMENT
import com.app.automercado.utils.CURRENT_STORE
import com.app.automercado.utils.DEFAULT_STORE_ID
import com.app.automercado.utils.SHOPPING_LISTS
import com.app.automercado.utils.SHOPPING_LISTS_PRODUCTS
import com.app.automercado.utils.TOTAL_CART_PRODUCTS
import com.app.automercado.utils.TOTAL_USER_SEALS
import com.app.automercado.utils.USER_PURCHASE_METHOD
import com.fullstory.FS
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Wraps one preferences handle for the token methods; callers that have no instance use the
 * companion functions, which reopen the same file per call.
 */
class SessionManager(context: Context) {
    private val prefs: SharedPreferences =
        context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE)

    fun saveAuthToken(token: String) {
        val editor = prefs.edit()
        editor.putString(GeneralConstants.USER_TOKEN, token)
        editor.apply()
    }

    fun saveDeviceToken(token: String) {
        FS.log_d("_log", "storing token >>>>>>>>>>>>>")

        val editor = prefs.edit()
        editor.putString(GeneralConstants.DEVICE_TOKEN, token)
        editor.apply()
    }

    fun getDeviceToken(): String? = prefs.getString(GeneralConstants.DEVICE_TOKEN, null)

    fun fetchAuthToken(): String? = prefs.getString(GeneralConstants.USER_TOKEN, null)

    /**
     * Clears only the user and device tokens; ACCESS_TOKEN and AUTHENTICATED_USER stay, unlike
     * logout.
     */
    fun clearTokens() {
        val editor = prefs.edit()
        editor.remove(GeneralConstants.USER_TOKEN)
        editor.remove(GeneralConstants.DEVICE_TOKEN)
        editor.apply()
    }

    companion object{
        fun setCurrentEnvironment(
            context: Context,
            appBuildEnvironment: AppBuildEnvironment
        ) {
            val sharedPreferences =
                context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE)

            val editor = sharedPreferences.edit()
            editor.putString(CURRENT_ENVIRONMENT, appBuildEnvironment.value)
            editor.apply()
        }

        fun getCurrentEnvironment(
            context: Context
        ): AppBuildEnvironment {
            val sharedPreferences =
                context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE)
            // This default is the fallback whenever no stored environment is used.
            val defaultValue = AppBuildEnvironment.from("prod")

            // Only a dev build may switch to a stored environment
            if (defaultValue == AppBuildEnvironment.DEV) {
                // A missing stored value falls through to the default rather than returning null.
                sharedPreferences.getString(CURRENT_ENVIRONMENT, null)?.let {
                    return AppBuildEnvironment.from(it)
                }
            }

            return defaultValue
        }

        fun getCurrentEnvironmentUrl(context: Context): String {
            // Chooses by the environment's value string, so DEV and STG share the first branch.
            return when (getCurrentEnvironment(context).value) {
                AppBuildEnvironment.DEV.value, AppBuildEnvironment.STG.value -> "https://shop-api.example/prod-app/"
                else -> "https://shop-api.example/prod-app/"
            }
        }

        // Builds a per-user key from the signed-in user's e-mail
        private fun getNewKey(context: Context, key: String): String? {
            // With no stored user, or a user with no e-mail, the chain yields null, and set, get
            // and removeForUser all depend on this key.
            val user = SessionManager.getAuth(context)
            return user?.email?.replace("@", "")?.replace(".", "_")?.uppercase()?.let { email ->
                "${key}_${email}"
            }
        }

        operator fun set(context: Context, key: String, value: Any?) {
            val sharedPreferences =
                context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE)
            val editor = sharedPreferences.edit()
            // The value is stored through toString, so an Int such as 3 is written as "3", which
            // the total getters later parse back.
            editor.putString(getNewKey(context, key), value.toString())
            editor.apply()
        }

        operator fun get(context: Context, key: String): String? {
            val sharedPreferences =
                context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE)
            val newKey = getNewKey(context, key)
            // Null is returned both when no user is signed in and when that user has no entry, and
            // callers cannot tell the two apart.
            return if (newKey != null) {
                sharedPreferences.getString(newKey, null)
            } else {
                null
            }
        }

        fun remove(context: Context, key: String) {
            val sharedPreferences =
                context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE)
            val editor = sharedPreferences.edit()
            // Removes the key exactly as given. Use removeForUser for entries written through set().
            editor.remove(key)
            editor.apply()
        }

        fun removeForUser(context: Context, key: String) {
            val sharedPreferences =
                context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE)
            val editor = sharedPreferences.edit()
            editor.remove(getNewKey(context, key))
            editor.apply()
        }

        /**
         * Writes only the user JSON; setAuthenticatedUser also writes the access token.
         */
        fun setAuth(context: Context, user: User) {
            val sharedPreferences =
                context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE)

            val editor = sharedPreferences.edit()
            val userJson = user.toJson()
            editor.putString(AUTHENTICATED_USER, userJson)
            editor.apply()
        }

        fun getAuth(context: Context): User? {
            val sharedPreferences =
                context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE)
            val userJson = sharedPreferences.getString(AUTHENTICATED_USER, null)
            return User.fromJson(userJson)
        }

        fun isGuestUser(context: Context):Boolean{
            var user = getAuth(context)
            // False when no user is stored at all, not only when the stored user is a registered
            // one.
            return user != null && user.isGuest
        }

        fun setUserPurchaseMethod(context: Context,userPurchaseMethod: UsePurchaseMethod){
            // Stored under the per-user key, so each signed-in e-mail keeps its own choice.
            val userPurchaseMethodJson = userPurchaseMethod.toJson()
            set(context, USER_PURCHASE_METHOD, userPurchaseMethodJson)
        }

        fun getUserPurchaseMethod(context: Context):UsePurchaseMethod?{
            // The stored JSON is read first but is only returned when there is no active order or
            // that order has no shippingInfo.
            val userPurchaseMethod = get(context, USER_PURCHASE_METHOD)
            // The method chosen on PurchaseMethodActivity or restored with the active order is App's.
            return App.activeUserOrder?.shippingInfo ?: UsePurchaseMethod.fromJson(userPurchaseMethod)
        }

        fun hasPurchaseMethod(context: Context): Boolean{
            // True when either the active order or the stored entry provides a method.
            return getUserPurchaseMethod(context)!=null
        }

        fun removeUserPurchaseMethod(context: Context){
            val sharedPreferences =
                context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE)

            val editor = sharedPreferences.edit()
            // Has the same effect as removeForUser with USER_PURCHASE_METHOD; it does not touch
            // App.activeUserOrder, so hasPurchaseMethod can still return true afterwards.
            editor.remove(getNewKey(context, USER_PURCHASE_METHOD))
            editor.apply()
        }

        fun setUserShoppingLists(context: Context, shoppingLists: List<ShoppingList>) {
            val listsJson = Gson().toJson(shoppingLists)
            set(context, SHOPPING_LISTS, listsJson)
        }

        fun getUserShoppingLists(context: Context): List<ShoppingList>? {
            val listsJson = get(context, SHOPPING_LISTS)
            return if (listsJson != null) {
                // Gson needs the full generic type, because List's element type is erased at
                // runtime and would otherwise not deserialize as ShoppingList.
                val listType = object : TypeToken<List<ShoppingList>>() {}.type
                Gson().fromJson(listsJson, listType)
            } else {
                null
            }
        }

        fun setUserShoppingListsProducts(context: Context, shoppingListsProducts: List<ShoppingListProduct>) {
            val listsJson = Gson().toJson(shoppingListsProducts)
            set(context, SHOPPING_LISTS_PRODUCTS, listsJson)
        }

        fun getUserShoppingListsProducts(context: Context): List<ShoppingListProduct>? {
            val listsJson = get(context, SHOPPING_LISTS_PRODUCTS)
            return if (listsJson != null) {
                val listType = object : TypeToken<List<ShoppingListProduct>>() {}.type
                Gson().fromJson(listsJson, listType)
            } else {
                null
            }
        }

        fun setTotalUserSeals(context: Context, total:Int) {
            set(context, TOTAL_USER_SEALS, total)
        }

        fun getTotalUserSeals(context: Context): Int {
            val total = get(context, TOTAL_USER_SEALS)
            return if (total != null) {
                // A missing entry or a missing user gives 0, and a non-numeric stored string makes
                // toInt throw NumberFormatException.
                total.toInt()
            } else {
                0
            }
        }

        fun setTotalCartProducts(context: Context, total:Int) {
            set(context, TOTAL_CART_PRODUCTS, total)
        }

        fun getTotalCartProducts(context: Context): Int {
            val total = get(context, TOTAL_CART_PRODUCTS)
            return if (total != null) {
                total.toInt()
            } else {
                0
            }
        }

        fun destroy(context: Context) {
            // Gives exactly the same result as logout; per-user entries are not removed.
            logout(context)
        }

        fun setNotificationToken(context: Context, token: String) {
            val sharedPreferences =
                context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE)

            val editor = sharedPreferences.edit()
            // Writes the same DEVICE_TOKEN key as saveDeviceToken and getDeviceToken use.
            editor.putString(GeneralConstants.DEVICE_TOKEN, token)
            editor.apply()
        }

        fun getNotificationToken(context: Context): Int {
            // Reads the raw preference map and casts safely, returning 0 when the entry is missing
            // or is not an Int.
            return (context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE)
                .all[GeneralConstants.DEVICE_TOKEN] as? Int) ?: 0
        }

        fun setCurrentStore(context: Context, store: Store?) {
            // A null store leaves the previously saved store in place.
            if (store != null)
                set(context, CURRENT_STORE, store.toJson())
        }

        fun getCurrentStore(context: Context): Store? {
            var json = get(context, CURRENT_STORE)
            // The json is null when nothing is stored or no user is signed in, and it is passed as
            // is to Store.fromJson.
            return Store.fromJson(json)
        }

        fun logout(context: Context) {
            val sharedPreferences =
                context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE)

            val editor = sharedPreferences.edit()
            // Only these four fixed keys are removed. Per-user entries remain under their
            // e-mail-suffixed keys, and once AUTHENTICATED_USER is gone getNewKey returns null, so
            // they are out of reach until that user is stored again.
            editor.remove(GeneralConstants.USER_TOKEN)
            editor.remove(GeneralConstants.DEVICE_TOKEN)
            editor.remove(ACCESS_TOKEN)
            editor.remove(AUTHENTICATED_USER)

            editor.apply()
        }

        fun getStoreId(context: Context): String? {
            val currentStore = getCurrentStore(context)
            // Falls back to DEFAULT_STORE_ID when no store is saved or the saved store has no
            // storeid.
            if (currentStore?.storeid != null) {
                return currentStore.storeid
            } else {
                return DEFAULT_STORE_ID
            }
        }

        fun setAuthenticatedUser(context: Context, user: User?) {
            val sharedPreferences =
                context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE)

            val editor = sharedPreferences.edit()
            // With a null user, both putString calls below receive null, which Android's editor
            // treats like remove, so this also signs the user out of these two keys.
            val userJson = user?.toJson()

            editor.putString(ACCESS_TOKEN, user?.accessToken)
            editor.putString(AUTHENTICATED_USER, userJson)
            editor.apply()
        }

        fun setAccessToken(context: Context, token: String?) {
            val sharedPreferences =
                context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE)

            val editor = sharedPreferences.edit()
            editor.putString(ACCESS_TOKEN, token)
            editor.apply()
        }

        fun getAccessToken(context: Context): String? {
            val sharedPreferences =
                context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE)

            return sharedPreferences.getString(ACCESS_TOKEN, null)
        }

        fun setDefaultGuestUserId(context: Context, id: String?) {
            val sharedPreferences =
                context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE)

            val editor = sharedPreferences.edit()
            // Stored under a fixed key with no user suffix, so it stays the same across sign-ins
            // and is not removed by logout.
            editor.putString("DEFAULT_GUEST_USER_ID", id)
            editor.apply()
        }

        fun getDefaultGuestUserId(context: Context): String? {
            val sharedPreferences =
                context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE)

            return sharedPreferences.getString("DEFAULT_GUEST_USER_ID", null)
        }
    }
}
