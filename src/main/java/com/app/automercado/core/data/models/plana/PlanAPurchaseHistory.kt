/*
 * Holds a title, detail text and an optional freeTrial flag, all nullable.
 */
package com.app.automercado.core.data.models.plana

data class PlanAPurchaseHistory(
    val title: String? = null,
    val detail: String? = null,
    val freeTrial: Boolean? = null
)
