/*
 * Returns the full height, so entering content starts one height below and slides up.
 */
package com.app.automercado.features.product.ui.detail.components

internal object AlterQuantityControlSlideInForward : (Int) -> Int {
    override fun invoke(fullHeight: Int): Int {
        return fullHeight
    }
}
