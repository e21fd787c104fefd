/*
 * Holds one product as an observable data-binding model, so views showing it refresh when its
 * fields change. Its cart state lives in orderDetail and its shopping-list state in listDetail.
 * The quantity, decrease-button and label getters are derived from those details together with
 * variableWeight, customWeight, weightIncrement and currentStep. Quantity changes are computed by
 * Helper, written back into the detail, and then broadcast with notifyChange so that every derived
 * binding is read again. Gson converts the model to and from JSON and into the cart's Product
 * type.
 */
package com.app.automercado.models

import androidx.databinding.BaseObservable
import android.view.View
import androidx.databinding.Bindable
import androidx.databinding.BindingAdapter
import com.app.automercado.BR
import com.app.automercado.utils.Helper
import com.fullstory.FS
import com.google.gson.Gson

class AProduct: BaseObservable() {
    var id: String? = null
        private set

    var queryid: String? = null
    var position: Int? = null

    @Bindable
    var discount: Discount? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.discount)
        }

    @Bindable
    var orderDetail: OrderDetail? = null
        set(value) {
            field = value
            // Notifies every property, not only orderDetail, because inCart, the decrease button
            // and the quantity label are all computed from it.
            notifyChange()
        }

    @Bindable
    var listDetail: ShoppingListDetail? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.listDetail)
        }

    /**
     * The getter ignores the stored field and reports whether an orderDetail exists, so assigning
     * true or false only sends a notification; the value read changes only with orderDetail.
     */
    @Bindable
    var inCart: Boolean = false
        get() = orderDetail != null
        set(value) {
            field = value
            notifyPropertyChanged(BR.inCart)
        }

    @Bindable
    var inShoppingList: Boolean = false

    @Bindable
    var name: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.name)
        }

    @Bindable
    var description: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.description)
        }

    @Bindable
    var recomendations: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.recomendations)
        }

    @Bindable
    var quantity: Int = 1
        set(value) {
            field = value
            notifyPropertyChanged(BR.quantity)
        }

    @Bindable
    var price: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.price)
        }

    @Bindable
    var customWeight: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.customWeight)
        }

    @Bindable
    var weightIncrement: Float = 0f
        set(value) {
            field = value
            notifyPropertyChanged(BR.weightIncrement)
        }

    @Bindable
    var customTags: List<ProductInfoTag>? = null

    @Bindable
    var seals: Int = 0

    @Bindable
    var customTag: ProductInfoTag? = null

    @Bindable
    var uomPrice: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.uomPrice)
        }

    @Bindable
    var presentation: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.presentation)
        }

    @Bindable
    var nutritionalValues: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.nutritionalValues)
        }

    @Bindable
    var rawPrice: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.rawPrice)

        }

    @Bindable
    var isLoading: Boolean = false

    @Bindable
    var isCollectible: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.isCollectible)
        }

    @Bindable
    var inStock: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.inStock)
        }

    @Bindable
    var processing: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.processing)
        }

    @Bindable
    var currentStep: Int = 0
        get() {
            // A quantity that is not a whole multiple of the increment switches to the weight step
            orderDetail?.let {
                // Uses weightIncrement. For example, with 250, a quantity of 300 gives step 1 and
                // 500 leaves the step as it is. The override is stored and is skipped only while
                // onShowStep is assigning.
                if (weightIncrement > 0f && it.quantity % weightIncrement != 0f && !changingStep) {
                    field = 1
                }
            }
            return field
        }
        set(value) {
            field = value
            notifyPropertyChanged(BR.currentStep)
        }

    @Bindable
    var variableWeight: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.variableWeight)
        }

    @Bindable
    var weightValue: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.weightValue)
        }

    var acceptTerms: Boolean? = null
    var uuid: String? = ""
    var icon: String? = null
    var lifeStyle: ArrayList<LifeStyleFacet> = arrayListOf()
    var availableExpress: Boolean? = null
    var terms: TermModal? = null
    var descuento: HashMap<String, Any> = hashMapOf()
    var isInstaAward: Boolean? = null
    var instaAwardInfo: BaseModal? = null
        private set
    var instaAwardDate: InstaAwardDate? = null
    var frequentlyBoughtTogether: Category? = null
    var relatedProducts: Category? = null
    var redemptionMethods: ArrayList<CollectibleRedemptionMethod>? = null
    var gallery: ArrayList<String> = arrayListOf()
    var imageNutritionalPlan: List<String>? = null

    /**
     * Set only around the assignment in onShowStep, to keep the currentStep getter from overriding
     * the requested step.
     */
    var changingStep: Boolean = false
    private var quantityValue: String = ""
    private var shoppingListItemQuantityValue: String = ""
    private var isShowingDecreaseButton = false
    private var isShowingShoppingListDecreaseButton = false

    /**
     * This is the starting quantity for a variable-weight product in onAddProductToCart.
     */
    val weightIncrementValue = 100
    var isEditingSeals: Boolean = false

    var isProductForSpecialOrder: Boolean? = false

    companion object {
        /**
         * Returns null for null input; otherwise Gson fills the fields from the JSON, and fields
         * whose keys are absent keep their declared defaults.
         */
        fun fromJson(json: String?): AProduct? {
            return json?.run { return Gson().fromJson(this, AProduct::class.java) }
        }
    }

    fun setShowingDecreaseButton(isShowingDecreaseButton: Boolean) {
        this.isShowingDecreaseButton = isShowingDecreaseButton
    }

    fun setShowingShoppingListDecreaseButton(isShowingShoppingListDecreaseButton: Boolean) {
        this.isShowingShoppingListDecreaseButton = isShowingShoppingListDecreaseButton
    }


    fun setQuantityValue(quantityValue: String) {
        this.quantityValue = quantityValue
    }

    fun setShoppingListItemQuantityValue(shoppingListItemQuantityValue: String) {
        this.shoppingListItemQuantityValue = shoppingListItemQuantityValue
    }


    /**
     * Hidden without an orderDetail and for custom-weight-only products. In weight mode the
     * quantity must exceed one increment: with weightIncrement 250, a quantity of 250 hides the
     * button and 500 shows it. In unit mode the quantity must exceed 1, so 1 hides it and 2 shows
     * it.
     */
    @Bindable
    fun isShowingDecreaseButton(): Boolean {
        orderDetail?.let {
            if (customWeight && !variableWeight) {
                return false
            }
            if ((customWeight || variableWeight) && !(it.quantity > weightIncrement)) {
                return false
            }
            if (!customWeight && !variableWeight && !(it.quantity > 1f)) {
                return false
            }

            return true
        }

        return false
    }

    /**
     * Applies the same rules as isShowingDecreaseButton to the shopping-list quantity in
     * listDetail.
     */
    @Bindable
    fun isShowingShoppingListDecreaseButton(): Boolean {
        listDetail?.let {
            if (customWeight && !variableWeight) {
                return false
            }
            if ((customWeight || variableWeight) && !(it.quantity > weightIncrement)) {
                return false
            }
            if (!customWeight && !variableWeight && !(it.quantity > 1f)) {
                return false
            }
            return true
        }

        return false
    }

    /**
     * Picks the label by mode. Unit products show whole units such as 3 ud, and products with both
     * flags show the weight. Variable-weight-only products show units on step 0, with Helper
     * converting the weight, and the weight on step 1. A custom-weight-only product, or a missing
     * orderDetail, gives an empty string.
     */
    @Bindable
    fun getQuantityValue(): String {
        orderDetail?.let {
            if (!variableWeight && !customWeight) {
                return getQuantityWithUnitFormatted(it.quantity)
            }

            if (variableWeight && !customWeight) {
                if (variableWeight && currentStep == 0) {
                    return getQuantityWithUnitFormatted(Helper.getQuantityFromWeight(toCartProduct()))
                } else if (variableWeight && currentStep == 1) {
                    return getWeightWithUnitFormatted(orderDetail?.quantity)
                }
            }

            if (variableWeight && customWeight) {
                return getWeightWithUnitFormatted(it.quantity)
            }
        }

        return ""
    }

    /**
     * The new quantity is computed from the whole product before listDetail is touched.
     * Reassigning listDetail to itself runs its setter's notification, and notifyChange then
     * refreshes the derived getters.
     */
    fun addQuantityShoppingListItem() {
        val increasedQuantity = Helper.incraseShoppingListItemQuantity(this)
        listDetail?.let {
            it.quantity = increasedQuantity
        }

        listDetail = listDetail
        notifyChange()
    }

    /**
     * Requires listDetail to be non-null, since the checks use !!. The decrease is applied only
     * while a unit product has at least 1, or a variable-weight product has at least one
     * weightIncrement; otherwise the Helper result is discarded and nothing is notified.
     */
    fun removeShoppingListItem() {
        val decreasedQuantity = Helper.decreaseShoppingListItemQuantity(this)
        if (!variableWeight && listDetail?.quantity!! >= 1) {
            listDetail?.quantity = decreasedQuantity
            listDetail = listDetail
            notifyChange()
            return
        }
        if (variableWeight && listDetail?.quantity!! >= weightIncrement) {
            listDetail?.quantity = decreasedQuantity
            listDetail = listDetail
            notifyChange()
            return
        }
    }


    /**
     * Unit products show the truncated count. Variable-weight-only products return the number of
     * whole increments, so 750 with weightIncrement 250 gives 3, and they also store the weight
     * label in weightValue, which sends that property's notification during the read.
     */
    @Bindable
    fun getShoppingListItemQuantityValue(): String {
        listDetail?.let {
            if (!variableWeight && !customWeight) {
                return it.quantity.toInt().toString()
            }

            if (variableWeight && !customWeight) {
                val units = getQuantityFromShoppingListWeight(this).toInt().toString()
                weightValue = getWeightWithUnitFormatted(it.quantity)
                return units
            }

            if (variableWeight && customWeight) {
                return getWeightWithUnitFormatted(it.quantity)
            }
        }

        return ""
    }

    /**
     * Divides the listed weight by the given product's increment, giving 0 when it has no
     * listDetail; it reads the product passed in, not necessarily this one.
     */
    fun getQuantityFromShoppingListWeight(product: AProduct): Float {
        return product.listDetail?.let { it.quantity / product.weightIncrement } ?: 0f
    }


    /**
     * The starting quantity is 100 for variable-weight products, shown on step 0, and 1 otherwise.
     * notifyChange then refreshes every binding at once.
     */
    fun onAddProductToCart() {
        FS.log_d("_log", "on product cart $variableWeight")
        inCart = true

        if (variableWeight) {
            currentStep = 0
            quantity = weightIncrementValue
        } else {
            quantity = 1
        }

        processing = false
        notifyChange()
    }

    /**
     * Helper works on a fresh Product copy made by toCartProduct, so the calculation itself leaves
     * this object untouched. The result is written into orderDetail and broadcast the same way as
     * in addQuantityShoppingListItem.
     */
    fun addQuanity() {
        val increasedQuantity = Helper.incraseProductQuantity(toCartProduct())
        orderDetail?.let {
            it.quantity = increasedQuantity
        }

        orderDetail = orderDetail
        notifyChange()
    }

    /**
     * Same guards as removeShoppingListItem, applied to orderDetail, which must be non-null.
     */
    fun removeQuantity() {
        val decreasedQuantity = Helper.decreaseProductQuantity(toCartProduct())
        if (!variableWeight && orderDetail?.quantity!! >= 1) {
            orderDetail?.quantity = decreasedQuantity
            orderDetail = orderDetail
            notifyChange()
            return
        }
        if (variableWeight && orderDetail?.quantity!! >= weightIncrement) {
            orderDetail?.quantity = decreasedQuantity
            orderDetail = orderDetail
            notifyChange()
            return
        }
    }

    /**
     * Copies by serializing this object and reading the JSON back as Product, so only fields whose
     * names match in Product carry over and the result is a separate object.
     */
    fun toCartProduct(): Product {
        val gson = Gson()
        val json = gson.toJson(this)
        return gson.fromJson(json, Product::class.java)
    }

    fun toJson(): String {
        return Gson().toJson(this)
    }

    fun onShowStep(step: Int) {
        // The flag suppresses the getter's override while the new step is set and its binding is
        // notified. Later reads can still switch back to step 1 when the quantity is not a whole
        // multiple of weightIncrement.
        changingStep = true
        currentStep = step
        changingStep = false
        notifyChange()
    }

    /**
     * Truncates rather than rounds, so 2.9 gives 2 ud; null gives an empty string.
     */
    fun getQuantityWithUnitFormatted(quantity: Float?): String {
        quantity?.let {
            return "${it.toInt()} ud"
        }
        return ""
    }

    /**
     * The kg or g branch is chosen on the raw quantity, while the printed number comes from
     * Helper.weightFormat. The kg figure uses String.format with the default locale, so its
     * decimal separator follows the device.
     */
    fun getWeightWithUnitFormatted(quantity: Float?): String {
        quantity?.let {
            val weightFormated = Helper.weightFormat(it)
            if (it >= 1) return "${String.format("%.1f", weightFormated)} kg"
            return "${weightFormated.toInt()} g"
        }
        return ""
    }

}

/** Binding adapters of the product item's image size: the bound size in px, truncated. */
@BindingAdapter("android:layout_height")
fun setLayoutHeight(view: View, size: Float) {
    // Assigning layoutParams back makes the view lay out again with the new size; truncation means
    // 48.7 gives 48 px.
    view.layoutParams = view.layoutParams.apply { height = size.toInt() }
}

@BindingAdapter("android:layout_width")
fun setLayoutWidth(view: View, size: Float) {
    view.layoutParams = view.layoutParams.apply { width = size.toInt() }
}
