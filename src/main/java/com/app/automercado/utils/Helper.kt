/*
 * Static helpers for an Android shopping app: money and weight formatting, stepping cart and
 * shopping-list quantities, debouncing calls, hiding the soft keyboard, converting dp to pixels,
 * choosing which shopping-list screen to open, and clearing session flags. Everything lives in the
 * companion object and keeps no shared state; only the closures returned by the debounce functions
 * hold state, each its own. The quantity steppers produce the values that the presentation
 * formatters later turn into text. getWeightUnit, weightFormat and getWeightWithUnitFormatted all
 * split at a quantity of 1. The inShoppingList flag set from SessionManager data is what
 * getCreateShoppingListForm reads to pick the delete screen.
 */
package com.app.automercado.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import com.app.automercado.R
import com.app.automercado.activities.CreateShoppingListActivity
import com.app.automercado.activities.DeleteProductShoppingListActivity
import com.app.automercado.activities.SaveCartInShoppingListActivity
import com.app.automercado.models.AProduct
import com.app.automercado.models.Product
import com.app.automercado.models.Product2
import com.app.automercado.models.ShoppingList
import com.app.automercado.network.SessionManager
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.repositories.ShoppingListRepository
import com.fullstory.FS
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson
import java.text.NumberFormat
import java.util.ArrayList
import java.util.Calendar
import kotlin.coroutines.CoroutineContext
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.bouncycastle.jcajce.provider.digest.SHA3
import org.bouncycastle.util.encoders.Hex

