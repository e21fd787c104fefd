/*
 * Holds a user profile that Gson converts to and from JSON, with the username and access_token
 * keys mapped onto userName and accessToken. Two checks read the stored name, email and loyalty
 * type.
 */
package com.app.automercado.models

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

class User {
    var id: String? = null
    @SerializedName("username")
    var userName: String? = ""
    var name: String? = ""
    var email: String? = ""
    var identification: String? = ""
    var phone: String? = ""
    var rawAfPoints: Int? = 0
    var afPoints: Int? = 0
    var textAfPoints: String? = ""
    var avatar: String? = null
    var cartItems: List<Product2>? = null
    var cart: Cart2? = null
    var preCampaign: PreCampaign? = null
    var loyaltyProgramType: String? = null
    var activeOrder: ActiveUserOrder? = null
    var activeLoyaltyCard: String? = null
    var urlCollectibleRegulations: String? = null
    var floatingBar: CollectibleFloatingBar? = null
    var instaAwardData: InstaProductDataResponse? = null
    var sideMenu: List<SideMenuItem>? = null

    @SerializedName("access_token")
    var accessToken: String? = null

    /**
     * True when either the name or the email matches the fixed guest value; a null field just
     * fails its comparison.
     */
    val isGuest: Boolean get() {
        return name == "Usuario Invitado" || email == "invitado@tienda.example"
    }

    /**
     * Only an exact, case-sensitive match counts, so null gives false.
     */
    fun isInternalUser(): Boolean {
        return loyaltyProgramType == "Interno Colaborador"
    }

    /**
     * By default Gson leaves out null fields, so an unset id or avatar does not appear in the
     * output.
     */
    fun toJson(): String {
        return Gson().toJson(this)
    }

    companion object {
        fun fromJson(json: String?): User? {
            // Returns null for a null string.
            if (json != null) return Gson().fromJson(json, User::class.java)
            return null
        }
    }

}
