/*
 * Card or token data for a payment method. It can be shown masked, serialized whole with Gson, or
 * turned into a map of its non-null card fields.
 */
package com.app.automercado.models

import com.google.gson.Gson

import java.util.HashMap

class PaymentMethod {
    var token: String? = null
    var uuid: String? = null
    var lastDigits: String? = null
    var cardType: String? = null
    var crmId: String? = null
    var cardHolder: String? = null
    var digits: String? = null
    var expiryDate: String? = null
    var cvv: String? = null
    var selected: Boolean? = false
    var textWarning: String? = null
    /**
     * Prefixes lastDigits with a fixed mask, so 1234 gives XXXX 1234.
     */
    val numbers: String
        get() {
            return "XXXX $lastDigits"
        }

    /**
     * Serializes every field, including selected and textWarning.
     */
    fun toJson(): String = Gson().toJson(this)
    fun toHashMap(): HashMap<String, Any> {
        // Only non-null fields are added, so a missing key means that field was unset; selected
        // and textWarning are never included.
        val map = hashMapOf<String, Any>()
        uuid?.let { map["uuid"] = it }
        token?.let { map["token"] = it }
        cardHolder?.let { map["cardHolder"] = it }
        lastDigits?.let { map["lastDigits"] = it }
        cardType?.let { map["cardType"] = it }
        crmId?.let { map["crmId"] = it }
        digits?.let { map["digits"] = it }
        expiryDate?.let { map["expiryDate"] = it }
        cvv?.let { map["cvv"] = it }
        return map
    }
}
