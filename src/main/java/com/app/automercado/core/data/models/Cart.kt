/*
 * Holds a cart's totals, display texts and product lines, and converts it to and from JSON with
 * Gson. toMap uses the same JSON text, so nested objects come back as maps. The two sum methods
 * only count products whose orderDetail is set.
 */
package com.app.automercado.core.data.models

import com.app.automercado.core.data.models.product.Product
import com.google.gson.Gson

data class Cart(
    var salesOrderId: String? = null,
    var totalLineItemAmount: Int = 0,
    var totalAmount: Int = 0,
    var textTotalAmount: String = "",
    var details: List<Product> = emptyList(),
    var textTotalLineItemAmount: String? = null,
    var textFreightAmount: String? = null,
    var textItemsQuantity: String? = null,
    var donationProduct: Product? = null,
    var stateSpecialOrder: Boolean = false,
    var freeShipping: Boolean = false,
    var subTotal: Int = 0,
    var bagPrice: Int = 0,
    var lockerCode: String? = null
) {
    companion object {
        /**
         * A null input returns null rather than an empty cart.
         */
        fun fromJson(json: String?): Cart? {
            return json?.let {
                Gson().fromJson(it, Cart::class.java)
            }
        }
    }

    fun toJson(): String {
        return Gson().toJson(this)
    }

    fun toMap(): HashMap<String, Any> {
        val gson = Gson()
        val json = gson.toJson(this)
        // Gson reads JSON numbers into an untyped map as Double, so Int fields such as totalAmount
        // come back as Double values.
        return gson.fromJson(json, HashMap::class.java) as HashMap<String, Any>
    }

    fun getCartTotalAmount(): Float {
        var total = 0F
        details.forEach { product ->
            product.orderDetail?.apply {
                // Products without an order detail add nothing, so extendedAmounts of 10 and 5
                // give 15.0.
                total += this.extendedAmount.toFloat()
            }
        }
        return total
    }

    fun getTotalCollectibles(): Int {
        var total = 0
        details.forEach { product ->
            product.orderDetail?.usedSeals?.let {
                total += it
            }
        }
        return total
    }
}
