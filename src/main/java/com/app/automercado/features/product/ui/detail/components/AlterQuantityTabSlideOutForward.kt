/*
 * Returns the negative full width, so leaving content slides one width to the left.
 */
package com.app.automercado.features.product.ui.detail.components

internal object AlterQuantityTabSlideOutForward : (Int) -> Int {
    override fun invoke(fullWidth: Int): Int {
        return -fullWidth
    }
}
