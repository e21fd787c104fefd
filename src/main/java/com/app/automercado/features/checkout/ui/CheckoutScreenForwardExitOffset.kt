/*
 * Negates the width, so exiting content slides off to the left.
 */
package com.app.automercado.features.checkout.ui

internal object CheckoutScreenForwardExitOffset : (Int) -> Int {
    override fun invoke(it: Int): Int = -it
}
