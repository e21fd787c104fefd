/*
 * Parameterless function object that forwards each invoke straight to the wrapped decrease
 * callback.
 */
package com.app.automercado.core.ui.components

private class ProductCardInternalDecrease(
    private val onDecreaseQuantity: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onDecreaseQuantity()
    }
}
