/*
 * Holds invoice recipient details as nullable, mutable fields and converts them to and from JSON
 * with Gson.
 */
package com.app.automercado.core.data.models

import com.google.gson.Gson
import java.lang.reflect.Type

data class Invoice(
    var documentType: Int? = null,
    var document: String? = null,
    var fullName: String? = null,
    var email: String? = null,
    var isElectronicInvoice: Boolean? = null,
) {
    fun toJson(): String = Gson().toJson(this)

    fun toMap(): HashMap<String, Any?> {
        val gson = Gson()
        val json = gson.toJson(this)
        // Goes through JSON, so keys are Gson's field names; by default Gson omits null fields,
        // and documentType comes back as a Double.
        return gson.fromJson(json, HashMap::class.java as Type)
    }

    companion object {
        /**
         * Null input returns null; malformed JSON makes Gson throw.
         */
        fun fromJson(json: String?): Invoice? =
            json?.let { Gson().fromJson(it, Invoice::class.java) }
    }
}
