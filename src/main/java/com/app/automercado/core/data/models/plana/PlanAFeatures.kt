/*
 * Groups a title with two PlanASection blocks, details and apply, all nullable.
 */
package com.app.automercado.core.data.models.plana

data class PlanAFeatures(
    val title: String? = null,
    val details: PlanASection? = null,
    val apply: PlanASection? = null
)
