/*
 * Describes one redemption option: display text, seals and money, plus enabled, added and selected
 * flags.
 */
package com.app.automercado.core.data.models.product

data class ProductCollectibleRedemptionMethod (
    val text: String? = null,
    val seals: Int = 0,
    val money: Double = 0.0,
    val isEnabled: Boolean = true,
    val added: Boolean = false,
    val selected: Boolean = false
)
