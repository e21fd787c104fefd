/*
 * Notification payload holding a message and a raw point count, both nullable and publicly
 * mutable, converted to and from JSON with Gson.
 */
package com.app.automercado.models

import com.google.gson.Gson

class TransferredSealNotification {
    var mensajeNotificacion: String? = null
    var rawPoints: Int? = null

    fun toJson(): String {
        val gson = Gson()
        return gson.toJson(this)
    }

    companion object {

        /**
         * A null string returns null before any parsing happens.
         */
        fun fromJson(json: String?): TransferredSealNotification? {
            if (json == null) {
                return null
            }
            val gson = Gson()
            return gson.fromJson(json, TransferredSealNotification::class.java)
        }
    }
}
