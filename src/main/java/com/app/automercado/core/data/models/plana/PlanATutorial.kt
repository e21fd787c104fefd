/*
 * Groups tutorial image, title and description, each nullable, with no defaults.
 */
package com.app.automercado.core.data.models.plana

data class PlanATutorial(
    val image: String?,
    val title: String?,
    val description: String?
)
