/*
 * Describes a saved payment card and converts it to and from JSON, or to a map, with Gson; the
 * masked numbers are rebuilt from lastDigits on each read.
 */
package com.app.automercado.core.data.models

import com.google.gson.Gson

data class Card(
    val uuid: String? = null,
    val token: String? = null,
    val cardHolder: String? = null,
    val lastDigits: String? = null,
    val cardType: String? = null,
    val crmId: String? = null,
    val digits: String? = null,
    val expiryDate: String? = null,
    val cvv: String? = null,
    val selected: Boolean = false,
    val textWarning: String? = null,
    val cardNameAlias: String? = null,
    val deleted: Boolean = false,
) {
    companion object {
        fun fromJson(json: String): Card {
            return Gson().fromJson(json, Card::class.java)
        }
    }

    /**
     * With lastDigits "1234" this gives "XXXX 1234", and a null gives "XXXX null".
     */
    val numbers: String get() = "XXXX $lastDigits"

    val fullNumbers: String get() = "XXXX XXXX XXXX $lastDigits"

    fun toJson(): String {
        return Gson().toJson(this)
    }

    fun toMap(): HashMap<String, Any> {
        val gson = Gson()
        val json = gson.toJson(this)
        // The map comes from a JSON round trip, so Gson leaves out null fields and the booleans
        // stay Boolean.
        return gson.fromJson(json, HashMap::class.java) as HashMap<String, Any>
    }
}
