/*
 * Negates the full width, so outgoing content slides off to the left.
 */
package com.app.automercado.ui.fragments.product.components.composable

object ProductInfoTabsExitForward : (Int) -> Int {
    override fun invoke(it: Int): Int {
        return -it
    }
}
