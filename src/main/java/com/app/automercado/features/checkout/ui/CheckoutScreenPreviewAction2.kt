/*
 * Zero-argument callback whose invoke does nothing; calling it has no effect.
 */
package com.app.automercado.features.checkout.ui

internal object CheckoutScreenPreviewAction2 : () -> Unit {
    override fun invoke() {}
}
