/*
 * Invoice billing details that Gson turns into JSON and that can be read back as an object or as a
 * map.
 */
package com.app.automercado.models

import com.google.gson.Gson
import java.lang.reflect.Type

class Invoice {
    var documentType: Int? = null
    var document: String? = null
    var fullName: String? = null
    var email: String? = null
    var isElectronicInvoice: Boolean? = null
    fun toJson(): String = Gson().toJson(this)
    /**
     * Round-trips through JSON, so null fields are dropped and numbers come back as Double; for
     * example, documentType 1 becomes 1.0.
     */
    fun toMap(): HashMap<String, Any> =
        Gson().run { fromJson<HashMap<String, Any>>(toJson(this@Invoice), HashMap::class.java as Type) }

    companion object {
        /**
         * Returns null for null input.
         */
        fun fromJson(json: String?): Invoice? {
            return json?.let { Gson().fromJson(it, Invoice::class.java) }
        }
    }
}
