/*
 * Returns the full width unchanged, so outgoing content slides out to the right.
 */
package com.app.automercado.ui.fragments.product.components.composable

object ProductInfoTabsExitBackward : (Int) -> Int {
    override fun invoke(it: Int): Int {
        return it
    }
}
