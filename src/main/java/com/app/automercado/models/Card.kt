/*
 * Payment card fields, with a masked number label and Gson conversion to JSON text, to a map and
 * back.
 */
package com.app.automercado.models

import com.google.gson.Gson
import java.lang.reflect.Type

class Card {

    var uuid: String? = null

    var token: String? = null

    var lastDigits: String? = null

    var cardType: String? = null

    var expiryDate: String? = null

    var cardHolder: String? = null

    var digits: String? = null

    var crmId: String? = null

    var textWarning: String? = null

    var cvv: String? = null

    var selected : Boolean? = false

    val numbers : String
        get() = "XXXX ${this.lastDigits}"

    fun toMap(): HashMap<String, Any> {
        return Gson().let {
            // Converts through JSON text, so the map leaves out fields that are null.
            it.fromJson(it.toJson(this), HashMap::class.java as Type)
        }
    }

    fun toJson(): String {
        return Gson().toJson(this)
    }

    companion object {
        fun fromJson(json: String?) : Card {
            // Gives an empty Card when Gson returns null, for example on null or empty input.
            return  Gson().fromJson(json, Card::class.java) ?: Card()
        }
    }

}
