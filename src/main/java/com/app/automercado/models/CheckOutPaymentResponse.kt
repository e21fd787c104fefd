/*
 * Holds an order result parsed from JSON with Gson. The private setters mean only Gson's
 * reflection fills the fields, and toJson writes them back under the same keys.
 */
package com.app.automercado.models

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

class CheckOutPaymentResponse {
    @SerializedName(value = "status")        var status: Boolean? = null
        private set

    @SerializedName(value = "order_title")   var orderTitle: String? = null
        private set

    @SerializedName(value = "order_message") var orderMessage: String? = null
        private set

    @SerializedName(value = "order_number")  var orderNumber: String? = null
        private set

    @SerializedName(value = "order_status")  var orderStatus: String? = null
        private set

    @SerializedName(value = "order_code")    var orderCode: Int? = null
        private set

    fun toJson(): String {
        return Gson().toJson(this)
    }

    companion object {
        /**
         * Returns null for null input. Malformed text makes Gson throw rather than return null,
         * and keys missing from the JSON leave their fields null.
         */
        fun fromJson(json: String?): CheckOutPaymentResponse? {
            json?.let { return Gson().fromJson(it, CheckOutPaymentResponse::class.java) }
            return null
        }
    }
}
