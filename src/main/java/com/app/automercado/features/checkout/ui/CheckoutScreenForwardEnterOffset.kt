/*
 * Returns the width unchanged, so entering content starts right of view.
 */
package com.app.automercado.features.checkout.ui

internal object CheckoutScreenForwardEnterOffset : (Int) -> Int {
    override fun invoke(it: Int): Int = it
}
