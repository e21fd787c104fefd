/*
 * Holds optional modal title, text, link and icon fields and converts them to and from JSON with
 * Gson.
 */
package com.app.automercado.core.data.models

import com.google.gson.Gson

data class Modal(
    val title: String? = null,
    val description: String? = null,
    val url: String? = null,
    val icon: String? = null,
    val message: String? = null
) {
    fun toJson(): String = Gson().toJson(this)

    companion object {
        // Null input returns null without calling Gson.
        fun fromJson(json: String?): Modal? =
            json?.let { Gson().fromJson(it, Modal::class.java) }
    }
}
