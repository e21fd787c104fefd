/*
 * Holds the outcome of a checkout payment as a data class whose fields are all optional, and
 * converts it to and from JSON with Gson, so a value written by toJson can be read back by
 * fromJson under the same field names.
 */
package com.app.automercado.features.checkout.data.models

import com.google.gson.Gson

data class CheckOutPaymentResponse(
    val orderId: String? = null,
    val status: Boolean? = null,
    val orderNumber: String? = null,
    val orderStatus: String? = null,
    val orderCode: Int? = null,
    val orderTitle: String? = null,
    val orderMessage: String? = null
) {
    fun toJson(): String {
        val gson = Gson()
        return gson.toJson(this)
    }


    companion object {
        // Método para crear un objeto CheckOutPaymentResponse desde una cadena JSON
        fun fromJson(json: String?): CheckOutPaymentResponse? {
            // A null input returns null without creating a Gson instance.
            if (json != null) {
                val gson = Gson()
                return gson.fromJson(json, CheckOutPaymentResponse::class.java)
            }
            return null
        }
    }

}
