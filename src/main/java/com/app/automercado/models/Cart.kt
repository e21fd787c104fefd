/*
 * Holds a cart's float total, product lines and preformatted display strings, and converts it to
 * and from JSON with Gson, including lockerCode, which is set after construction.
 */
package com.app.automercado.models

import com.google.gson.Gson

class Cart(
    var totalLineItemAmount: Float,
    var textTotalAmount: String,
    var details: List<Product>,
    var textTotalLineItemAmount: String,
    var textFreightAmount: String,
    var textItemsQuantity: String,
    var covidInfo: CovidHelp?,
    var stateSpecialOrder: Boolean = false

    ) {

    var lockerCode: String? = null



    companion object {
        /**
         * Null input returns null without calling Gson.
         */
        fun fromJson(json: String?): Cart? {
            json?.let {
                return Gson().fromJson(json, Cart::class.java)
            }
            return null
        }
    }

    fun toJson(): String {
        return Gson().toJson(this)
    }
}
