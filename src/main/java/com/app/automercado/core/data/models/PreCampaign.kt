/*
 * Holds two pre-campaign flags, both false by default, plus optional popup data.
 */
package com.app.automercado.core.data.models

data class PreCampaign(
    val preCampaign: Boolean = false,
    val showRegisterModal: Boolean = false,
    val dataPopup: DataPopup? = null
)
