/*
 * Holds a user profile as a data class that Gson turns into JSON and back. Its guest,
 * authentication and internal-user flags are worked out on each read from the name, email and
 * loyalty program type. The access token and user name use JSON keys set by @SerializedName.
 */
package com.app.automercado.core.data.models

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

// CLASE DE USUARIO PRINCIPAL
data class User(
    val id: String? = null,
    val name: String? = null,
    val email: String? = null,
    val loyaltyProgramType: String? = null,
    val afPoints: Int = 0,
    val floatingBar: CollectibleFloatingBar? = null,
    @SerializedName("access_token")
    val accessToken: String? = null,
    @SerializedName("username")
    val userName: String? = "",
    val urlCollectibleRegulations: String? = null,
    val phone: String? = "",
    var activeLoyaltyCard: String? = null,
    val identification: String? = "",
    var textAfPoints: String? = ""
) {

    /**
     * A user counts as a guest if either the name or the email equals its fixed placeholder, so
     * one match is enough.
     */
    val isGuest: Boolean
        get() = (this.name == "Usuario Invitado") || (this.email == "invitado@automercado.biz")

    val isNotGuest: Boolean
        get() = !isGuest

    val authenticated: Boolean
        get() = !isGuest

    val isInternalUser: Boolean
        get() {
            return this.loyaltyProgramType == "Interno Colaborador"
        }

    fun toJson(): String = Gson().toJson(this)

    /**
     * The map comes from a JSON round trip. Its keys are the serialized names, such as
     * "access_token", and numbers come back as Double, so afPoints 0 becomes 0.0. Null properties
     * are left out because Gson skips nulls by default.
     */
    fun toMap(): HashMap<String, Any> {
        val gson = Gson()
        val json = gson.toJson(this)
        return gson.fromJson(json, HashMap::class.java) as HashMap<String, Any>
    }
}
