/*
 * Runs the callback with the store name only when both are non-null; otherwise does nothing.
 */
package com.app.automercado.features.home.ui.components

private class CardLocationWherePickUp(
    private val storeName: String?,
    private val onWherePickUp: ((String) -> Unit)?
) : () -> Unit {
    override fun invoke() {
        storeName?.let { onWherePickUp?.invoke(it) }

    }
}
