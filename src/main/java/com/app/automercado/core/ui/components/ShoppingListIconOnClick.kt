package com.app.automercado.core.ui.components

/**
 * Wraps a no-argument lambda so that invoking this object simply forwards the call.
 */
private class ShoppingListIconOnClick(private val onClick: () -> Unit) : (() -> Unit) {
    override fun invoke() {
        onClick()
    }
}
