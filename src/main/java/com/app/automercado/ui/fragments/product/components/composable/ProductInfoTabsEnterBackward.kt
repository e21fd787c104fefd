/*
 * Turns the full width negative, so content slides in from the left.
 */
package com.app.automercado.ui.fragments.product.components.composable

object ProductInfoTabsEnterBackward : (Int) -> Int {
    override fun invoke(it: Int): Int {
        return -it
    }
}
