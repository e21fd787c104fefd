package com.app.automercado.features.product.ui.detail.components

import androidx.compose.runtime.MutableState

// Selects the tab at the given index.
internal class AlterQuantityTabItemClick(
    private val index: Int,
    private val tabIndexState: MutableState<Int>
) : Function0<Unit> {
    override fun invoke() {
        // A larger index than the current one makes the tab transform slide forward.
        tabIndexState.value = index
    }
}
