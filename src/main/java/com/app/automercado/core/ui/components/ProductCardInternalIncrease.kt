/*
 * Parameterless function object that forwards each invoke straight to the wrapped increase
 * callback.
 */
package com.app.automercado.core.ui.components

private class ProductCardInternalIncrease(
    private val onIncreaseQuantity: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onIncreaseQuantity()
    }
}
