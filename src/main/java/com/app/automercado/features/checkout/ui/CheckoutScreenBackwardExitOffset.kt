/*
 * Returns the width unchanged, so exiting content slides off rightward.
 */
package com.app.automercado.features.checkout.ui

internal object CheckoutScreenBackwardExitOffset : (Int) -> Int {
    override fun invoke(it: Int): Int = it
}
