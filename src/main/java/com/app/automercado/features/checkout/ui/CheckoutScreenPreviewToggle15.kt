/*
 * Callback taking a Boolean and ignoring it; neither value does anything.
 */
package com.app.automercado.features.checkout.ui

internal object CheckoutScreenPreviewToggle15 : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {}
}
