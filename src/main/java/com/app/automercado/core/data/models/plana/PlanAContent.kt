/*
 * Holds a title, image and content text, each nullable and defaulting to null.
 */
package com.app.automercado.core.data.models.plana

data class PlanAContent(
    val title: String? = null,
    val image: String? = null,
    val content: String? = null
)
