/*
 * Returns the negative full height, so entering content starts one height above and slides down.
 */
package com.app.automercado.features.product.ui.detail.components

internal object AlterQuantityControlSlideInBackward : (Int) -> Int {
    override fun invoke(fullHeight: Int): Int {
        return -fullHeight
    }
}
