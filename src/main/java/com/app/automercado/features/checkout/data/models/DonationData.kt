/*
 * Pairs an optional donation id with optional attributes, both defaulting to null.
 */
package com.app.automercado.features.checkout.data.models

data class DonationData(
    val id: String? = null,
    val attributes: DonationAttribute? = null,
)
