/*
 * Models a catalog product for Android data binding. It is built from search-index records
 * (AlgoliaProduct) and tracks two kinds of quantity: the amount picked before adding (quantity2)
 * and the amount held in a cart line (orderDetail) or shopping list entry (listDetail). The flags
 * variableWeight and customWeight choose between counting units and handling weight, and most
 * getters branch on that pair to format counts ("ud") or weights ("g"/"kg") and to pick the step
 * size. Quantity changes either take a new value from Helper's increase and decrease functions or
 * add and subtract weightIncrement, and the cart and list methods then call notifyChange so every
 * bound getter is read again. fromAlgoliaProduct resolves store pricing through App.storeId,
 * subtracts store and automatic discounts and builds promotion tags. setupInstDiscount can later
 * rewrite the price and tags from reward points.
 */
package com.app.automercado.models

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.algolia.search.model.QueryID
import com.app.automercado.App
import com.app.automercado.BR
import com.app.automercado.R
import com.app.automercado.core.common.Util
import com.app.automercado.utils.Helper
import com.google.gson.Gson
import java.util.ArrayList
import kotlin.math.round
import kotlinx.serialization.json.JsonObject

/**
 * quantity2 is the picked amount before it reaches an order line: a unit count for unit products
 * and a weight for weighted ones. Because this is a data class, equals, hashCode and copy cover
 * only these three constructor properties and ignore every other field.
 */
