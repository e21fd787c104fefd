/*
 * Holds one address record and converts it three ways: to a string-keyed map, to an AAddress copy
 * and to a Gson JSON string. Each converter only reads the properties, and each one carries a
 * different set of fields.
 */
package com.app.automercado.models

import com.google.gson.Gson

data class Address(
    val uuid: String?,
    val label: String? = null,
    val address: String,
    var type: Int,
    val signs: String? = null,
    val coords: Coordinate? = null,
    val thirdName: String? = null,
    val thirdRelation: String? = null,
    val thirdPhone: String? = null,
    val businessUnit: String? = null,
    val priceLevel: String? = null,
    val available: Boolean? = false,
    var selected: Boolean = false
) {
    /**
     * Anyone can read this, but only this class can set it; toHashMap sends it only when it is
     * non-null.
     */
    var distance: Int? = null
        private set

    var messageBeaches: String? = null

    var msg: String? = null
        private set

    /**
     * The address, type and coords keys are always present; every other key appears only when its
     * value is non-null.
     */
    fun toHashMap(): HashMap<String, Any> {
        val result = HashMap<String, Any>()
        val coordsMap = HashMap<String, Double?>()

        result["address"] = address
        result["type"] = type

        if (uuid != null) {
            result["uuid"] = uuid
        }

        label?.let {
            // For any type but OTRO, the label text is replaced by the enum name matched on raw:
            // type 2 gives APARTAMENTO, written as Apartamento. The stored text is sent only for
            // OTRO, and no label is sent when label is null.
            if (type != AddressType.OTRO.value) {
                val type = AddressType.values().find { addressType -> addressType.raw == type }
                result["label"] = type.toString().lowercase().capitalize()
            } else {
                result["label"] = it
            }
        }

        thirdName?.let {
            result["thirdName"] = it
        }
        thirdRelation?.let {
            result["thirdRelation"] = it
        }
        thirdPhone?.let {
            result["thirdPhone"] = it
        }
        businessUnit?.let {
            result["businessUnit"] = it
        }
        priceLevel?.let {
            result["priceLevel"] = it
        }

        signs?.let {
            result["signs"] = it
        }

        distance?.let {
            result["distance"] = it
        }

        // coordsMap is added even when coords is null, so the map then holds an empty coords
        // entry.
        coords?.let {
            coordsMap["lat"] = it.lat
        }

        coords?.let {
            coordsMap["lng"] = it.lng
        }

        result["coords"] = coordsMap
        return result
    }

    /**
     * Copies only uuid, label, address, type, signs, coords and the third-party fields;
     * businessUnit, priceLevel, available, selected and the body properties are not carried over.
     */
    fun toAAddress(): AAddress {
        val result = AAddress()

        result.uuid = uuid
        result.label = label
        result.address = address
        result.type = type
        result.signs = signs
        result.coords = coords
        result.thirdName = thirdName
        result.thirdRelation = thirdRelation
        result.thirdPhone = thirdPhone

        return result
    }

    fun toJson(): String {
        val gson = Gson()
        return gson.toJson(this)
    }

}
