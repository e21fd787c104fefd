/*
 * Models an address record and converts it into two outbound forms. toHashMap copies only the
 * non-null fields into a map under their property names, rewrites the label from AddressType, and
 * nests the coordinates as a lat/lng map. toJson serializes the whole object with Gson instead.
 */
package com.app.automercado.core.data.models

import com.google.gson.Gson

data class Address(
    val uuid: String? = null,
    val label: String? = null,
    val address: String? = null,
    val type: Int? = null,
    val signs: String? = null,
    val coords: Coordinate? = null,
    val thirdName: String? = null,
    val thirdRelation: String? = null,
    val thirdPhone: String? = null,
    val businessUnit: String? = null,
    val priceLevel: String? = null,
    val available: Boolean? = false,
    val selected: Boolean = false,
    val msg: String? = null,
    val messageBeaches: String? = null,
    val distance: Int? = null,
    val case: String = "",
    val generalMessage: String? = null,
    val generalMessageAssigned: Boolean = false
) {
    fun toHashMap(): HashMap<String, Any> {
        val hashMap = HashMap<String, Any>()
        val coordsHashMap = HashMap<String, Any>()
        address?.let {
            hashMap["address"] = it
        }
        type?.let {
            hashMap["type"] = it
        }
        uuid?.let {
            hashMap["uuid"] = it
        }
        label?.let {
            // Only custom ("OTRO") addresses keep their own label; others use the type name
            hashMap["label"] = if (type == AddressType.OTRO.value) {
                it
            } else {
                "${AddressType.values().find { it.raw == type }}".lowercase().capitalize()
            }
        }
        thirdName?.let {
            hashMap["thirdName"] = it
        }
        thirdRelation?.let {
            hashMap["thirdRelation"] = it
        }
        thirdPhone?.let {
            hashMap["thirdPhone"] = it
        }
        businessUnit?.let {
            hashMap["businessUnit"] = it
        }
        priceLevel?.let {
            hashMap["priceLevel"] = it
        }
        signs?.let {
            hashMap["signs"] = it
        }
        distance?.let {
            hashMap["distance"] = it
        }
        coords?.apply {
            lat?.let {
                coordsHashMap["lat"] = it
            }
            lng?.let {
                coordsHashMap["lng"] = it
            }
        }
        // The coords key is always written, as an empty map when coords is null or has neither lat
        // nor lng.
        hashMap["coords"] = coordsHashMap
        return hashMap
    }

    /**
     * Also covers properties that toHashMap skips, such as selected, msg and case, and keeps label
     * as stored.
     */
    fun toJson(): String {
        return Gson().toJson(this)
    }
}
