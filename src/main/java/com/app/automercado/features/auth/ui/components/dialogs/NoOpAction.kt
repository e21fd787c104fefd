/*
 * A shared no-argument callback that does nothing when invoked.
 */
package com.app.automercado.features.auth.ui.components.dialogs

internal object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
