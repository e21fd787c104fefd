/*
 * Function object that forwards each invoke straight to the wrapped non-null callback.
 */
package com.app.automercado.core.ui.components

internal class CommentIconClick(
    private val onClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
