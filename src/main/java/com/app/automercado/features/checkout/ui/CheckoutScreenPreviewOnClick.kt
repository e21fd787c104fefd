/*
 * Empty click callback with no effect, for checkout screen previews.
 */
package com.app.automercado.features.checkout.ui

internal object CheckoutScreenPreviewOnClick : () -> Unit {
    override fun invoke() {
    }

}
