/*
 * Returns the full width, so leaving content slides one width to the right.
 */
package com.app.automercado.features.product.ui.detail.components

internal object AlterQuantityTabSlideOutBackward : (Int) -> Int {
    override fun invoke(fullWidth: Int): Int {
        return fullWidth
    }
}
