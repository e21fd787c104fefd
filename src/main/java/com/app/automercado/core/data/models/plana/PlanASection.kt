/*
 * Pairs a nullable title with PlanAContent items; content is non-null and defaults to empty.
 */
package com.app.automercado.core.data.models.plana

data class PlanASection(
    val title: String? = null,
    val content: List<PlanAContent> = emptyList()
)
