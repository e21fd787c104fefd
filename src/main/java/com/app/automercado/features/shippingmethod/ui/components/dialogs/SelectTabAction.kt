/*
 * Binds a fixed tab index to a callback that writes that index into shared tab state when invoked.
 */
package com.app.automercado.features.shippingmethod.ui.components.dialogs

import androidx.compose.runtime.MutableState

private class SelectTabAction(
    private val index: Int,
    private val tabIndexState: MutableState<Int>
) : () -> Unit {

    override fun invoke() {
        tabIndexState.value = index
    }
}
