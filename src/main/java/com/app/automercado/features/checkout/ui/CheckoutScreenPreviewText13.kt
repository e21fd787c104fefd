/*
 * Callback taking a String argument and ignoring it without any effect.
 */
package com.app.automercado.features.checkout.ui

internal object CheckoutScreenPreviewText13 : (String) -> Unit {
    override fun invoke(it: String) {}
}
