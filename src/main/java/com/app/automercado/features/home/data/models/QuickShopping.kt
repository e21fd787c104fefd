/*
 * A quick-shopping entry whose text and slug default to empty strings, while its other fields
 * default to null.
 */
package com.app.automercado.features.home.data.models

data class QuickShopping(
    val text: String = "",
    val slug: String = "",
    val color: String? = null,
    val tag: QuickShoppingTag? = null,
    val icon: QuickShoppingIcon? = null,
)
