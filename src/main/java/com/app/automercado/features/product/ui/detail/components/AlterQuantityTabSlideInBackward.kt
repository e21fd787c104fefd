/*
 * Returns the negative full width, so entering content starts one width to the left and slides
 * right.
 */
package com.app.automercado.features.product.ui.detail.components

internal object AlterQuantityTabSlideInBackward : (Int) -> Int {
    override fun invoke(fullWidth: Int): Int {
        return -fullWidth
    }
}