class Helper {
    companion object {

        /**
         * Formats with the default-locale NumberFormat, then turns every '.' into ','. In a locale
         * that groups with '.', 1500 gives "1.500" and returns "1,500"; in a locale grouping with
         * ',' the text is unchanged. A null price returns "0".
         */
        fun moneyFormat(price: Int?): String {
            if (price != null) {
                val format = NumberFormat.getInstance()
                return format.format(price).replace('.', ',')
            }
            return "0"
        }

        /**
         * Same conversion for a Float; the default NumberFormat keeps up to three fraction digits,
         * and where the decimal mark is '.', 12.5 becomes "12,5". A null price returns "0".
         */
        fun moneyFormat(price: Float?): String {
            if (price != null) {
                val format = NumberFormat.getInstance()
                return format.format(price).replace('.', ',')
            }
            return "0"
        }

        fun stringResourceFormat(context: Context, resource: Int, string: String): String {
            return String.format(context.getString(resource), string)
        }

        /**
         * Sums orderDetail.extendedAmount over the list, and an empty list gives 0f. Each product
         * needs a non-null orderDetail with a non-null extendedAmount, or the `!!` throws
         * NullPointerException.
         */
        fun getCartTotal(products: List<Product>): Float {
            var total = 0f
            products.forEach {
                total += it.orderDetail?.extendedAmount!!
            }
            return total
        }

        /**
         * Same sum read from listDetail, with the same non-null requirement on listDetail and its
         * extendedAmount.
         */
        fun getShoppingListTotal(products: List<Product>): Float {
            var total = 0f
            products.forEach {
                total += it.listDetail?.extendedAmount!!
            }
            return total
        }

        /**
         * Keeps the RGB channels and scales the existing alpha by ratio with rounding: an opaque
         * 255 with ratio 0.5 gives 127.5, which rounds to 128. An alpha that is already 0 stays 0.
         */
        fun getColorWithAlpha(color: Int, ratio: Float): Int {
            val alpha = (Color.alpha(color) * ratio).roundToInt()
            val r = Color.red(color)
            val g = Color.green(color)
            val b = Color.blue(color)
            return Color.argb(alpha, r, g, b)
        }

        /**
         * Returns a function that runs destinationFunction after waitMs,
         * cancelling any call still waiting.
         */
        fun <T> debounce(
                waitMs: Long = 300L,
                coroutineScope: CoroutineScope,
                destinationFunction: (T) -> Unit
        ): (T) -> Unit {
            // The job is captured by the returned closure, so each debounced function has its own
            // pending call, shared by all calls made to it.
            var debounceJob: Job? = null
            return { param: T ->
                debounceJob?.cancel()
                // Cancelling before launching means only the latest param runs: with 300 ms, calls
                // at 0 and 200 ms run once near 500 ms with the second param.
                debounceJob = coroutineScope.launch {
                    delay(waitMs)
                    destinationFunction(param)
                }
            }
        }

        /**
         * As debounce, with a debouncer of its own for each param, so a call for another param
         * does not cancel one still waiting.
         */
        fun <T> debounceEach(
                waitMs: Long = 300L,
                coroutineScope: CoroutineScope,
                destinationFunction: (T) -> Unit
        ): (T) -> Unit {
            // Debouncers are keyed by param and rely on T's equals and hashCode. An entry is added
            // for each distinct param and never removed, so calls for "a" and "b" both run, while
            // repeated "a" calls collapse to one.
            val debouncers = HashMap<T, (T) -> Unit>()
            return { param: T -> debouncers.getOrPut(param) { debounce(waitMs, coroutineScope, destinationFunction) }(param) }
        }

        // Returns a function that runs f after delayMs, ignoring calls while one is still pending
        fun <T> debounce(
                delayMs: Long = 500L, coroutineContext: CoroutineContext,
                f: (T) -> Unit
        ): (T) -> Unit {
            // This overload keeps the first call instead of the last: while a job is pending,
            // further calls are dropped. With 500 ms, calls at 0 and 200 ms run once near 500 ms
            // with the first param; a call after that starts a new wait.
            var debounceJob: Job? = null
            return { param: T ->
                if (debounceJob == null || debounceJob?.isCompleted == true) {
                    // A fresh scope is built from the given context for each accepted call, so the
                    // launched job follows whatever Job that context carries.
                    val coroutineScope = CoroutineScope(coroutineContext)
                    debounceJob = coroutineScope.launch {
                        delay(delayMs)
                        f(param)
                    }
                }
            }
        }

        /**
         * Resolves which screen to open and hands back an Intent through callback.onSuccess. A
         * product already flagged inShoppingList goes straight to the delete screen with no
         * request. Otherwise the lists are fetched and the choice depends on whether any exist.
         * Errors are forwarded unchanged.
         */
        fun getCreateShoppingListForm(context: Context, service: ShoppingListRepository, product: AProduct?, callback: ApiResponse<Any, Any>) {
            if (product != null && product.inShoppingList) {
                callback.onSuccess(Intent(context, DeleteProductShoppingListActivity::class.java))
            } else {
                service.getShoppingLists(object : ApiResponse<Any, Any> {
                    lateinit var intent: Intent
                    override fun onSuccess(response: Any) {
                        // The response is cast unchecked to List<ShoppingList>; a response that is
                        // not a List throws ClassCastException here.
                        val shoppingLists = response as List<ShoppingList>
                        if (shoppingLists.isNotEmpty()) {
                            intent = Intent(context, SaveCartInShoppingListActivity::class.java)
                            // The lists are serialized with Gson into one JSON string under the
                            // SHOPPING_LISTS extra, so the receiving activity must read that same
                            // key.
                            val jsonShoppingList = Gson().toJson(shoppingLists)
                            intent.putExtra(SHOPPING_LISTS, jsonShoppingList)
                        } else {
                            intent = Intent(context, CreateShoppingListActivity::class.java)
                        }
                        callback.onSuccess(intent)
                    }

                    override fun onError(error: Any) {
                        callback.onError(error)
                    }
                })
            }
        }

        /**
         * Hashes the UTF-8 bytes of input with the Bouncy Castle SHA3-512 digest and returns
         * lowercase hex; the output is always 128 characters, for 64 bytes.
         */
        fun getSHA512(input: String): String {
            return Hex.toHexString(SHA3.DigestSHA3(512).digest(input.encodeToByteArray()))
        }

        /**
         * With nothing focused the window token is null, and the callback still runs after the
         * hide request. A call that passes only an activity resolves to the one-argument overload
         * below, because Kotlin prefers the candidate that needs no default arguments.
         */
        fun hideSoftKeyboard(activity: Activity, callback: IHideSoftKeyboard? = null) {
            val inputMethodManager =
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(activity.currentFocus?.windowToken, 0)
            callback?.onHideSoftKeyboard()
        }

        fun hideSoftKeyboard(activity: Activity) {
            val inputMethodManager =
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Here the hide request is made only when some view holds focus.
            activity.currentFocus?.let {
                inputMethodManager.hideSoftInputFromWindow(it.windowToken, 0)
            }
        }

        /**
         * Walks the view tree depth-first from view. Every view that is not an edit field,
         * containers included, gets a touch listener that hides the keyboard. Only children
         * present at call time are reached, and setOnTouchListener replaces any listener already
         * set.
         */
        fun setupUIHideKeyBoardWhenEditTextLoseFocus(activity: Activity, view: View, callback: IHideSoftKeyboard? = null) {
            // Set up touch listener for non-text box views to hide keyboard.
            if (view !is EditText && view !is TextInputEditText) {
                view.setOnTouchListener { v, event ->
                    hideSoftKeyboard(activity, callback)
                    // Returning false leaves the touch unconsumed, so the view still handles its
                    // own clicks and scrolls.
                    false
                }
            }

            // If a layout container, iterate over children and seed recursion.
            if (view is ViewGroup) {
                for (i in 0 until view.childCount) {
                    val innerView = view.getChildAt(i)
                    setupUIHideKeyBoardWhenEditTextLoseFocus(activity, innerView, callback)
                }
            }
        }

        fun setCustomTabText(context: Context, tabLayout: TabLayout, titles: List<String>) {
            // Loops from 0 to tabCount - 1. titles must hold at least tabCount entries or get(i)
            // throws IndexOutOfBoundsException; with no tabs the loop does nothing.
            for (i in 0..tabLayout.tabCount - 1) {
                val title = titles.get(i)
                val tabOne = LayoutInflater.from(context).inflate(R.layout.simple_text_view_shopping_assistant_tab, null) as TextView
                tabOne.text = title
                // Each tab gets a newly inflated TextView, replacing any custom view it had.
                tabLayout.getTabAt(i)?.customView = tabOne
            }
        }

        /**
         * Maps each Product through toAProduct in order; an empty input gives an empty list.
         */
        fun productListToAProductList(products: List<Product>): List<AProduct> {
            val tempProducts = ArrayList<AProduct>()
            products.forEach { product ->
                tempProducts.add(product.toAProduct())
            }
            return tempProducts
        }

        /**
         * Computes the next cart quantity. Fixed-unit products step by 1. Variable-weight products
         * step by weightIncrement, even when customWeight is also set. Custom-weight-only products
         * and products without orderDetail return 0f. For example, 1.5 with increment 0.25 gives
         * 1.75.
         */
        fun incraseProductQuantity(product: Product): Float {
            val orderDetail = product.orderDetail
            return if (orderDetail != null) {
                if (!product.variableWeight && !product.customWeight)
                    orderDetail.quantity + 1
                else if (product.variableWeight)
                    orderDetail.quantity + product.weightIncrement
                else 0f
            } else 0f
        }

        /**
         * Mirror of the increase: 3 becomes 2 for units, and 1.5 becomes 1.25 with increment 0.25.
         * No lower bound is applied, so a fixed-unit quantity of 0 returns -1f.
         */
        fun decreaseProductQuantity(product: Product): Float {
            val orderDetail = product.orderDetail
            return if (orderDetail != null) {
                if (!product.variableWeight && !product.customWeight)
                    orderDetail.quantity - 1
                else if (product.variableWeight)
                    orderDetail.quantity - product.weightIncrement
                else 0f
            } else 0f
        }

        /**
         * Product2 flags and fields are nullable. A null flag matches neither comparison, and
         * neither does variable weight with a null weightIncrement; those cases return 0f.
         */
        fun incraseProductQuantity(product: Product2): Float {
            val quantity = product.orderDetail?.quantity
            val weightIncrement = product.weightIncrement
            return if (product.orderDetail != null && quantity != null) {
                if (product.variableWeight == false && product.customWeight == false)
                    quantity + 1
                else if (product.variableWeight == true && weightIncrement != null)
                    quantity + weightIncrement
                else 0f
            } else 0f
        }

        /**
         * Decrease with the same null rules, for example quantity 2 with increment 0.5 gives 1.5.
         */
        fun decreaseProductQuantity(product: Product2): Float {
            val quantity = product.orderDetail?.quantity
            val weightIncrement = product.weightIncrement
            return if (product.orderDetail != null && quantity != null) {
                if (product.variableWeight == false && product.customWeight == false)
                    quantity - 1
                else if (product.variableWeight == true && weightIncrement != null)
                    quantity - weightIncrement
                else 0f
            } else 0f
        }

        /**
         * Reads the quantity from listDetail instead of orderDetail, with the same stepping;
         * returns 0f when listDetail or its quantity is null.
         */
        fun incraseShoppingListItemQuantity(product: AProduct): Float {
            val listDetail = product.listDetail
            val quantity = listDetail?.quantity
            val weightIncrement = product.weightIncrement
            return if (product.listDetail != null && quantity != null) {
                if (!product.variableWeight && !product.customWeight)
                    quantity + 1
                else if (product.variableWeight)
                    quantity + weightIncrement
                else 0f
            } else 0f
        }

        /**
         * Mirror of the increase above, for example 2 units become 1.
         */
        fun decreaseShoppingListItemQuantity(product: AProduct): Float {
            val listDetail = product.listDetail
            val quantity = listDetail?.quantity
            val weightIncrement = product.weightIncrement
            return if (product.listDetail != null && quantity != null) {
                if (!product.variableWeight && !product.customWeight)
                    quantity - 1
                else if (product.variableWeight)
                    quantity - weightIncrement
                else 0f
            } else 0f
        }

        /**
         * Shopping-list stepping for a Product, based on listDetail.quantity; returns 0f when
         * listDetail is absent.
         */
        fun incraseShoppingListProductQuantity(product: Product): Float {
            val listDetail = product.listDetail
            return if (listDetail != null) {
                if (!product.variableWeight && !product.customWeight)
                    listDetail.quantity + 1
                else if (product.variableWeight)
                    listDetail.quantity + product.weightIncrement
                else 0f
            } else 0f
        }

        /**
         * Mirror of the increase: for example 1.5 with increment 0.5 gives 1.0.
         */
        fun decreaseShoppingListProductQuantity(product: Product): Float {
            val listDetail = product.listDetail
            return if (listDetail != null) {
                if (!product.variableWeight && !product.customWeight)
                    listDetail.quantity - 1
                else if (product.variableWeight)
                    listDetail.quantity - product.weightIncrement
                else 0f
            } else 0f
        }

        /**
         * Quantities of 1 and above get the kg string and smaller ones the g string, so 0.5 gives
         * g and 1.0 gives kg. isUpperCase picks the capitalised resource.
         */
        fun getWeightUnit(context: Context, quantity: Float, isUpperCase: Boolean = false): String {
            return if (quantity >= 1)
                if (isUpperCase) context.getString(R.string.Kg) else context.getString(R.string.kg)
            else if (isUpperCase) context.getString(R.string.G) else context.getString(R.string.g)
        }

        /**
         * Builds display text for weighted products and otherwise falls back to
         * product.presentation. Variable plus custom gives "(500.0 <g>)" for 0.5, because the
         * weightFormat Float is printed with toString. Variable-only with an orderDetail gives a
         * unit count plus the formatted weight: 1.5 with increment 0.5 gives "3 <ud>. (1.5 <kg>)".
         */
        fun getProductPresentationFormated(context: Context, product: Product): String {
            var presentation: String = product.presentation
            if (product.variableWeight && product.customWeight) {
                val unit = product.orderDetail?.quantity?.let { quantity ->
                    getWeightUnit(
                        context,
                        quantity
                    )
                }
                val quantity = product.orderDetail?.quantity?.let { quantity ->
                    weightFormat(quantity)
                        .toString()
                }
                presentation = "($quantity $unit)"
            } else if (product.variableWeight && !product.customWeight && product.orderDetail != null) {
                product.orderDetail?.let { orderDetail ->
                    val unitText = getWeightUnit(context, orderDetail.quantity)
                    val term = context.getString(R.string.ud)
                    // Division then toInt truncates toward zero: 1.4 / 0.5 = 2.8 gives 2.
                    val quantity = (orderDetail.quantity / product.weightIncrement).toInt()
                    val value = weightFormat(orderDetail.quantity)
                    presentation =
                        "$quantity $term. (${getWeightWithUnitFormatted(context, orderDetail.quantity)})"
                }
            }
            return presentation
        }

        /**
         * Same branches as above without the wrapping parentheses, unit or "ud" term: 0.5 gives
         * "500.0", and the variable-only case gives "3 (1.5 <kg>)". Anything else returns
         * product.quantityValue2.
         */
        fun getProductPresentationFormated2(context: Context, product: Product): String {
            var presentation: String? = null
            if (product.variableWeight && product.customWeight) {
                val unit = product.orderDetail?.quantity?.let { quantity ->
                    getWeightUnit(
                        context,
                        quantity
                    )
                }
                val quantity = product.orderDetail?.quantity?.let { quantity ->
                    weightFormat(quantity)
                        .toString()
                }
                presentation = "$quantity"
            } else if (product.variableWeight && !product.customWeight && product.orderDetail != null) {
                product.orderDetail?.let { orderDetail ->
                    val unitText = getWeightUnit(context, orderDetail.quantity)
                    val term = context.getString(R.string.ud)
                    val quantity = (orderDetail.quantity / product.weightIncrement).toInt()
                    val value = weightFormat(orderDetail.quantity)
                    presentation =
                        "$quantity (${getWeightWithUnitFormatted(context, orderDetail.quantity)})"
                }
            }
            return if (presentation != null) presentation!! else product.quantityValue2
        }


        /**
         * Counts increments in the ordered weight: 2.0 / 0.5 gives 4.0, and no orderDetail gives
         * 0f. This is float division, so a zero increment yields Infinity or NaN rather than an
         * exception.
         */
        fun getQuantityFromWeight(product: Product): Float {
            return product.orderDetail?.let { orderDetail ->
                (orderDetail.quantity / product.weightIncrement)
            } ?: 0f
        }

        /**
         * Inverse of the above: 4 * 0.5 gives 2.0, and no orderDetail gives 0f.
         */
        fun getWeightFromQuantity(product: Product): Float {
            return product.orderDetail?.let { orderDetail ->
                (orderDetail.quantity * product.weightIncrement)
            } ?: 0f
        }


        /**
         * @return 20 units -> 20
         */
        fun getQuantityWithUnitFormatted(context: Context, quantity: Float): String {
            // toInt truncates, so 20.7 returns "20"; context is not read.
            val value = quantity.toInt()
            return "$value"
        }

        /**
         * For example 1.5 / 0.5 gives "3 <ud>". The elvis branch is reached only when orderDetail
         * is null, returning an empty string.
         */
        fun getQuantityWithVariableWeightFormatted(context: Context, product: Product): String {
            product.orderDetail?.let { orderDetail ->
                val term = context.getString(R.string.ud)
                val quantity = (orderDetail.quantity / product.weightIncrement).toInt()
                return "$quantity $term"
            } ?: return ""
        }

        /**
         * Weights from 1 up are shown in kg with one decimal, smaller ones in whole grams.
         * @return 0,500 kg. -> 500 g.
         */
        fun getWeightWithUnitFormatted(context: Context, quantity: Float): String {
            // value equals quantity from 1 up, and quantity * 1000 below that.
            val value = weightFormat(quantity)
            try {
                return if (quantity >= 1) {
                    // "%.1f" uses the default locale, so 1.5 can become "1.5" or "1,5" depending
                    // on its decimal mark.
                    val quantityText = String.format("%.1f", value)
                    val unit = context.getString(R.string.kg)
                    "$quantityText $unit"
                } else {
                    // Below 1 the scaled grams are truncated: 0.5 gives 500 and returns "500 <g>".
                    val unit = context.getString(R.string.g)
                    "${(value).toInt()} $unit"
                }
            } catch (e: Exception) {
                // Any exception from formatting or resource lookup is logged with the scaled value
                // and turned into an empty string.
                FS.log_d("_log", "number exeption here $e with quantity $value")
                return ""
            }

        }

        /**
         * 0.75 becomes 750 while 1.2 stays 1.2. The threshold matches getWeightUnit, so the scaled
         * figure pairs with the g unit.
         */
        fun weightFormat(quantity: Float): Float {
            return if (quantity < 1) quantity * 1000 else quantity
        }

        /**
         * For each stored shopping-list product, marks only the first AProduct with a matching
         * uuid. Flags are set to true and never cleared. The callback receives the same mutated
         * list synchronously, or the list unchanged when nothing is stored.
         */
        fun checkWhichProductsAreInShoppingList(context: Context, products: List<AProduct>, callback: ApiResponse<Any, Any>? = null) {
            val shoppingListsProducts = SessionManager.getUserShoppingListsProducts(context)
            if (shoppingListsProducts != null) {
                shoppingListsProducts.forEach { product ->
                    products.firstOrNull { x -> x.uuid == product.productId }?.inShoppingList = true
                }
            }
            callback?.onSuccess(products)
        }

        /**
         * Single-product version: the flag is set to true on any match and otherwise left as it
         * was, and the callback gets the same object.
         */
        fun checkIfProductIsInShoppingList(context: Context, product: AProduct, callback: ApiResponse<AProduct, Any?>? = null) {
            val shoppingListsProducts = SessionManager.getUserShoppingListsProducts(context)
            if (shoppingListsProducts != null) {
                shoppingListsProducts.forEach { shoppingListProduct ->
                    if (product.uuid == shoppingListProduct.productId) product.inShoppingList = true
                }
            }
            callback?.onSuccess(product)
        }

        /**
         * Sums usedSeals; a missing orderDetail or a null usedSeals adds 0, and an empty list
         * gives 0.
         */
        fun getTotalCollectibles(products: List<Product>): Int {
            var collectibles = 0
            for (product in products) {
                collectibles += (product.orderDetail?.usedSeals ?: 0)
            }
            return collectibles
        }

        // margins are given in DP
        fun setMargins(v: View, startDp: Float, topDp: Float, endDp: Float, bottomDp: Float) {
            // Only views whose layoutParams are MarginLayoutParams are changed; any other view is
            // left as it is.
            if (v.layoutParams is ViewGroup.MarginLayoutParams) {
                val res: Resources = v.context.resources
                val p = v.layoutParams as ViewGroup.MarginLayoutParams
                // Converts dp to px with the display density and truncates: at density 1.5, 5 dp
                // gives 7.5, which becomes 7 px.
                p.marginStart = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    startDp,
                    res.displayMetrics
                ).toInt()
                p.topMargin = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    topDp,
                    res.displayMetrics
                ).toInt()
                p.marginEnd = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    endDp,
                    res.displayMetrics
                ).toInt()
                p.bottomMargin = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    bottomDp,
                    res.displayMetrics
                ).toInt()

                // The params object is mutated in place, so requestLayout is needed for the new
                // margins to be applied.
                v.requestLayout()
            }
        }

        // converts DP to pixels
        fun getDip(context: Context, dipValue: Float) : Int {
            // Same truncating conversion: at density 2.0, 8.3 dp gives 16.6, which becomes 16.
            val res: Resources = context.resources
            return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dipValue,
                res.displayMetrics
            ).toInt()
        }

        /**
         * Converts through Float, so the result equals getDip(context, dipValue.toFloat()).
         */
        fun getDip(context: Context, dipValue: Int) : Int {
            val res: Resources = context.resources
            return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dipValue.toFloat(),
                res.displayMetrics
            ).toInt()
        }

        /**
         * Delegates to the Float overload after widening each value.
         */
        fun setMargins(v: View, startDp: Int, topDp: Int, endDp: Int, bottomDp: Int) {
            setMargins(v, startDp.toFloat(), topDp.toFloat(), endDp.toFloat(), bottomDp.toFloat())
        }

        fun setPaddings(v: View, startDp: Float, topDp: Float, endDp: Float, bottomDp: Float) {
            val res: Resources = v.context.resources
            // setPadding takes left, top, right and bottom, so startDp sets the left padding and
            // endDp the right one in any layout direction.
            v.setPadding(
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, startDp, res.displayMetrics).toInt(),
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, topDp, res.displayMetrics).toInt(),
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, endDp, res.displayMetrics).toInt(),
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, bottomDp, res.displayMetrics).toInt()
            )
        }

        /**
         * Removes five onboarding keys, so each flag reads as absent the next time it is checked.
         */
        fun resetAllOnboarding(context: Context) {
            SessionManager.remove(context, LAUNCH_SHOPPING_LIST_ONBOARDING)
            SessionManager.remove(context, LAUNCH_SHOPPING_LIST_ASSISTANT_ONBOARDING)
            SessionManager.remove(context, LAUNCH_SHOPPING_LIST_ASSISTANT_DETAIL_ONBOARDING)
            SessionManager.remove(context, LAUNCH_DELIVERY_METHOD_ONBOARDING_ONBOARDING)
            SessionManager.remove(context, LAUNCH_ADD_SHOPPING_LIST_ONBOARDING)
        }

        fun getCurrentDateTimestampUnix(): Long {
            val cal = Calendar.getInstance()
            // Integer division of epoch milliseconds by 1000: 1_700_000_000_999 ms gives
            // 1_700_000_000 s.
            return (cal.time).time / 1000
        }

        fun isHuaweiDevice(context: Context): Boolean {
            return false
        }
    }

    /**
     * Called by the callback overload of hideSoftKeyboard after each hide request, including those
     * fired by touch listeners set up by setupUIHideKeyBoardWhenEditTextLoseFocus.
     */
    interface IHideSoftKeyboard {
        fun onHideSoftKeyboard()
    }
}
