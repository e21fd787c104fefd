/*
 * A nullable wrapper around icon data, which is null when omitted.
 */
package com.app.automercado.features.home.data.models

data class QuickShoppingIcon(
    val data: QuickShoppingIconData? = null,
)
