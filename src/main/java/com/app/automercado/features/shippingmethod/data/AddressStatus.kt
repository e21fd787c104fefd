/*
 * Pairs an optional tag text with a required message text, both as UiTextUtil, describing the
 * status of an address.
 */
package com.app.automercado.features.shippingmethod.data

import com.app.automercado.core.common.UiTextUtil

data class AddressStatus(
    val tag: UiTextUtil? = null,
    val message: UiTextUtil,
)