data class Product2 (
    var id: String? = null,
    var quantity2: Float = 1f,
    val selected: Boolean = false

): BaseObservable() {

    /**
     * Many getters below are derived from orderDetail, so the setter calls notifyChange rather
     * than a single property change, and bindings then re-read all of them.
     */
    @Bindable
    var orderDetail: OrderDetail? = null
        set(value) {
            field = value
            notifyChange()
        }


    // WEIGHT Manage
    @get:Bindable
    var shoppingListItemQuantityValue: String = ""
        get() {
            // Reads the shopping list entry, not the cart line. For a unit product a stored 3.0
            // shows as "3". For a custom-weight product the weight text is shown instead of a
            // count.
            return if (listDetail != null) {
                if (this.variableWeight == false && this.customWeight == false) {
                    this.listDetail?.quantity?.toInt().toString()
                } else if (this.variableWeight == true && this.customWeight == false) {
                    // This getter has a side effect that sets weightValue. The unit count comes
                    // from listDetail, divided by weightIncrement.
                    this.weightValue = this.getWeightWithUnitFormatted(this.listDetail?.quantity)
                    (this.weightIncrement?.let { this.listDetail!!.quantity / it } ?: 0f).toInt().toString()
                } else if (this.variableWeight == true && this.customWeight == true) {
                    this.getWeightWithUnitFormatted(this.listDetail?.quantity)
                } else {
                    ""
                }
            } else {
                ""
            }
        }

    @get:Bindable
    var quantityValue: String = ""
        get() {
            // For variable-weight products the text depends on currentStep. With
            // orderDetail.quantity 1.5 and weightIncrement 0.5, step 0 yields "3 ud" through
            // getQuantityFromWeight, and step 1 yields the weight text of 1.5. Reading currentStep
            // here can itself switch it to 1; see its getter.
            return if (orderDetail != null) {
                if (this.variableWeight == false && this.customWeight == false) {
                    getQuantityWithUnitFormatted(this.orderDetail?.quantity)
                } else if (this.variableWeight == true && this.customWeight == false) {
                    if (this.variableWeight == true && this.currentStep == 0) {
                        getQuantityWithUnitFormatted(getQuantityFromWeight(this))
                    } else if (this.variableWeight == true && this.currentStep == 1) {
                        getWeightWithUnitFormatted(this.orderDetail?.quantity)
                    } else {
                        ""
                    }
                } else if (this.variableWeight == true && this.customWeight == true) {
                    this.getWeightWithUnitFormatted(this.orderDetail?.quantity)
                } else {
                    ""
                }
            } else {
                ""
            }
        }

    @get:Bindable
    var quantityValue2: String = ""
        get() {
            // Works like quantityValue but gives bare numbers and makes no step choice. In the
            // variable-weight, non-custom case it also stores the weight text in weightValue,
            // which raises BR.weightValue, and totalDescription depends on that write.
            return if (orderDetail != null) {
                if (this.variableWeight == false && this.customWeight == false) {
                    this.orderDetail?.quantity?.toInt().toString()
                } else if (this.variableWeight == true && this.customWeight == false) {
                    this.weightValue = this.getWeightWithUnitFormatted(this.orderDetail?.quantity)
                    getQuantityFromWeight(this).toInt().toString()
                } else if (this.variableWeight == true && this.customWeight == true) {
                    this.getWeightWithUnitFormatted(this.orderDetail?.quantity)
                } else {
                    ""
                }
            } else {
                ""
            }
        }

    /**
     * Formats the picked quantity quantity2 rather than a stored line, and is not bindable, so
     * nothing is notified. Example: a weighted product with quantity2 1.5 and weightIncrement 0.5
     * gives "3".
     */
    var quantityFormatted: String = ""
        get() {
            return if (variableWeight == false && customWeight == false) {
                quantity2.toInt().toString()
            } else if (variableWeight == true && customWeight == false) {
                quantity2FromWeight.toInt().toString()
            } else if (variableWeight == true && customWeight == true) {
                getWeightWithUnitFormatted(quantity2)
            } else {
                ""
            }
        }

    var lactoseFree: Boolean? = null
    var isEcological = false
        private set
    var acceptTerms: Boolean? = null
    var terms: TermModal? = null

    /**
     * The getter ignores the backing field and reports only whether orderDetail is set. Assigning
     * here therefore just emits BR.inCart, and the value read back follows orderDetail.
     */
    @Bindable
    var inCart = false
        get() = orderDetail != null
        set(value) {
            field = value
            notifyPropertyChanged(BR.inCart)
        }

    @Bindable
    var inShoppingList = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.inShoppingList)
        }

    @Bindable
    var nutritionalValues: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.nutritionalValues)
        }
    @Bindable
    var processing = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.processing)
        }

    var instaAwardInfo: BaseModal? = null

    /**
     * This Int counter is set by onAdd to 1 or to weightIncrementValue. The formatting getters
     * above read quantity2 and the stored lines instead of it.
     */
    @Bindable
    var quantity = 1
        set(value) {
            field = value
            notifyPropertyChanged(BR.quantity)
        }

    /**
     * While a cart line exists, a line quantity that is a whole multiple of weightIncrementValue
     * forces the step to 1, unless onShowStep is in the middle of its update. Example: 300 % 100 =
     * 0, so the step becomes 1, while 250 leaves 50 and the stored step is kept. The forced write
     * goes straight to the field and sends no notification.
     */
    @Bindable

    var currentStep = 0
        get() {
            if (orderDetail != null) {
                if (this.orderDetail!!.quantity % this.weightIncrementValue != 0f) return field

                if (!changingStep) field = 1
            }
            return field
        }
        set(value) {
            field = value
            notifyPropertyChanged(BR.currentStep)
        }

    /**
     * False without a cart line. True only when productSpecialComment exists and is not empty.
     */
    val hasSpecialComment: Boolean
        get() {
            if (orderDetail != null && orderDetail!!.productSpecialComment != null) {
                return orderDetail!!.productSpecialComment!!.isNotEmpty()
            }
            return false
        }

    var addedSugarFree: Boolean? = null
    var aeLbeginDateDiscountUnix: String? = null
    var aeLendDateDiscountUnix: String? = null
    var aeLproductDiscount: Float? = null
    var aeLproductDiscountPercentage: Float? = null
    var availableExpress: Boolean? = null
    var beginDelivery: String? = null
    var brand: String? = null
    var catecom: String? = null
    var category: String? = null
    /**
     * Always mirrors orderDetail.comment. Assignments land in a backing field that the getter
     * never returns.
     */
    @get:Bindable
    var comment: String? = null
        get() {
            return orderDetail?.comment
        }
    var customTag: ProductInfoTag? = null

    @Bindable
    var customTags: List<ProductInfoTag>? = null
    var description: String? = null
    var descriptiveParagraph: String? = null
    var discount: ProductDiscount? = null
    var endDelivery: String? = null
    var fiberSource: Boolean? = null
    var frequentlyBoughtTogether: Category? = null
    @Bindable
    var fullCustomTags: List<ProductInfoTag>? = null

    // True when there is no comment, or when there is one together with special comments
    @get:Bindable
    var hasComment: Boolean = false
        get() {
            return orderDetail?.comment.isNullOrBlank() ||
                    orderDetail?.productSpecialComment.isNullOrEmpty().not()
        }

    var heatingInstructions: String? = null
    /**
     * Every assigned URL passes through Util.getVersionedImageUrl, so reads return the processed
     * form, not the raw value.
     */
    var icon: String? = null
        set(value) {
            field = Util.getVersionedImageUrl(value)
        }
    var imageNutritionalPlan: List<String>? = null
    var inStock = false
    var instaAwardData: InstaProductDataResponse.InstaAwardsData? = null
    var instaAwardDate: InstaAwardDate? = null
    var isCollectable = false
    var isCollectible = false
    var isEditingSeals = false
    var isInstaAward: Boolean? = null
    var isLoading = false
    var lfOrganic: Boolean? = null
    var lfGlutemFree: Boolean? = null
    var lfVegan: Boolean? = null
    /**
     * Shopping list counterpart of orderDetail. Its setter does not notify, so the methods that
     * change it call notifyChange themselves.
     */
    var listDetail: ShoppingListDetail? = null
    var listDetailId: String? = null
    var lowFat: Boolean? = null
    var lowSodium: Boolean? = null
    var name: String? = null
    var parentProductid: String? = null
    var parentProductid2: String? = null
    var position: Int? = null
    var presentation: String? = null
    var preservativeFree: Boolean? = null
    var price: String? = null
    var productId: String? = null
    var productNumber: String? = null
    /**
     * fromAlgoliaProduct fills both queryId and queryid from item.queryID.
     * fromJsonObjectAlgoliaProduct can then overwrite only queryId.
     */
    var queryId: String? = null
    var queryid: String? = null
    /**
     * Price after the store and automatic discounts applied in fromAlgoliaProduct. Totals and the
     * reward-point percentage are computed from it.
     */
    var rawPrice = 0f

    /**
     * Together with beginDelivery and endDelivery, this gates isSpecialComment.
     */
    var isProgramedDelivery = false
    var isBeach = false
        private set
    /**
     * True only during the assignment in onShowStep, so the currentStep getter does not override
     * the chosen step while listeners react to the change.
     */
    var changingStep = false

    var recomendations: String? = null
    var redemptionMethods: ArrayList<CollectibleRedemptionMethod>? = null
    var relatedProducts: Category? = null
    var seals = 0
    var specialAllergen: String? = null
    var specialPortion: String? = null
    var specialngredients: String? = null
    var storeDetail: Map<String, ProductStoreDetail>? = null

    @get:Bindable
    var totalAmount: String? = null
        get() {
            // Null without a cart line. Otherwise rawPrice times the line quantity, truncated to
            // Int before money formatting: rawPrice 1250 and quantity 1.5 give 1875.
            return orderDetail?.quantity?.let {
                Helper.stringResourceFormat(
                    App.appContext,
                    R.string.colon,
                    Helper.moneyFormat((rawPrice * it).toInt())
                )
            }
        }
    var sweetenersFree: Boolean? = null
    var uomPrice: String? = null
    var uuid: String? = null

    /**
     * Written as a side effect by shoppingListItemQuantityValue and quantityValue2, and it keeps
     * its last value until one of them writes again.
     */
    @Bindable
    var weightValue: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.weightValue)
        }

    var weightValue2: String? = null
        get() {
            // Gives the weight text of quantity2 whenever variableWeight is true, whatever
            // customWeight is. For every other flag combination it returns null.
            return if (variableWeight == true && customWeight == false) {
                getWeightWithUnitFormatted(this.quantity2)
            } else if (variableWeight == true && customWeight == true) {
                getWeightWithUnitFormatted(this.quantity2)
            } else {
                null
            }
        }

    /**
     * This pair selects the quantity model throughout. false/false counts units, true/false counts
     * weightIncrement steps and true/true shows the raw weight. Other combinations, including
     * null, fall to the empty or false branches of most getters.
     */
    var variableWeight: Boolean? = false
    var customWeight: Boolean? = false
    /**
     * Amount added or removed per step for weighted products. fromAlgoliaProduct sets it to 1f for
     * unit products.
     */
    var weightIncrement: Float? = 0f
    var isProductForSpecialOrder: Boolean? = false
    var stickersConsumptionQuantity: Int? = 0
    var lifeStyle: ArrayList<LifeStyleFacet> = arrayListOf()
    /**
     * Used only by the multiple check in currentStep and by onAdd. It is a separate value from
     * weightIncrement.
     */
    val weightIncrementValue = 100
    var gallery: List<String> = arrayListOf()

    /**
     * Property initializers above run first, so weightIncrement is still 0f here and quantity2
     * keeps the value passed in. fromAlgoliaProduct sets weightIncrement, and the starting
     * quantity2, only after construction.
     */
    init {
        if (weightIncrement != null && weightIncrement!! > 0.0f) quantity2 = weightIncrement!!
    }

    @get:Bindable
    var isShowingDecreaseButton: Boolean = false
        get() {
            // Decrease is offered only above the floor: more than 1 unit, or more than one
            // weightIncrement. Example: weightIncrement 0.5 with quantity 0.5 hides the button,
            // and 1.0 shows it. variableWeight false with customWeight true gives false.
            if (orderDetail != null) {
                return if (variableWeight == false && customWeight == false) {
                    orderDetail?.quantity!! > 1f
                } else if (variableWeight == true && weightIncrement != null) {
                    orderDetail!!.quantity > weightIncrement!!
                } else {
                    false
                }
            }
            return false
        }

    @get:Bindable
    var isShowingShoppingListDecreaseButton: Boolean = false
        get() {
            // Applies the same floor rule as isShowingDecreaseButton, but to listDetail.quantity.
            if (listDetail != null) {
                return if (variableWeight == false && customWeight == false) {
                    listDetail?.quantity!! > 1f
                } else if (variableWeight == true && weightIncrement != null) {
                    listDetail!!.quantity > weightIncrement!!
                } else {
                    false
                }
            }
            return false
        }

    @get:Bindable
    var isOneQuantityInShoppingList: Boolean = false
        get() {
            // True when the list entry is above one unit or above one weightIncrement, using the
            // same test as isShowingShoppingListDecreaseButton.
            if (listDetail != null) {
                return if (variableWeight == false && customWeight == false) {
                    listDetail?.quantity!! > 1f
                } else if (variableWeight == true && weightIncrement != null) {
                    listDetail!!.quantity > weightIncrement!!
                } else {
                    false
                }
            }
            return false
        }

    /**
     * Money-formats rawPrice and inserts it into R.string.colon. Unlike price, it has no unit
     * suffix.
     */
    @get:Bindable
    val priceFormatted get() =
        Helper.stringResourceFormat(App.appContext, R.string.colon, Helper.moneyFormat(rawPrice))

    @get:Bindable
    val priceMoneyFormatted get() = Helper.moneyFormat(rawPrice)

    val priceCurrencyFormat get() =
        Helper.stringResourceFormat(App.appContext, R.string.colon, Helper.moneyFormat(rawPrice))

    val quantity2FromWeight: Float
        get() {
            // The picked quantity expressed in increments: quantity2 1.5 with weightIncrement 0.5
            // gives 3. A null weightIncrement gives 0.
            return if (weightIncrement != null) quantity2 / (weightIncrement!!) else 0f
        }

    /**
     * Total for the picked amount: rawPrice times quantity2, truncated to Int, so 1250 × 2 = 2500
     * before formatting. Unlike totalAmount, it needs no cart line.
     */
    val totalAmount2 get() =
        Helper.stringResourceFormat(
            App.appContext,
            R.string.colon,
            Helper.moneyFormat((rawPrice * quantity2).toInt())
        )

    /**
     * quantityValue2 is evaluated before weightValue is captured, so for weighted products the
     * weight shown is the one it has just stored.
     */
    val totalDescription: String get() {
        val quantityValue2 = this.quantityValue2
        val weightValue = this.weightValue
        return if (weightValue != null) {
            "${quantityValue2} (${weightValue}) x ${price}"
        } else {
            "${quantityValue2} x ${price}"
        }
    }

    val nutritionalTemplates: List<String>
        get() {
            // Builds seven versioned image URLs from productNumber: the plain _tabla.jpg first,
            // then _tabla1.jpg to _tabla6.jpg in that order.
            val urls = arrayListOf<String>()
            for (i in 1..6) {
                val imagePath = "${this.productNumber}_tabla$i.jpg"
                val url =
                    App.appContext.getString(R.string.imagekit_product_image_url, imagePath)
                urls.add(Util.getVersionedImageUrl(url))
            }

            val tablaImgPath = "${this.productNumber}_tabla.jpg"
            val tablaUrl =
                App.appContext.getString(R.string.imagekit_product_image_url, tablaImgPath)

            return listOf(Util.getVersionedImageUrl(tablaUrl)) + urls
        }

    fun addQuanity() {
        // Takes the new value from Helper.incraseProductQuantity and writes it into the cart line.
        // Reassigning orderDetail fires its notifyChange, and the explicit call repeats it.
        // Without a cart line the computed value is dropped.
        val orderDetail = this.orderDetail
        val quantityNew = Helper.incraseProductQuantity(this)
        orderDetail?.quantity = quantityNew
        this.orderDetail = orderDetail
        notifyChange()
    }

    fun removeQuantity() {
        val orderDetail = this.orderDetail
        val quantityNew = Helper.decreaseProductQuantity(this)
        // The helper's result is applied only while the line is at or above its floor: 1 for unit
        // products, one weightIncrement for weighted ones. Both branches use orderDetail!!, so a
        // cart line must exist whenever variableWeight is true or false. With variableWeight null,
        // nothing changes.
        if (this.variableWeight == false && orderDetail!!.quantity >= 1f) {
            orderDetail.quantity = quantityNew
            this.orderDetail = orderDetail
            notifyChange()
        } else if (this.weightIncrement != null && this.variableWeight == true && orderDetail!!.quantity >= this.weightIncrement!!) {
            orderDetail.quantity = quantityNew
            this.orderDetail = orderDetail
            notifyChange()
        }
    }

    fun addQuantityShoppingListItem() {
        // Same flow as addQuanity, applied to the shopping list entry. Without an entry the value
        // is dropped.
        val listDetail = this.listDetail
        val quantityNew = Helper.incraseProductQuantity(this)
        listDetail?.quantity = quantityNew
        this.listDetail = listDetail
        notifyChange()
    }

    fun removeShoppingListItem() {
        val listDetail = this.listDetail
        val quantityNew = Helper.decreaseProductQuantity(this)
        // Applies the same floor rules as removeQuantity, but to listDetail. A non-null entry is
        // required whenever variableWeight is true or false.
        if (this.variableWeight == false && listDetail!!.quantity >= 1f) {
            listDetail.quantity = quantityNew
            this.listDetail = listDetail
            notifyChange()
        } else if (this.weightIncrement != null && this.variableWeight == true && listDetail!!.quantity >= this.weightIncrement!!) {
            listDetail.quantity = quantityNew
            this.listDetail = listDetail
            notifyChange()
        }
    }

    fun clone(): Product2? {
        // Copies through a Gson round trip, so the fields Gson serializes land in newly built
        // objects that share no references with this one.
        return fromJson(toJson())
    }

    fun increaseQuantity() {
        // Changes only quantity2: +1 for unit products and +weightIncrement for variable weight.
        // Nothing happens when variableWeight is false with customWeight true, or when
        // variableWeight is null. No notification is sent.
        if (this.variableWeight == false && this.customWeight == false) {
            this.quantity2 += 1f
        } else if (this.variableWeight == true) {
            this.weightIncrement?.let {
                this.quantity2 += it
            }
        }
    }

    fun decreaseQuantity() {
        // Units stop at 1 and weights stop at one weightIncrement. If variableWeight is false
        // and customWeight is true, neither branch runs.
        if (this.quantity2 > (if (this.variableWeight == true) this.weightIncrement ?: 1f else 1f)) {
            if (this.variableWeight == false && this.customWeight == false) {
                this.quantity2 -= 1f
            } else if (this.variableWeight == true) {
                // Example: with weightIncrement 0.25, a quantity2 of 0.5 drops to 0.25. A further
                // call tests 0.25 > 0.25 and stops.
                this.weightIncrement?.let {
                    this.quantity2 -= it
                }
            }
        }
    }

    fun toJson(): String {
        // Gson reads fields, not getters, so the computed properties contribute their stored
        // backing values rather than what their getters would return.
        return Gson().toJson(this)
    }

    fun onShowStep(step: Int) {
        // The order matters. Once changingStep is reset, later reads of currentStep again force 1
        // whenever the line quantity is a multiple of weightIncrementValue.
        changingStep = true
        currentStep = step
        changingStep = false
        notifyChange()
    }

    fun onAdd() {
        // Resets picker state for a newly added item. Weighted products go to step 0 with quantity
        // weightIncrementValue, and others get quantity 1.
        inCart = true
        if (variableWeight == true) {
            currentStep = 0
            quantity = weightIncrementValue
        } else {
            quantity = 1
        }
        notifyChange()
    }

    fun getQuantityWithUnitFormatted(quantity: Float?): String {
        // Truncates toward zero before adding the suffix: 2.7 gives "2 ud". null gives an empty
        // string.
        var value = ""
        if (quantity != null) {
            value = "${quantity.toInt()} ud"
        }
        return value
    }

    fun getWeightWithUnitFormatted(quantity: Float?): String {
        // A raw quantity of 1 or more uses the kg form with one decimal of Helper.weightFormat's
        // result; below 1 it uses the whole-number g form. String.format uses the default locale,
        // so the decimal separator follows the device. null returns an empty string.
        var value = ""
        if (quantity != null) {
            val weightValue = Helper.weightFormat(quantity)
            if (quantity >= 1.0f) {
                value = "${String.format("%.1f", weightValue)} kg"
            } else {
                value = "${weightValue.toInt()} g"
            }
        }
        return value
    }

    fun getQuantityFromWeight(product: Product2): Float {
        var quantity = 0.0f
        // Uses the passed product's line and increment, not this instance's. Example: line
        // quantity 1.5 with increment 0.5 gives 3.0. Without a line or an increment it returns 0.
        if (product.orderDetail != null && product.weightIncrement != null) {
            quantity = product.orderDetail!!.quantity / product.weightIncrement!!
        }
        return quantity
    }

    fun discountInstaPrice(): Float {
        // Subtracts 1.5 per reward point without considering the user: rawPrice 2000 with 100
        // points gives 1850. With no instaAwardData the points count as 0 and rawPrice comes back
        // unchanged.
        return rawPrice  - ( (instaAwardData?.amcl_instapricepoints ?: 0) * 1.5).toFloat()
    }

    private fun discountInstaPercentage(user: User? ): Int {
        val amcl_instapricepoints = instaAwardData?.amcl_instapricepoints ?: 0

        // Internal users convert points at 1 each, everyone else at 1.5. For example, 100 points
        // at rawPrice 2000 give 150 / 2000 * 100 = 7.5. kotlin.math.round rounds halves to the
        // even neighbour, so that gives 8. A rawPrice of 0 gives 0.
        val calculated =  amcl_instapricepoints * if (user !=null && user.isInternalUser()  ) 1f else 1.5f
        val percentage = if (rawPrice > 0f) round((calculated / rawPrice) * 100).toInt() else 0

        // Side effects: the percentage overwrites discount.normalPercentage when a discount object
        // exists, and price is rebuilt from rawPrice. Continuing the 8 percent example, 2000 −
        // 0.08 × 2000 = 1840 gives "₡1840/Unid" for a unit product.
        discount?.normalPercentage = percentage.toFloat()
        price =  getPriceFormatted((rawPrice  - (percentage / 100f * rawPrice)).toInt())

        return percentage
    }

    fun setupInstDiscount(user: User?, instaAwardsData: InstaProductDataResponse.InstaAwardsData?) {
        // The expiry text and the award data are stored on every call, before the tag check below.
        instaAwardDate = InstaAwardDate().apply {
            name = instaAwardsData?.expirationDateFormated
        }
        instaAwardData = instaAwardsData
        // The percentage is computed, which also rewrites price and the discount percentage, only
        // when customTags is non-null and empty. Otherwise the existing tags and price stay as
        // they are.
        if (customTags!=null && customTags!!.isEmpty()) {
            val instaPercentage = discountInstaPercentage(user)
            val tagDesc = App.appContext.getString(R.string.x_bac_discount, instaPercentage.toString())
            val instapremios_bac = App.appContext.getString(R.string.instapremios_bac)
            customTags = listOf(
                ProductInfoTag(
                    tagDesc,
                    "624A0D",
                    "EFD692",
                    description = instapremios_bac
                )
            )
        }
    }
    
    /**
     * Builds the currency text without Helper.moneyFormat: 1840 becomes "₡1840/Unid", or "/Kg"
     * when either weight flag is true.
     */
    private fun getPriceFormatted(newPrice: Int) = "₡${newPrice}${if (this.variableWeight !=true && customWeight != true) "/Unid" else "/Kg"}"


    fun hasAutoDiscount(): Boolean {
        try {
            // Active only for a positive aeLproductDiscount and a current time between begin and
            // end + 86400. A null begin counts as 0 and a null end as 0 + 86400. Non-numeric
            // timestamps make toLong throw, and the catch turns that into false. Example: begin
            // "100", end "1000" and now 50000 give 87400 ≥ 50000, so true.
            val currentTime = Helper.getCurrentDateTimestampUnix()
            val productDiscount = aeLproductDiscount ?: 0f
            var beginDate = aeLbeginDateDiscountUnix
            var endDate = aeLendDateDiscountUnix
            val begin = if (beginDate != null) beginDate.toLong() else 0L
            val end = (if (endDate != null) endDate.toLong() else 0L) + 86400
            return productDiscount > 0f && begin <= currentTime && end >= currentTime
        } catch (ex: Exception) {
            return false
        }
    }

    fun isSpecialComment():Boolean{
        val currentTime = Helper.getCurrentDateTimestampUnix()
        // A missing or non-numeric beginDelivery or endDelivery leaves that side of the window
        // open.
        var beginDate = beginDelivery?.toLongOrNull()?:0L
        var endDate = endDelivery?.toLongOrNull()?:Long.MAX_VALUE

        // True only for programmed-delivery products whose delivery window contains the current
        // time.
        return isProgramedDelivery && beginDate <= currentTime && endDate >= currentTime

    }

    /**
     * Store-level discount filled by fromAlgoliaProduct. discountInstaPercentage may later
     * overwrite normalPercentage.
     */
    class ProductDiscount() {
        var normalAmount: Int? = 0
        var normalPercentage: Float? = 0f
        var normalBegin: Date? = null
        var normalEnd: Date? = null
        var beginDateDiscountUnix: Long? = 0L
        var endDateDiscountUnix: Long? = 0L
        var textValue: String? = null
        var percentage: String? = null

        fun hasDiscount(): Boolean {
            // Requires a positive amount, a positive percentage and a current time between begin
            // and end + 86400, with nulls read as 0. Example: amount 200, percentage 0.1, begin 0,
            // end 1000 and now 50000 give 87400 ≥ 50000, so true.
            val currentTime = Helper.getCurrentDateTimestampUnix()
            val amount = normalAmount ?: 0
            val begin = beginDateDiscountUnix ?: 0L
            val end = (endDateDiscountUnix ?: 0L) + 86400
            val normalPercentageValue = normalPercentage ?: 0f
            return amount > 0 && begin <= currentTime && end >= currentTime && normalPercentageValue > 0f
        }
    }

    /**
     * Per-store data keyed by store id in storeDetail. Every property is a val defaulting to null,
     * so values come from a reflective deserializer such as Gson.
     */
    class ProductStoreDetail {
        val productAvailable: Boolean? = null
        val storeid: String? = null
        val hasInvontory: Int? = null
        val uomPrice: String? = null
        val isConsignmentProduct: Boolean? = null
        val commercialMargin: Float? = null
        val basePrice: Float? = null
        val amount: Float? = null
        val productDiscount: Float? = null
        val productDiscountPercentage: Float? = null
        val startDateRoyalty: Int? = null
        val endDateRoyalty: Int? = null
        val beginDateDiscountUnix: Long? = null
        val endDateDiscountUnix: Long? = null
        val beginDateDiscount: String? = null
        val endDateDiscount: String? = null
    }


    companion object {
        fun fromJson(json: String?): Product2? {
            // null input returns null without calling Gson. Otherwise Gson builds the instance by
            // reflection.
            if (json != null) {
                return Gson().fromJson(json, Product2::class.java)
            }
            return null
        }

        fun fromAlgoliaProducts(items: List<AlgoliaProduct>): List<Product2> {
            // Maps one to one and keeps the input order.
            return items.map { fromAlgoliaProduct(it) }
        }

        /**
         * Re-parses the kotlinx JsonObject's text with Gson into AlgoliaProduct and maps it. It
         * then overwrites queryId, but not queryid, when a QueryID is given.
         */
        fun fromJsonObjectAlgoliaProduct(
            item: JsonObject,
            queryId: QueryID? = null
        ) = fromAlgoliaProduct(
            Gson().fromJson(
                item.toString(),
                AlgoliaProduct::class.java
            )
        ).apply {
            if (queryId != null) {
                this.queryId = queryId.toString()
            }
        }

        fun fromAlgoliaProduct(item: AlgoliaProduct): Product2 {
            val variableWeight = item.variableWeight
            // customWeight arrives as a number, and only the value 1 counts as true.
            val customWeight = item.customWeight == 1

            // Pure unit products get an increment of 1f. Every other combination takes
            // weightBalance from the record, which may be null.
            val weightBalance = if (variableWeight == false && !customWeight) {
                1f
            } else {
                item.weightBalance
            }
            // Suffix for both price strings: "/Kg" when either weight flag is set.
            val presentationContent =
                if (variableWeight == true || customWeight) "/Kg" else "/Unid"
            val context = App.appContext

            val product = Product2().apply {
                id = item.productID
                uuid = item.productID
                storeDetail = item.storeDetail
                catecom = item.catecom
                parentProductid = item.parentProductid
                parentProductid2 = item.parentProductid2
                availableExpress = item.availableExpress
            }

            val storeId = App.storeId
            // Pricing, stock and the store discount all read the entry for App.storeId. With no
            // entry, the price is 0, inStock is false and no store discount applies.
            val storeDetail = product.storeDetail?.get(storeId)
            // The init block ran while weightIncrement was still 0f, so the starting picked
            // quantity is set here: 1 for units, or one increment such as 0.25 for weighted
            // products. A null or non-positive weightBalance leaves quantity2 at 1.
            product.weightIncrement = weightBalance
            if (weightBalance != null && weightBalance > 0f) product.quantity2 = weightBalance

            product.category = item.parentProductId
            product.productNumber = item.productNumber

            val gallery = arrayListOf<String>()
            for (i in 1..5) {
                val imagePath = "${item.productNumber}_$i.jpg"
                val url =
                    context.getString(R.string.imagekit_product_image_url, imagePath)
                gallery.add(Util.getVersionedImageUrl(url))
            }
            product.gallery = gallery
            // nutritionalTemplates reads productNumber, which is why productNumber is set before
            // this line.
            product.imageNutritionalPlan = product.nutritionalTemplates
            product.queryid = item.queryID
            product.queryId = item.queryID
            product.lowFat = item.lowFat
            product.addedSugarFree = item.addedSugarFree
            product.lfVegan = item.lfVegan
            product.lfGlutemFree = item.lfGlutemFree
            product.lowSodium = item.lowSodium
            product.lfOrganic = item.lfOrganic
            product.fiberSource = item.fiberSource
            product.lactoseFree = item.lactoseFree
            product.preservativeFree = item.preservativeFree
            product.sweetenersFree = item.sweetenersFree

            // Stock is true only when the store entry reports hasInvontory equal to 1.
            product.inStock = storeDetail?.hasInvontory == 1
            product.icon = item.imageUrl
            product.productId = item.productID
            product.description = item.ecomDescription
            product.productNumber = item.productNumber
            product.name = item.ecomDescription
            product.brand = item.marca
            product.uomPrice = item.uomPrice
            product.presentation = item.productPresentation


            product.variableWeight = variableWeight
            product.customWeight = customWeight
            product.isInstaAward = item.isInstaAward
            // description was already set from ecomDescription above. This later assignment is the
            // value that remains.
            product.description = item.descriptiveParagraph
            product.descriptiveParagraph = item.descriptiveParagraph
            product.specialPortion = item.specialPortion
            product.specialngredients = item.specialngredients
            product.specialAllergen = item.specialAllergen
            product.heatingInstructions = item.heatingInstructions
            product.aeLbeginDateDiscountUnix = item.aeLbeginDateDiscountUnix
            product.aeLendDateDiscountUnix = item.aeLendDateDiscountUnix
            product.aeLproductDiscount = item.aeLproductDiscount
            product.aeLproductDiscountPercentage = item.aeLproductDiscountPercentage
            product.isCollectable = item.isCollectable
            product.isCollectible = item.isCollectable

            // The starting price is the store basePrice truncated to Int, or 0. The discounts
            // below are subtracted from it.
            var thisPrice = storeDetail?.basePrice?.toInt() ?: 0

            val discount = ProductDiscount().apply {
                val productDiscount = storeDetail?.productDiscount
                val productDiscountPercentage = storeDetail?.productDiscountPercentage
                // The percentage is held as a fraction and scaled for display: 0.15 becomes 15 and
                // the text "15%".
                val productDiscountPercentageInt =
                    productDiscountPercentage?.times(100)?.toInt()
                val beginUnix = storeDetail?.beginDateDiscountUnix
                val endUnix = storeDetail?.endDateDiscountUnix
                val percentageTextValue = "${productDiscountPercentageInt}%"

                // textValue keeps the undiscounted base price, while product.price gets the
                // discounted one further down.
                val textValueNormal =
                    "₡${Helper.moneyFormat(storeDetail?.basePrice)}$presentationContent"

                normalAmount = productDiscount?.toInt()
                normalPercentage = productDiscountPercentage
                beginDateDiscountUnix = beginUnix
                endDateDiscountUnix = endUnix
                textValue = textValueNormal
                percentage = percentageTextValue
            }
            product.discount = discount

            val tags = arrayListOf<ProductInfoTag>()
            val allTags = mutableListOf<ProductInfoTag>()

            val sponsoredProduct = item.sponsoredProduct
            val doublePoint = item.isDoublePoint
            val pinkMovement = item.pinkMovement
            val esEspecial = item.esEspecial
            val raffle = item.isRaffle
            val descuentoExclusivoPlanA = item.descuentoExclusivoPlanA
            val programedDelivery = item.isProgramedDelivery

            product.isProgramedDelivery = programedDelivery
            product.beginDelivery = item.beginDelivery
            product.endDelivery = item.endDelivery

            if (discount.hasDiscount()) {
                val title = "-${discount.percentage}"
                // The store discount amount comes off the running price before the automatic
                // discount is checked.
                thisPrice -= discount.normalAmount ?: 0
                tags.add(
                    ProductInfoTag(
                        title,
                        "F45F56",
                        "FDDFDD",
                        description = context.getString(R.string.descuento_de, title)
                    )
                )
            }

            // el producto tiene descuento en linea de auto
            if (product.hasAutoDiscount()) {
                val amount = product.aeLproductDiscount?.toInt() ?: 0
                val productDiscountPercentage = product.aeLproductDiscountPercentage
                val automericalOnline = context.getString(R.string.auto_en_linea)
                // The percentage text comes from Float.toString, so 10f appears as "10.0" in the
                // title.
                val percentage = "${productDiscountPercentage.toString()}"
                var title = "-${percentage}% $automericalOnline"
                var description = context.getString(R.string.descuento_de, title)
                var colorFontTag = "F45F56"
                var backgroundFontTag = "FDDFDD"

                // Both discounts stack. A basePrice of 2000 with a store amount of 200 and an
                // automatic amount of 100 ends at 1700.
                thisPrice -= amount
                // The plan variant replaces the title, the description and both tag strings, but
                // the subtracted amount stays the same.
                if (descuentoExclusivoPlanA) {
                    val exclusPlanaString = context.getString(R.string.exclus_plan_a)
                    title = "-${percentage}% $exclusPlanaString"
                    description = context.getString(
                        R.string.este_producto_cuenta_con_un_descuento_del_x_en_su_precio_de_compra_si_estas_subscripto_al_plan_a,
                        "$productDiscountPercentage%"
                    )

                    colorFontTag = "287974"
                    backgroundFontTag = "ACE0DB"
                }
                tags.add(
                    ProductInfoTag(
                        title,
                        colorFontTag,
                        backgroundFontTag,
                        description = description
                    )
                )
            }

            // Promotion tags are appended in this fixed order, and each one only when its flag is
            // exactly true.
            if (sponsoredProduct == true) {
                val sponsored = context.getString(R.string.patrocinador)
                tags.add(
                    ProductInfoTag(
                        context.getString(R.string.patrocinador),
                        "272727",
                        "D4D4D4",
                        description = sponsored
                    )
                )
            }

            if (doublePoint == true) {
                val doublePoint = context.getString(R.string.doble_puntos_auto_frecuentes)
                tags.add(
                    ProductInfoTag(
                        context.getString(R.string.doble_pts),
                        "D6F1E3",
                        "007D3C",
                        description = doublePoint
                    )
                )
            }

            if (pinkMovement == true) {
                val pinkMovement = context.getString(R.string.movimiento_rosa)
                tags.add(
                    ProductInfoTag(
                        context.getString(R.string.movimiento_rosa),
                        "F45F56",
                        "FDDFDD",
                        description = pinkMovement
                    )
                )
            }

            if (esEspecial == true) {
                val text = context.getString(R.string.comida_por_encargo)
                tags.add(
                    ProductInfoTag(
                        context.getString(R.string.comida_por_encargo),
                        "FF7A00",
                        "FFEBDF",
                        description = text
                    )
                )
            }

            if (raffle == true) {
                val text = context.getString(R.string.sorteo)
                tags.add(
                    ProductInfoTag(
                        context.getString(R.string.sorteo),
                        "65A01B",
                        "DDF2C3",
                        description = text
                    )
                )
            }

            if (programedDelivery == true) {
                val text = context.getString(R.string.personalizable)
                tags.add(
                    ProductInfoTag(
                        context.getString(R.string.personalizable),
                        "AE45C9",
                        "EDDBFF",
                        description = text
                    )
                )
            }

            // allTags keeps every tag from before the collapse below, and it becomes
            // fullCustomTags.
            allTags.addAll(tags)

            // More than two tags collapse into one summary tag whose details list each tag's
            // description. With three tags, customTags ends with 1 entry and fullCustomTags with
            // 3. Two or fewer tags are kept as they are.
            if (tags.size > 2) {
                val tagDetail = ProductInfoTagDetail(
                    proms = tags.map { it.description.toString() },
                    title = context.getString(R.string.promos_multiples),
                    description = context.getString(R.string.este_producto_incluye)
                )
                val tagResult = ProductInfoTag(
                    context.getString(R.string.promos_multiples),
                    "F45F56",
                    "FDDFDD",
                    details = tagDetail
                )

                tags.clear()
                tags.add(tagResult)
            }

            // The price text and rawPrice both use thisPrice after every subtraction, so totals
            // computed from rawPrice include the discounts.
            var textValue =
                "₡${Helper.moneyFormat(thisPrice)}$presentationContent"
            product.price = textValue
            product.rawPrice = thisPrice.toFloat()

            // customTags is always a non-null list here and is empty when no promotion applied,
            // which is the state setupInstDiscount checks for.
            product.customTags = tags
            product.fullCustomTags = allTags

            return product
        }
    }

}
