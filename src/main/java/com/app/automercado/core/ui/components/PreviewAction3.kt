/*
 * A singleton zero-argument callback whose body is empty, so calls do nothing.
 */
package com.app.automercado.core.ui.components

private object PreviewAction3 : (() -> Unit) {
    override fun invoke() {}
}
