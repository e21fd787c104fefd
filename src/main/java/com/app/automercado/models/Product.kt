/*
 * Represents a product with optional order and list details. It derives the quantity and weight
 * display text from the order state and converts to and from JSON with Gson. The getter of
 * quantityValue2 picks a unit count, a count derived from weight or a formatted weight, based on
 * variableWeight and customWeight. On one path it also writes weightValue. toAProduct converts by
 * serializing to JSON and parsing the result as AProduct.
 */
package com.app.automercado.models

import com.app.automercado.utils.Helper
import com.google.gson.Gson

class Product (
    val id: String? = null,
    val name: String = "prueba",
    val icon: String? = null,
    val rawPrice: Int = 0,
    var quantity: Float = 1f,
    val description: String = "",
    val recomendations: String = "",
    val productId: String = "",
    val variableWeight: Boolean = false,
    val customWeight: Boolean = false,
    val weightIncrement: Float = 0.0F,
    val orderDetail: OrderDetail? = null,
    var listDetail: ShoppingListDetail? = null,
    val discount: Discount? = null,
    var  redemptionMethods: ArrayList<CollectibleRedemptionMethod>?,
    var isLoading: Boolean = false,
    var customTag: ProductInfoTag?,
    var availableExpress: Boolean?,
    var productNumber: String?,
    var brand: String?,
    var category: String?,
    var position: Int?,
    var queryid: String?,
    val instaAwardInfo: BaseModal?,
    var selected: Boolean = false,
    var isProductForSpecialOrder: Boolean? = false,
    var imageNutritionalPlan:List<String>?,
    var stickersConsumptionQuantity: Int? = 0,
    var isInstaAward : Boolean? = null,
    var instaAwardDate: InstaAwardDate? = null,
    var terms: TermModal? = null,
    var acceptTerms: Boolean? = null,
) {

    var frequentlyBoughtTogether: Category? = null

    var inStock: Boolean = false
    var relatedProducts: Category? = null
    var seals: Int = 0
    var isCollectible: Boolean = false
    var weightValue: String? = null
    var uuid: String = ""
    var listDetailId: String? = null
    var price : String = ""
    var presentation : String = ""
    /**
     * The getter recomputes the value on every read and returns an empty string whenever
     * orderDetail is null.
     */
    var quantityValue2 : String = ""
        get() {
        // Inside run, names resolve against OrderDetail's members first and then against
        // Product's.
        return orderDetail?.run {
            if(!variableWeight && !customWeight) {
                // Fixed-unit items truncate the quantity, so 2.7 becomes "2".
                quantity.toInt().toString()
            } else {
                if(variableWeight && !customWeight) {
                    // Example: a quantity of 1.5 with a weightIncrement of 0.5 gives "3". This
                    // path also sets weightValue as a side effect.
                    val quantityValue = getQuantityFromWeight(this@Product).toInt().toString()
                    weightValue = getWeightWithUnitFormatted(quantity)
                    quantityValue
                } else {
                    if(variableWeight && customWeight) {
                       getWeightWithUnitFormatted(quantity)
                    } else {""}
                }
            }
        } ?: ""
    }

    /**
     * The result is 0 when orderDetail is null. A weightIncrement of 0 makes this float division
     * yield an infinity or NaN.
     */
    fun getQuantityFromWeight(product: Product) : Float = product.orderDetail?.run{ quantity / product.weightIncrement } ?: 0f

    fun getWeightWithUnitFormatted(quantity: Float?): String {
        var normalizeWeight = ""
        quantity?.run {
            val weightFormat = Helper.weightFormat(this)
            // The threshold tests the raw quantity, not the result of Helper.weightFormat.
            // String.format uses the default locale, so the decimal separator may be a comma.
            normalizeWeight = if (this >= 1f) {
                "${String.format("%.1f", weightFormat)} kg"
            } else {
                "${weightFormat.toInt()} g"
            }
        }
        // A null quantity returns an empty string.
        return normalizeWeight
    }


    companion object {
        fun fromJson(json: String?): Product? {
            return if (json != null) {
                Gson().fromJson(json, Product::class.java)
            } else {
                null
            }
        }
    }

    fun toJson(): String = Gson().toJson(this)

    /**
     * Only fields whose JSON names match AProduct carry over, because Gson ignores unknown fields.
     */
    fun toAProduct() : AProduct = Gson().fromJson(toJson(), AProduct::class.java)
}
