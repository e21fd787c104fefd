/*
 * Returns the full height, so leaving content slides one height down, out of view.
 */
package com.app.automercado.features.product.ui.detail.components

internal object AlterQuantityControlSlideOutBackward : (Int) -> Int {
    override fun invoke(fullHeight: Int): Int {
        return fullHeight
    }
}
