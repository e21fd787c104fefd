/*
 * Callback taking a nullable String; any value, null included, is ignored.
 */
package com.app.automercado.features.checkout.ui

internal object CheckoutScreenPreviewText19 : (String?) -> Unit {
    override fun invoke(it: String?) {}
}
