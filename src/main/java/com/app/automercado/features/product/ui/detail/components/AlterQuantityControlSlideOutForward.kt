/*
 * Returns the negative full height, so leaving content slides one height up, out of view.
 */
package com.app.automercado.features.product.ui.detail.components

internal object AlterQuantityControlSlideOutForward : (Int) -> Int {
    override fun invoke(fullHeight: Int): Int {
        return -fullHeight
    }
}
