/*
 * Groups a title, text, seal count and current total, with both counts defaulting to zero.
 */
package com.app.automercado.core.data.models

data class CollectibleFloatingBar(
    val title: String? = null,
    val sealsAmmount: Int = 0,
    val content: String? = null,
    val currentTotal: Int = 0
)
