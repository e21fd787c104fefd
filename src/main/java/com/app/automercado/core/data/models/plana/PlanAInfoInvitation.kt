/*
 * Holds four nullable invitation texts: two titles, body text and a button label.
 */
package com.app.automercado.core.data.models.plana

data class PlanAInfoInvitation(
    val titleInv: String? = null,
    val secondTitleInv: String? = null,
    val textInv: String? = null,
    val textButtonInv: String? = null
)
