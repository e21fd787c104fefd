/*
 * Models the pre-campaign state, including an optional popup with physical and digital collectible
 * cards. toJson and fromJson convert it to and from JSON with Gson. isNotRegistered combines the
 * showRegisterModal flag with a value stored in the session.
 */
package com.app.automercado.models

import com.app.automercado.App
import com.app.automercado.network.SessionManager
import com.app.automercado.utils.PRE_CAMPAIGN_PHYSICAL_SEAL_SELECTED
import com.google.gson.Gson

class PreCampaign {

    class DataPopup {
        var title: String? = null
        var subtitle: String? = null
        var banner: String? = null
        var physicalCard: CollectiblePreCampaign? = null
        var digitalCard: CollectiblePreCampaign? = null
    }

    var preCampaign: Boolean = false
    var showRegisterModal: Boolean = false

    var dataPopup: DataPopup? = null

    fun toJson(): String = Gson().toJson(this)

    companion object{
        fun fromJson(json: String?): PreCampaign? {
            // A null input returns null without calling Gson.
            return if (json != null) {
                Gson().fromJson(json, PreCampaign::class.java)
            } else {
                null
            }
        }
    }

    /**
     * This is true only when the register modal is requested and the session has no stored
     * physical-seal selection.
     */
    fun isNotRegistered(): Boolean{
        return showRegisterModal && SessionManager.get(App.appContext, PRE_CAMPAIGN_PHYSICAL_SEAL_SELECTED) == null
    }
}
