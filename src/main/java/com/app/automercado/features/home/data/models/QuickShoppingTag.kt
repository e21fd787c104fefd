/*
 * A tag whose id and color may be null, while slug and text default to empty strings.
 */
package com.app.automercado.features.home.data.models

data class QuickShoppingTag(
    val id: Int? = null,
    val slug: String = "",
    val text: String = "",
    val color: String? = null,
)
