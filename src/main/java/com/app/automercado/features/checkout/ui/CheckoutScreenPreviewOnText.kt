/*
 * Text callback that discards the string it receives, for checkout previews.
 */
package com.app.automercado.features.checkout.ui

internal object CheckoutScreenPreviewOnText : (String) -> Unit {
    override fun invoke(it: String) {
    }

}
