/*
 * Negates the given width, so entering content starts left of view.
 */
package com.app.automercado.features.checkout.ui

internal object CheckoutScreenBackwardEnterOffset : (Int) -> Int {
    override fun invoke(it: Int): Int = -it
}
