/*
 * Holds a plan's title, status, detail and value as optional text.
 */
package com.app.automercado.core.data.models.plana

data class PlanInfo(
    val title: String? = null,
    val planStatus: String? = null,
    val detail: String? = null,
    val value: String? = null
)
