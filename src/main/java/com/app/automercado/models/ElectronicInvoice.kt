/*
 * Carries electronic-invoice details that become a JSON string or, through a JSON round trip, a
 * map.
 */
package com.app.automercado.models

import com.google.gson.Gson

data class ElectronicInvoice(
    var documentType: Int? = null,
    var document: String? = null,
    var fullName: String? = null,
    var email: String? = null,
    var isElectronicInvoice: Boolean? = null,
) {
    fun toJson():String{
        return Gson().toJson(this@ElectronicInvoice)
    }

    fun toMap():HashMap<String, Any>{
        val gson = Gson()
        val json   = gson.toJson(this@ElectronicInvoice)
        // Gson leaves out null fields and reads numbers back as Double, so a documentType of 1
        // becomes 1.0 in the map.
        return gson.fromJson(json, HashMap::class.java) as HashMap<String, Any>
    }

    companion object {
        fun fromJson(json: String?): Invoice? {
            return json?.let { Gson().fromJson(json, Invoice::class.java) }
        }
    }

}
