/*
 * Function object forwarding each invoke to an optional callback; a null callback makes it a
 * no-op.
 */
package com.app.automercado.core.ui.components

internal class AddToCartButtonClick(
    private val onClick: (() -> Unit)?,
) : () -> Unit {
    override fun invoke() {
        onClick?.invoke()
    }
}
