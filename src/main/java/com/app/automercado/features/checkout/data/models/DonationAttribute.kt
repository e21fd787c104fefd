/*
 * Holds donation display attributes, every field nullable and defaulting to null.
 */
package com.app.automercado.features.checkout.data.models

data class DonationAttribute(
    val Enabled: Boolean? = null,
    val name: String? = null,
    val description: String? = null,
    val color: String?=null,
)
