/*
 * A shared Boolean callback that ignores its argument and does nothing.
 */
package com.app.automercado.features.auth.ui.components.dialogs

internal object NoOpBooleanAction : (Boolean) -> Unit {
    override fun invoke(value: Boolean) = Unit
}
