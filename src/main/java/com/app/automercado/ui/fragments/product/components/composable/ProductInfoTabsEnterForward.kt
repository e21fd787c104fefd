/*
 * Keeps the full width positive, so content slides in from the right.
 */
package com.app.automercado.ui.fragments.product.components.composable

object ProductInfoTabsEnterForward : (Int) -> Int {
    override fun invoke(it: Int): Int {
        return it
    }
}
