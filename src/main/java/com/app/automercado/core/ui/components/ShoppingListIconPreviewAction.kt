package com.app.automercado.core.ui.components

/**
 * A singleton no-argument callback whose invoke is empty and does nothing.
 */
private object ShoppingListIconPreviewAction : (() -> Unit) {
    override fun invoke() {}
}
