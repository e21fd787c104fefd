/*
 * Wraps an optional refresh callback; when the callback is null, invoking this does nothing.
 */
package com.app.automercado.features.home.ui.components

private class RefreshAction(
    private val onRefresh: (() -> Unit)?,
) : () -> Unit {
    override fun invoke() {
        onRefresh?.invoke()
    }
}
