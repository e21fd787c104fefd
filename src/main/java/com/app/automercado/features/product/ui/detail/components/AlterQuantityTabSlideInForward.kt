/*
 * Returns the full width, so entering content starts one width to the right and slides left.
 */
package com.app.automercado.features.product.ui.detail.components

internal object AlterQuantityTabSlideInForward : (Int) -> Int {
    override fun invoke(fullWidth: Int): Int {
        return fullWidth
    }
}
