/*
 * Holds one product as an immutable value, together with its cart state in orderDetail and its
 * shopping-list state in listDetail, and serializes it to and from JSON with Gson. Most methods
 * take an isList flag that picks which of the two details supplies the quantity, so the same
 * product can be shown and edited in either place. The variableWeight and customWeight flags
 * choose whether that quantity is read as a unit count or as a weight in kilograms. Quantity
 * changes never mutate the object; they return a copy with a new detail, which callers must keep
 * in place of the old one.
 */
package com.app.automercado.core.data.models.product

import com.app.automercado.App
import com.app.automercado.R
import com.app.automercado.core.common.Util
import com.app.automercado.core.data.models.Modal
import com.app.automercado.utils.Helper
import com.google.gson.Gson

data class Product(
    val uuid: String? = null,
    val id: String? = null,
    val productId: String? = null,
    val selected: Boolean = false,
    val name: String? = null,
    val icon: String? = null,
    val rawPrice: Float = 0f,
    val description: String? = null,
    val recomendations: String? = null,
    val variableWeight: Boolean? = false,
    val customWeight: Boolean? = false,
    val weightIncrement: Float? = 0f,
    val listDetail: ProductListDetail? = null,
    val discount: ProductDiscount? = null,
    val redemptionMethods: ArrayList<ProductCollectibleRedemptionMethod>? = null,
    val isLoading: Boolean = false,
    val customTag: ProductTag? = null,
    val availableExpress: Boolean? = null,
    val productNumber: String? = null,
    val brand: String? = null,
    val category: String? = null,
    val position: Int? = null,
    val queryid: String? = null,
    val queryId: String? = null,
    val instaAwardInfo: Modal? = null,
    val isProductForSpecialOrder: Boolean? = false,
    val imageNutritionalPlan: List<String>? = null,
    val stickersConsumptionQuantity: Int? = 0,
    val isInstaAward: Boolean? = null,
    val instaAwardDate: ProductInstaAwardDate? = null,
    val terms: Modal? = null,
    val acceptTerms: Boolean? = null,
    val price: String? = null,
    val presentation: String? = null,
    val listDetailId: String? = null,
    val isCollectible: Boolean = false,
    val isCollectable: Boolean = false,
    val seals: Int = 0,
    val inStock: Boolean = false,
    val uomPrice: String? = null,
    val storeDetail: Map<String, ProductStoreDetail>? = null,
    val changingStep: Boolean = false,
    val weightIncrementValue: Int = 100,
    val gallery: List<String> = emptyList(),
    val instaAwardData: ProductInstaAwardsData? = null,
    val isEditingSeals: Boolean = false,
    val descriptiveParagraph: String? = null,
    val specialPortion: String? = null,
    val specialngredients: String? = null,
    val specialAllergen: String? = null,
    val heatingInstructions: String? = null,
    val lowFat: Boolean? = null,
    val addedSugarFree: Boolean? = null,
    val lfVegan: Boolean? = null,
    val lfGlutemFree: Boolean? = null,
    val lowSodium: Boolean? = null,
    val lfOrganic: Boolean? = null,
    val fiberSource: Boolean? = null,
    val lactoseFree: Boolean? = null,
    val preservativeFree: Boolean? = null,
    val sweetenersFree: Boolean? = null,
    val aeLbeginDateDiscountUnix: String? = null,
    val aeLendDateDiscountUnix: String? = null,
    val aeLproductDiscount: Float? = null,
    val aeLproductDiscountPercentage: Float? = null,
    val catecom: String? = null,
    val parentProductid: String? = null,
    val parentProductid2: String? = null,
    val isEcological: Boolean = false,
    val isBeach: Boolean = false,
    val productsPerBag: Float = 0f,
    val estimatedBags: Int = 0,
    val customTags: List<ProductTag> = emptyList(),
    val orderDetail: ProductOrderDetail? = null,
    val nutritionalValues: String = "",
    val isProcessing: Boolean = false,
    val currentStep: Int = 0,
    val deletable: Boolean = false,
    val deleted: Boolean = false,
    val isProgramedDelivery: Boolean = false,
    val endDelivery: String? = null,
    val beginDelivery: String? = null,
    val stateProgrammedOrder: List<String> = emptyList()
) {
    companion object {
        /**
         * Builds a new Gson instance on each call; fields absent from the JSON keep Gson's
         * defaults for the class.
         */
        fun fromJson(json: String): Product = Gson().fromJson(json, Product::class.java)

        fun fromAlgolia(items: List<ProductAlgolia>): List<Product> {
            // Keeps the input order and size, with one product converted per Algolia item.
            return items.map { it.toProduct() }
        }
    }

    // Falls back to 1 when the product is not in the cart, so display code always has a count.
    val quantity: Float get() = orderDetail?.quantity ?: 1f
    val quantityInList: Float get() = listDetail?.quantity ?: 1f
    val priceMoneyFormatted: String get() = Util.moneyFormat(rawPrice)
    val comment: String get() = orderDetail?.comment ?: ""
    val hasComment: Boolean get() = comment.isNotBlank()
    // True only when the special comment list exists and has at least one entry.
    val hasSpecialComment: Boolean get() = orderDetail?.productSpecialComment?.isNotEmpty() == true
    val specialComments: List<String> get() = orderDetail?.productSpecialComment ?: emptyList()
    val inCart: Boolean get() = orderDetail != null
    val inShoppingList: Boolean get() = listDetail != null
    // The icon, when present, comes first and the gallery images follow.
    val allImages: List<String> get() = listOfNotNull(icon) + gallery

    fun toJson(): String = Gson().toJson(this)

    // Returns text only for products sold by a fixed weight step (variableWeight true,
    // customWeight false), for example a quantity of 1.5 gives "1.5 kg". In every other case, or
    // when the chosen detail has no quantity, it returns null.
    fun getWeightValue(isList: Boolean = false): String? {
        val value = if (!isList) orderDetail?.quantity else listDetail?.quantity

        return if (variableWeight == true && customWeight == false && value != null) {
            getWeightWithUnitFormatted(value)
        } else {
            null
        }
    }

    // Converts the stored quantity to the text shown in the quantity field. Plain units are
    // truncated (2.0 gives "2"). Fixed-step weights become a step count (1.5 with weightIncrement
    // 0.5 gives "3"). Free weights are shown with their unit. A missing quantity, or customWeight
    // true without variableWeight, gives an empty string.
    fun getQuantityValue(isList: Boolean = false): String {
        val value = if (!isList) orderDetail?.quantity else listDetail?.quantity

        return when {
            value == null -> ""
            variableWeight == false && customWeight == false -> value.toInt().toString()
            variableWeight == true && customWeight == false -> getQuantityFromWeight(isList).toInt().toString()
            variableWeight == true && customWeight == true -> getWeightWithUnitFormatted(value)
            else -> ""
        }
    }

    fun canDecrease(isList: Boolean = false): Boolean {
        val value = if (!isList) orderDetail?.quantity else listDetail?.quantity

        return when {
            value == null -> false
            variableWeight == false && customWeight == false -> value > 1f
            // Weighted products may step down while at least one increment remains. With increment
            // 0.5 and quantity 0.5 this allows a decrease to 0.
            variableWeight == true && weightIncrement != null -> value >= weightIncrement
            else -> false
        }
    }

    fun getWithIncreasedQuantity(isList: Boolean = false): Product {
        // A missing quantity starts from 0. If the chosen detail itself is null, the safe-call
        // copy leaves it null and the returned product is unchanged.
        val qty = if (!isList) orderDetail?.quantity ?: 0f else listDetail?.quantity ?: 0f
        val newQty = when {
            variableWeight == false && customWeight == false -> qty + 1f
            // A null weightIncrement adds nothing, so the quantity stays the same.
            variableWeight == true -> qty + (weightIncrement ?: 0f)
            else -> qty
        }

        return if (!isList) {
            copy(orderDetail = orderDetail?.copy(quantity = newQty))
        } else {
            copy(listDetail = listDetail?.copy(quantity = newQty))
        }
    }

    fun getWithDecreasedQuantity(isList: Boolean = false): Product {
        val qty = if (!isList) orderDetail?.quantity ?: 0f else listDetail?.quantity ?: 0f
        val newQty = when {
            variableWeight == false && customWeight == false -> qty - 1f
            variableWeight == true -> qty - (weightIncrement ?: 0f)
            else -> qty
        }

        // The decreased quantity is only applied when canDecrease allows it. Otherwise the
        // quantity is left as it was and the copy is flagged deletable, for example a unit product
        // at quantity 1.
        return if (this.canDecrease(isList)) {
            if (!isList) {
                copy(orderDetail = orderDetail?.copy(quantity = newQty))
            } else {
                copy(listDetail = listDetail?.copy(quantity = newQty))
            }
        } else {
            copy(deletable = true)
        }
    }

    fun getTotalAmountMoneyFormatted(isList: Boolean = false): String {
        val total = getTotalAmount(isList)
        return Util.moneyFormat(total)
    }

    // Multiplies rawPrice by the quantity and truncates toward zero, for example 2500 × 1.5 =
    // 3750. A missing quantity gives 0.
    fun getTotalAmount(isList: Boolean = false): Int {
        val value = if (!isList) orderDetail?.quantity else listDetail?.quantity
        return (rawPrice * (value ?: 0f)).toInt()
    }

    // Produces text such as "3 (1.5 kg) x" followed by the price string. The part in parentheses
    // appears only when getWeightValue returns a weight.
    fun getTotalDescription(isList: Boolean = false): String {
        return when (val weight = getWeightValue(isList)) {
            null -> "${getQuantityValue(isList)} x $price"
            else -> "${getQuantityValue(isList)} (${weight}) x $price"
        }
    }

    // Divides the weight by the step to get a step count, for example 1.5 / 0.5 = 3. A zero or
    // null step, or a quantity of 0 or less, returns the raw quantity instead.
    private fun getQuantityFromWeight(isList: Boolean = false): Float {
        val qty = if (!isList) orderDetail?.quantity ?: 0f else listDetail?.quantity ?: 0f
        val increment = weightIncrement
        return if (qty > 0 && increment != null && increment != 0f) qty / increment else qty
    }

    // Quantities below 1 kg are shown as whole grams, for example 0.25 gives "250 g". From 1
    // upward they are shown with one decimal, for example 2 gives "2.0 kg". The "%.1f" format uses
    // the default locale's decimal separator.
    fun getWeightWithUnitFormatted(quantity: Float?): String {
        return if (quantity != null) {
            val value = weightFormat(quantity)
            val unit = if (quantity >= 1) "kg" else "g"
            "${if (quantity >= 1) "%.1f".format(value) else value.toInt()} $unit"
        } else {
            ""
        }
    }

    private fun weightFormat(quantity: Float): Float {
        return if (quantity < 1) quantity * 1000 else quantity
    }

    // Both bounds of the delivery window are inclusive, and the result is only true for programmed
    // deliveries.
    fun isSpecialComment(): Boolean {
        // A missing or non-numeric beginDelivery or endDelivery leaves that side of the window open.
        val currentTimestamp = Helper.getCurrentDateTimestampUnix()
        val beginTimestamp = beginDelivery?.toLongOrNull() ?: 0L
        val endTimestamp = endDelivery?.toLongOrNull() ?: Long.MAX_VALUE

        return isProgramedDelivery && beginTimestamp <= currentTimestamp && endTimestamp >= currentTimestamp
    }

    // Builds one entry per unit in the cart, keyed from 0, using the special comment at the same
    // index or an empty string. For example, quantity 3 with comments ["a"] gives {0:"a", 1:"",
    // 2:""}. Without an orderDetail there is one entry, and a quantity below 1 gives an empty map.
    fun getCommentMaps(): Map<Int, String> {
        val map = HashMap<Int, String>()
        val quantity = orderDetail?.quantity?.toInt() ?: 1
        for (i in 0 until quantity) {
            val comment = specialComments.getOrNull(i) ?: ""
            map[i] = comment
        }
        return map
    }

    // The JVM name is changed so this method does not clash with the getter generated for the
    // allImages property, which has the same signature.
    @JvmName("getAllImagesWithTemplates")
    fun getAllImages(): List<String> = gallery + getNutritionalTemplates()

    fun getNutritionalTemplates(): List<String> {
        // Builds six numbered table image URLs, suffixed _tabla1 through _tabla6, from
        // productNumber.
        val templates = (1..6).map {
            val image = "${productNumber}_tabla$it.jpg"
            Util.getVersionedImageUrl(App.appContext.getString(R.string.imagekit_product_image_url, image))
        }
        val image = "${productNumber}_tabla.jpg"
        // The unnumbered table image comes first, making seven versioned URLs in total.
        return listOf(
            Util.getVersionedImageUrl(App.appContext.getString(R.string.imagekit_product_image_url, image))
        ) + templates
    }
}
