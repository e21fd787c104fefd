/*
 * Campaign modal text with a title, content and a collectibles flag. Gson converts it to and from
 * JSON strings.
 */
package com.app.automercado.models

import com.google.gson.Gson

class CampaignModal {
    var title: String? = null
    var content: String? = null
    var goCollectibles: Boolean? = null

    fun toJson(): String {
        return Gson().toJson(this)
    }

    companion object {
        fun fromJson(json: String?): CampaignModal? {
            // Null input returns null and does not throw.
            return if (json != null) Gson().fromJson(json, CampaignModal::class.java) else null
        }
    }
}
