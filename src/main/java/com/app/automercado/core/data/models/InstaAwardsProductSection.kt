/*
 * Holds optional display fields for a section, each defaulting to null.
 */
package com.app.automercado.core.data.models

data class InstaAwardsProductSection(
    val slug: String? = null,
    val name: String? = null,
    val description: String? = null,
    val textInfo: String? = null,
    val background: String? = null
)
