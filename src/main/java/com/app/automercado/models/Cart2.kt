/*
 * Holds a cart with integer totals, optional Product2 lines and display strings, and converts it
 * to JSON, to a map or back from JSON. It also derives an amount total and a seal count from each
 * line's order detail.
 */
package com.app.automercado.models

import com.google.gson.Gson

import java.lang.reflect.Type
import java.util.HashMap

class Cart2(
    var salesOrderId: String? = null,
    var totalLineItemAmount: Int,
    var totalAmount: Int,
    var textTotalAmount: String,
    var details: List<Product2>? = null,
    var textTotalLineItemAmount: String,
    var textFreightAmount: String,
    var textItemsQuantity: String,
    var covidInfo: CovidHelp?,
    var stateSpecialOrder: Boolean = false,
    var freeShipping: Boolean = false,
    var subTotal: Int = 0
) {

    var lockerCode: String? = null

    companion object {
        fun fromJson(json: String?): Cart2? {
            json?.let {
                return Gson().fromJson(json, Cart2::class.java)
            }
            return null
        }
    }

    fun toMap(): HashMap<String, Any> {
        val gson = Gson()
        // The JSON round trip makes Gson turn numbers in the map into Double values and nested
        // objects into maps.
        return gson.fromJson<HashMap<String, Any>>(gson.toJson(this), HashMap::class.java as Type)
    }

    fun toJson(): String {
        return Gson().toJson(this)
    }

    fun getCartTotalAmount(): Float{
        // Missing details or orderDetail count as 0, so lines of 2.5 and 4.0 give 6.5.
        var total = 0F

        details?.forEach {
            total += it.orderDetail?.extendedAmount ?: 0F
        }

        return total
    }

    fun getTotalCollectibles(): Int{
        // Lines with a null orderDetail or null usedSeals add nothing, and a null details list
        // gives 0.
        var total = 0

        details?.forEach {
            if(it.orderDetail?.usedSeals != null){
                total += it.orderDetail?.usedSeals!!
            }
        }

        return total
    }
}
